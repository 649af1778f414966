/*
 * Data access for a per-brand agent programme: it reads and writes agent records, agent
 * applications, team memberships, teams, tasks, castellan rows and per-brand counter rows, all
 * through the injected baseDAO using positional HQL, named-parameter HQL maps or native SQL. Most
 * finders return null, or 0 for counts, without querying when the brand or user id is missing or
 * not positive, so callers must null-check. The multi-step flow is edit_CastellanInfo: it loads
 * the caller's agent and team via getDAgentInfo and getDAgentTeam, bumps the team's member count,
 * tallies castellan rows via find_DCastellans, then may save a castellan row, grant an identity
 * through userService, and adjust counters via edit_DBrandsExt. The class-level REQUIRED
 * transaction makes these calls share the caller's transaction and roll back together on any
 * exception.
 */
package com.ixnotia.dao.impl.agent;

import com.ixnotia.bean.domain.DAgentApply;
import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DAgentMembers;
import com.ixnotia.bean.domain.DAgentTasks;
import com.ixnotia.bean.domain.DAgentTeam;
import com.ixnotia.bean.domain.DBrandAgentInfo;
import com.ixnotia.bean.domain.DBrandsExt;
import com.ixnotia.bean.domain.DCastellans;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.bean.enums.agent.AgentAddType;
import com.ixnotia.bean.enums.agent.AgentType;
import com.ixnotia.bean.enums.agent.CastellanType;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.agent.IDAgentMgtDao;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;
import com.ixnotia.util.ParseHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 代理商管理
 * 
 * 
 */
@Repository
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public class DAgentMgtDao implements IDAgentMgtDao {

	/**
	 * Every query and write in this class goes through this DAO; the class keeps no state of its
	 * own besides the two injected collaborators.
	 */
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Used only by edit_CastellanInfo, to grant the vice or full castellan identity to a user.
	 */
	@Autowired
	private IUUserAssistMgtDAO userService;

	@Override
	public DAgentInfo getDAgentInfo(Long weiid, Integer brandid) {
		// Both ids must be non-null and positive; otherwise no query runs and null comes back.
		if (weiid != null && weiid > 0 && brandid != null && brandid > 0) {
			return (DAgentInfo) baseDAO.getNotUniqueResultByHql(" from DAgentInfo a where a.weiId=? and a.brandId=?", weiid, brandid);
		}
		return null;
	}

	@Override
	public DAgentApply getDAgentApply(Long weiid, Integer brandid) {

		// Unlike getDAgentInfo there is no guard here, so null or non-positive ids go straight
		// into the query.
		return (DAgentApply) baseDAO.getNotUniqueResultByHql(" from DAgentApply a where a.weiId=? and a.brandId=?", weiid, brandid);

	}

	@Override
	public List<DAgentInfo> findDagentInfoByWeiid(Long weiid) {
		// A bad id yields null rather than an empty list.
		if (weiid != null && weiid > 0) {
			return baseDAO.find(" from DAgentInfo a where a.weiId=? ", weiid);
		}
		return null;
	}

	@Override
	public List<DAgentInfo> find_DAgentInfoBySuperWeiid(Long weiid,Integer brandid) {
		// Returns the agents whose superior is weiid for that brand, i.e. direct children only.
		if (weiid != null && weiid > 0 && brandid != null && brandid > 0) {
			return baseDAO.find(" from DAgentInfo a where a.superWeiid=? and  a.brandId=?", weiid,brandid);
		}
		return null;
	}

	@Override
	public long add_DAgentInfo(Long weiid, Long supweiid, Integer brandid) {
		if (weiid != null && weiid > 0 && brandid != null && brandid > 0) {
			// A new agent can only be added under a superior who already has a team for this
			// brand; no team means nothing is saved and 0 is returned.
			DAgentTeam parent = getDAgentTeam(brandid, supweiid);
			if (parent != null) {
				DAgentInfo model = new DAgentInfo();
				model.setWeiId(weiid);
				model.setSuperWeiid(supweiid);
				model.setBrandId(brandid);
				// The enum's string form is parsed as an int, so it must be numeric or a
				// NumberFormatException aborts and rolls back the transaction.
				model.setType(Integer.parseInt(AgentAddType.unactivein.toString()));
				model.setStatus(1);
				// The new agent takes its province, city and district from the superior's team,
				// not from any input.
				model.setProvince(parent.getProvince());
				model.setCity(parent.getCity());
				model.setDistrict(parent.getDistrict());
				model.setCreateTime(new Date());
				baseDAO.save(model);
				// Relies on save having filled in the generated id on the model.
				return model.getAgentId();
			}
		}
		return 0;
	}

	@Override
	public PageResult<DAgentMembers> find_DAgentMembers(Long weiid ,Integer brandid,int pageIndex, int pageSize) {
		// Placeholders are positional, so brandid must be passed before weiid to match brandId
		// then superWeiid.
		String hql =" from DAgentMembers a where a.brandId=? and a.superWeiid=? order by a.memberId desc ";
		Limit limit = Limit.buildLimit(pageIndex, pageSize);
		return baseDAO.findPageResult(hql, limit,brandid,weiid);
	}

	@Override
	public List<DAgentMembers> find_DAgentMembers(Long weiid,Integer brandid) {
		 String hql =" from DAgentMembers a where a.brandId=? and a.superWeiid=? order by a.memberId desc ";
		return baseDAO.find(hql, brandid,weiid);
	}

	@Override
	public DAgentMembers get_DAgentMembers(Long weiid, Integer brandid) {
		// Matches on the member's own weiId, not on the superior as the list and count queries do.
		String hql = " from DAgentMembers a where a.brandId=? and a.weiId=?  ";
		return (DAgentMembers) baseDAO.getNotUniqueResultByHql(hql, brandid, weiid);
	}

	@Override
	public long count_DAgentMembers(Long weiid, Integer brandid) {
		String hql =" select count(*) from DAgentMembers a where a.brandId=? and a.superWeiid=?  ";
		// Counts direct members under weiid; the argument order again follows the placeholder
		// order.
		return baseDAO.count(hql,brandid,weiid);
	}

	@Override
	public boolean add_DAgentMembers(Long agentid, Long weiid, Long supweiid, Integer brandid) {
		// Only agentid and weiid are checked; brandid and supweiid are stored as given, even if
		// null.
		if (agentid != null && agentid > 0 && weiid != null && weiid > 0) {
			DAgentMembers aa = new DAgentMembers();
			aa.setAgentId(agentid);
			aa.setBrandId(brandid);
			aa.setWeiId(weiid);
			aa.setSuperWeiid(supweiid);
			aa.setCreateTime(new Date());
			baseDAO.save(aa);
			return true;
		}
		return false;
	}

	@Override
	public int add_DAgentTeam(Integer brandid, Long weiid, Integer province, Integer city, Integer district) {
		// Only city must be positive; province and district may be null and are stored as given.
		if (weiid != null && weiid > 0 && brandid != null && brandid > 0 && city != null && city > 0) {
			DAgentTeam dateam = new DAgentTeam();
			dateam.setBrandId(brandid);
			dateam.setWeiId(weiid);
			dateam.setProvince(province);
			dateam.setCity(city);
			dateam.setDistrict(district);
			dateam.setCreateTime(new Date());
			baseDAO.save(dateam);
			// Falls back to 0 when save left the generated team id null.
			return dateam.getAteamId() == null ? 0 : dateam.getAteamId();

		}
		return 0;
	}

	@Override
	public PageResult<DAgentTasks> find_DAgentTasks(Long weiid, Integer brandid, int pageIndex, int pageSize) {

		// Newest tasks first, by descending taskId.
		return baseDAO.findPageResult(" from DAgentTasks d where d.weiId=? and d.brandId=? order by d.taskId desc ", Limit.buildLimit(pageIndex, pageSize), weiid, brandid);
	}

	@Override
	public boolean add_DAgentTasks(Long weiid, Integer brandid, String content) {
		// No input is checked and the result is always true once save returns.
		DAgentTasks tasks = new DAgentTasks();
		tasks.setWeiId(weiid);
		tasks.setBrandId(brandid);
		tasks.setCreateTime(new Date());
		tasks.setContent(content);
		baseDAO.save(tasks);
		return true;
	}

	/**
	 * Counts one more member on the caller's team, then uses that new count and the castellan rows
	 * already in the given area to decide whether the caller becomes a vice castellan, a
	 * castellan, or stays a plain agent. Does nothing when the caller has no agent record or no
	 * team for the brand. All its writes run in the class-wide transaction and roll back together
	 * on any exception.
	 */
	@Override
	public void edit_CastellanInfo(Long weiid, Integer brandid, Integer province, Integer city, Integer district) {

		DAgentInfo agent = getDAgentInfo(weiid, brandid);
		if (agent == null) {
			
			return;
		}
		DAgentTeam myTeam = getDAgentTeam(brandid, weiid);
		if (myTeam == null) {
			return;
		}
		// A null member count counts as 0, so a first increment gives 1; the update happens before
		// the tally so memberCount below includes this new member.
		myTeam.setMemberCount((myTeam.getMemberCount() == null ? 0 : myTeam.getMemberCount()) + 1);
		baseDAO.update(myTeam);
		// The area comes from the parameters, not from myTeam; a null parameter drops that filter
		// and widens the set of castellan rows considered.
		List<DCastellans> list = find_DCastellans(brandid, province, city, district);
		DCastellans castellan = null;
		int countZ = 0;
		int countF = 0;
		int memberCount = myTeam.getMemberCount();
		DCastellans selfCastellans = null;
		// Tally: countZ counts full castellan rows, countF every other row; castellan keeps the
		// last full castellan seen and selfCastellans the caller's own row, if any.
		if (list != null && list.size() > 0) {
			for (DCastellans dd : list) {
				if (dd.getPorN() == Integer.parseInt(CastellanType.castellan.toString())) {
					castellan = dd;
					countZ++;
				} else {
					countF++;
				}
				if (dd.getWeiId().longValue() == weiid.longValue()) {
					selfCastellans = dd;
				}
			}
		}
		// Template for the caller's castellan row, located by the caller's team; it is saved only
		// in the branches that create a row, each of which sets its rank first.
		DCastellans selfCastellansNew = new DCastellans();
		selfCastellansNew.setAgentId(agent.getAgentId());
		selfCastellansNew.setWeiId(weiid);
		selfCastellansNew.setBrandId(brandid);
		selfCastellansNew.setContact(agent.getName());
		selfCastellansNew.setContactPhone(agent.getContactPhone());
		selfCastellansNew.setOutOrIn(Integer.parseInt(AgentType.out.toString()));
		selfCastellansNew.setStatus(1);
		selfCastellansNew.setProvince(myTeam.getProvince());
		selfCastellansNew.setCity(myTeam.getCity());
		selfCastellansNew.setDistrict(myTeam.getDistrict());
		selfCastellansNew.setCreateTime(new Date());

		// The caller already holds the area's castellan row, so only the counter update is made.
		if (countZ > 0 && castellan != null && castellan.getWeiId().longValue() == weiid.longValue()) {
			edit_DBrandsExt(brandid, null, Integer.parseInt(AgentType.out.toString()), 1);
		} else if (countZ > 0) {
			if (countF < 9 && memberCount >= 30) {
				if (selfCastellans == null) {
					selfCastellansNew.setPorN(Integer.parseInt(CastellanType.viceCastellan.toString()));
					baseDAO.save(selfCastellansNew);
					userService.addIdentity(weiid, UserIdentityType.AgentDeputyDuke);

					edit_DBrandsExt(brandid, Integer.parseInt(CastellanType.viceCastellan.toString()), selfCastellansNew.getOutOrIn(), 1);
				} else {

					edit_DBrandsExt(brandid, null, Integer.parseInt(AgentType.out.toString()), 1);
				}
			} else {
				edit_DBrandsExt(brandid, null, Integer.parseInt(AgentType.out.toString()), 1);
			}
		} else {
			// No castellan in the area. With fewer than 9 other rows, 30 members make a new vice,
			// and a caller who already has a row is promoted in place once the team reaches 100
			// members.
			if (countF < 9) {
				if (memberCount >= 30) {
					if (selfCastellans == null) {
						selfCastellansNew.setPorN(Integer.parseInt(CastellanType.viceCastellan.toString()));
						baseDAO.save(selfCastellansNew);
						userService.addIdentity(weiid, UserIdentityType.AgentDeputyDuke);
						edit_DBrandsExt(brandid, Integer.parseInt(CastellanType.viceCastellan.toString()), selfCastellansNew.getOutOrIn(), 1);
					} else {
						if (memberCount >= 100) {
							selfCastellans.setPorN(Integer.parseInt(CastellanType.castellan.toString()));
							baseDAO.update(selfCastellans);
							userService.addIdentity(weiid, UserIdentityType.AgentDuke);
							edit_DBrandsExt(brandid, Integer.parseInt(CastellanType.castellan.toString()), selfCastellans.getOutOrIn(), 1);
							// The promotion adds one under the castellan type and removes one
							// under the vice type, passing the row's own outOrIn as agent type.
							edit_DBrandsExt(brandid, Integer.parseInt(CastellanType.viceCastellan.toString()), selfCastellans.getOutOrIn(), -1);
						} else {
							edit_DBrandsExt(brandid, null, Integer.parseInt(AgentType.out.toString()), 1);
						}
					}
				} else {
					edit_DBrandsExt(brandid, null, Integer.parseInt(AgentType.out.toString()), 1);
				}
			} else {
				// With 9 or more other rows and no castellan, a team of 100 or more members gets a
				// full castellan row directly. Example: countF 9, memberCount 100 gives a new
				// castellan row; memberCount 99 gives only the counter update.
				if (memberCount >= 100) {
					selfCastellansNew.setPorN(Integer.parseInt(CastellanType.castellan.toString()));
					baseDAO.save(selfCastellansNew);
					userService.addIdentity(weiid, UserIdentityType.AgentDuke);
					edit_DBrandsExt(brandid, Integer.parseInt(CastellanType.castellan.toString()), selfCastellansNew.getOutOrIn(), 1);
				} else {
					edit_DBrandsExt(brandid, null, Integer.parseInt(AgentType.out.toString()), 1);
				}
			}

		}

	}

	@Override
	public PageResult<DAgentTeam> find_DAgentTeamsPage(Integer brandid, Integer province, Integer city, Integer district, Limit limit) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentTeam a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			// Here zero is treated like null and drops the area filter, unlike find_DAgentTeams,
			// where only null is skipped and 0 is matched literally.
			if ((province != null && province != 0) || (city != null && city != 0) || (district != null && district != 0)) {
				if (province != null && province != 0) {
					sb.append(" and a.province=:province ");
					map.put("province", province);
				}
				if (city != null && city != 0) {
					sb.append(" and a.city=:city ");
					map.put("city", city);
				}
				if (district != null && district != 0) {
					sb.append(" and a.district=:district ");
					map.put("district", district);
				}
			}

			// Each key in the map must match a :name used in the built query.
			return baseDAO.findPageResultByMap(sb.toString(), limit, map);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DAgentTeam> find_DAgentTeams(Integer brandid, Integer province, Integer city, Integer district) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentTeam a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			// A null area part is left out; any other value, 0 included, becomes an equality
			// filter.
			if (province != null) {
				sb.append(" and a.province=:province ");
				map.put("province", province);
			}
			if (city != null) {
				sb.append(" and a.city=:city ");
				map.put("city", city);
			}
			if (district != null) {
				sb.append(" and a.district=:district ");
				map.put("district", district);
			}
			return baseDAO.findByMap(sb.toString(), map);
		}
		return null;

	}

	@Override
	public DAgentTeam getDAgentTeam(Integer brandid, Long weiid) {
		// No guard; add_DAgentInfo and edit_CastellanInfo use this to find a user's team for a
		// brand.
		return (DAgentTeam) baseDAO.getNotUniqueResultByHql(" from DAgentTeam a where a.brandId=? and a.weiId=?", brandid, weiid);
	}

	@Override
	public DAgentTeam getDAgentTeamMaxNum(Integer brandid, Integer province, Integer city, Integer district) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentTeam a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			if (province != null) {
				sb.append(" and a.province=:province ");
				map.put("province", province);
			}
			if (city != null) {
				sb.append(" and a.city=:city ");
				map.put("city", city);
			}
			if (district != null) {
				sb.append(" and a.district=:district ");
				map.put("district", district);
			}
			// Sorting by member count descending and taking the first row returns the largest team
			// in the area; among equal counts the winner depends on the database's ordering.
			sb.append(" order by a.memberCount desc ");
			@SuppressWarnings("unchecked")
			List<DAgentTeam> list = baseDAO.findByMap(sb.toString(), map);
			if (list != null && list.size() > 0) {
				return list.get(0);
			}
			// Null when the brand id is bad or no team matches.
			return null;
		}
		return null;
	}

	@Override
	public long count_DAgentTeams(Integer brandid, Integer province, Integer city, Integer district) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" select count(*) from DAgentTeam a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			if (province != null) {
				sb.append(" and a.province=:province ");
				map.put("province", province);
			}
			if (city != null) {
				sb.append(" and a.city=:city ");
				map.put("city", city);
			}
			if (district != null) {
				sb.append(" and a.district=:district ");
				map.put("district", district);
			}

			// Same filters as find_DAgentTeams, but returns only the count.
			return baseDAO.countByMap(sb.toString(), map);
		}
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DCastellans> find_DCastellans(Integer brandid, Integer province, Integer city, Integer district) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			// Returns castellan rows of every rank, not just full castellans.
			sb.append(" from DCastellans a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			if (province != null) {
				sb.append(" and a.province=:province ");
				map.put("province", province);
			}
			if (city != null) {
				sb.append(" and a.city=:city ");
				map.put("city", city);
			}
			if (district != null) {
				sb.append(" and a.district=:district ");
				map.put("district", district);
			}
			return baseDAO.findByMap(sb.toString(), map);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DCastellans> find_DCastellans(Integer brandid, List<Long> weiids) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DCastellans a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			// A null or empty weiids list drops the filter, so every castellan row of the brand is
			// returned rather than none.
			if (weiids != null && weiids.size() > 0) {
				sb.append(" and a.weiId in(:weiids) ");
				map.put("weiids", weiids);
			}
			return baseDAO.findByMap(sb.toString(), map);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DAgentInfo> find_DAgentInfos(Integer brandid, List<Long> weiids) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentInfo a where a.brandId=:brandid ");
			map.put("brandid", brandid);
			// As with castellans, a null or empty weiids list returns every agent of the brand.
			if (weiids != null && weiids.size() > 0) {
				sb.append(" and a.weiId in(:weiids) ");
				map.put("weiids", weiids);
			}
			return baseDAO.findByMap(sb.toString(), map);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DAgentInfo> find_DAgentInfos(Long weiid, Integer brandid) {
		if (weiid != null && weiid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentInfo a where a.weiId=:weiId ");
			map.put("weiId", weiid);
			// A null brandid returns the user's agent records across all brands; a non-null one is
			// used without a positive check.
			if (brandid != null) {
				sb.append(" and a.brandId =:brandId ");
				map.put("brandId", brandid);
			}
			return baseDAO.findByMap(sb.toString(), map);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DAgentInfo> find_DAgentInfosByBrandId(Integer brandid, Integer level) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentInfo a where a.brandId =:brandId ");
			map.put("brandId", brandid);
			// A null level returns agents of every level.
			if (level != null) {
				sb.append(" and a.level=:level ");
				map.put("level", level);
			}
			return baseDAO.findByMap(sb.toString(), map);
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	@Override
	public PageResult<DAgentInfo> find_DAgentInfosByBrandId(Integer brandid,Long agentweiid, Integer level,int pageIndex, int pageSize) {
		if (brandid != null && brandid > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			sb.append(" from DAgentInfo a where a.brandId =:brandId ");
			map.put("brandId", brandid);
			// A positive agentweiid narrows the page to that one agent; otherwise all agents of
			// the brand are paged.
			if(agentweiid!=null&&agentweiid>0){
				sb.append(" and a.weiId=:weiId ");
				map.put("weiId", agentweiid);
			}
			if (level != null) {
				sb.append(" and a.level=:level ");
				map.put("level", level);
			}
			return baseDAO.findPageResultByMap(sb.toString(), Limit.buildLimit(pageIndex, pageSize), map);
		}
		return null;
	}
	
	
	@Override
	public long count_DAgentApplys(Integer brandid, Integer province, Integer city, Integer district) {
		// No brand guard here, so a null brandid is bound into the query as is.
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder();
		sb.append("select count(*) from DAgentApply a where a.brandId=:brandid");
		map.put("brandid", brandid);
		if (province != null) {
			sb.append(" and a.province=:province ");
			map.put("province", province);
		}
		if (city != null) {
			sb.append(" and a.city=:city ");
			map.put("city", city);
		}
		if (district != null) {
			sb.append(" and a.district=:district ");
			map.put("district", district);
		}

		return baseDAO.countByMap(sb.toString(), map);
	}

	@Override
	public String BrandName(Integer brandid) {
		// The cast needs the selected property to be a String, or a ClassCastException follows.
		return (String) baseDAO.getUniqueResultByHql("select brandName from DBrands a where a.brandId=?", brandid);
	}

	@Override
	public Double BrandCost(Integer brandid) {
		// Likewise the costs property must map to a Double for this cast.
		return (Double) baseDAO.getUniqueResultByHql("select costs from DBrandsInfo a where a.brandId=?", brandid);
	}

	@Override
	public DCastellans get_DCastellan(Integer brandid, Integer province, Integer city, Integer district) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder();
		// Only full-castellan rows match; the first of any matches is returned, with no ordering
		// to decide which.
		sb.append("from DCastellans a  where a.brandId=:brandid and a.porN=:proN ");

		map.put("brandid", brandid);
		map.put("proN", Integer.parseInt(CastellanType.castellan.toString()));
		if (province != null) {
			sb.append(" and a.province=:province ");
			map.put("province", province);
		}
		if (city != null) {
			sb.append(" and a.city=:city ");
			map.put("city", city);
		}
		if (district != null) {
			sb.append(" and a.district=:district ");
			map.put("district", district);
		}
		@SuppressWarnings("unchecked")
		List<DCastellans> list = baseDAO.findByMap(sb.toString(), map);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public DCastellans get_DCastellan(Integer brandid, long weiid) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder();
		// Matches rows of any rank; getUserIdentityForBrand reads porN to tell full from vice.
		sb.append("from DCastellans a  where a.brandId=:brandid and a.weiId=:weiId");
		map.put("brandid", brandid);
		map.put("weiId", weiid);
		@SuppressWarnings("unchecked")
		List<DCastellans> list = baseDAO.findByMap(sb.toString(), map);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;

	}

	@Override
	public List<DAgentTeam> find_DAgentTeams1(Integer brandid) {
		@SuppressWarnings("unchecked")
		List<DAgentTeam> list = (List<DAgentTeam>) baseDAO.find("from DAgentTeam a where a.brandId=?", brandid);
		return list;
	}

	@Override
	public long count_DAgentTeamsDistrict(Integer brandid) {
		// Native SQL on the table itself; it counts distinct District values, not teams, and rows
		// with a null District add one to the count.
		return baseDAO.countBySql("select count(*) from (select  DISTINCT  a.District from D_AgentTeam a where a.brandId=?  ) as b", brandid);
	}

	@SuppressWarnings("unchecked")
	@Override
	public long count_DAgentTeamsByBrand(Integer brandid) {
		long l = 0;
		// Reads the single count cell as text and converts it with ParseHelper.toLong; no row or a
		// null cell leaves 0.
		List<Object> li = baseDAO.queryBySql("select count(*) from D_AgentTeam a where a.brandId=?", brandid);
		if (li != null && li.size() > 0) {
			Object ob = li.get(0);
			if (ob != null) {
				l = ParseHelper.toLong(li.get(0).toString());
			}
		}
		return l;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DCastellans find_DCastellans(Integer brandid, Integer province, Integer city, Integer district, Integer outOrIn) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandId", brandid);
		map.put("outOrIn", outOrIn);
		StringBuilder sb = new StringBuilder();
		// The full-castellan rank is joined into the query text, while brand and outOrIn are bound
		// parameters; the first matching row is returned.
		sb.append("from DCastellans a where a.porN=" + ParseHelper.toInt(CastellanType.castellan.toString()) + " and a.brandId=:brandId  and a.outOrIn=:outOrIn ");
		if (province != null) {
			sb.append(" and a.province=:province ");
			map.put("province", province);
		}
		if (city != null) {
			sb.append(" and a.city=:city ");
			map.put("city", city);
		}
		if (district != null) {
			sb.append(" and a.district=:district ");
			map.put("district", district);
		}
		List<DCastellans> list = baseDAO.findByMap(sb.toString(), map);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * Not part of the interface; it does nothing and always returns true.
	 */
	public boolean edit_DBrandsExt(Integer brandid) {
		return true;
	}

	@Override
	public void edit_DBrandsExt(Integer brandid, Integer castllantype, Integer agentType, int count) {
		// The counter row is keyed by brand id and created on first use; isnew picks save over
		// update at the end.
		DBrandsExt brandsExt = baseDAO.get(DBrandsExt.class, brandid);
		boolean isnew = false;
		if (brandsExt == null) {
			isnew = true;
			brandsExt = new DBrandsExt();
			brandsExt.setBrandId(brandid);
			brandsExt.setCreateTime(new Date());
		}
		// agentType is unboxed here, so it must not be null. Only the in type splits by castellan
		// type: castellan goes to CastellanInCount, any other non-null type to CastellanOutCount,
		// and null to AgentInCount. Every other agentType changes AgentOutCount only, whatever
		// castllantype is.
		if (agentType == Integer.parseInt(AgentType.in.toString())) {
			if (castllantype != null) {
				if (castllantype == Integer.parseInt(CastellanType.castellan.toString())) {
					brandsExt.setCastellanInCount((brandsExt.getCastellanInCount() == null ? 0 : brandsExt.getCastellanInCount()) + count);
				} else {
					brandsExt.setCastellanOutCount((brandsExt.getCastellanOutCount() == null ? 0 : brandsExt.getCastellanOutCount()) + count);
				}
			} else {
				brandsExt.setAgentInCount((brandsExt.getAgentInCount() == null ? 0 : brandsExt.getAgentInCount()) + count);
			}
		} else {
			// Null counters start at 0 and count may be negative. Example: AgentOutCount 4,
			// agentType out, count 1 gives 5.
			brandsExt.setAgentOutCount((brandsExt.getAgentOutCount() == null ? 0 : brandsExt.getAgentOutCount()) + count);
		}
		if (!isnew) {
			baseDAO.update(brandsExt);
		} else {
			baseDAO.save(brandsExt);
		}
	}

	@Override
	public int getUserIdentityForBrand(Long weiid, Integer brandid) {
		// At most one value is added: full castellan gives AgentDuke, any other castellan row
		// gives AgentDeputyDuke (a null porN included), and with no row an agent record gives
		// AgentBrandAgent; otherwise the result is 0.
		int identity = 0;
		DCastellans castellan = get_DCastellan(brandid, weiid);
		if (castellan != null) {
			if (castellan.getPorN() != null && castellan.getPorN() == Integer.parseInt(CastellanType.castellan.toString())) {
				identity += Integer.parseInt(UserIdentityType.AgentDuke.toString());
			} else {
				identity += Integer.parseInt(UserIdentityType.AgentDeputyDuke.toString());
			}
		} else {
			DAgentInfo agentInfo = getDAgentInfo(weiid, brandid);
			if (agentInfo != null) {
				identity += Integer.parseInt(UserIdentityType.AgentBrandAgent.toString());
			}
		}
		return identity;
	}

	@Override
	public Double getAgentCost(Integer brandid, Short grade) {
		Double cost = null;
		// The agent cost row is keyed by brand id; grades 1 to 3 pick the matching price, while
		// any other grade, a null grade or a missing row gives null.
		DBrandAgentInfo da = baseDAO.get(DBrandAgentInfo.class, brandid);
		if (da != null) {
			if (grade != null && grade == 1) {
				cost = da.getAgencyOne();
			}
			if (grade != null && grade == 2) {
				cost = da.getAgencyTwo();
			}
			if (grade != null && grade == 3) {
				cost = da.getAgencyThree();
			}
		}
		return cost;
	}

	@Override
	public DAgentApply getDAgent(int brandid, Long weiID) {
		// Same lookup as getDAgentApply, but the brand is a primitive int and cannot be null.
		return (DAgentApply) baseDAO.getNotUniqueResultByHql("from DAgentApply a where a.brandId=? and a.weiId=?", brandid, weiID);
	}

	@Override
	public UWeiSeller getUWeiSeller(Long tuiweiId) {
		// Primary-key load of the seller by its weiid.
		return baseDAO.get(UWeiSeller.class, tuiweiId);
	}

	@Override
	public DBrandAgentInfo get_DBrandAgentInfo(Integer brandid) {
		// Same keyed load that getAgentCost uses to price agent grades.
		return baseDAO.get(DBrandAgentInfo.class, brandid);
	}

}
