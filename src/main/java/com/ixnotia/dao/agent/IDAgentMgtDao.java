/*
 * Agent management lookups and writes, keyed mostly by weiid and brandid, with region filters of
 * province, city and district. Unlike the other DAO interfaces it does not extend IBaseDAO, so
 * only the methods declared here can be reached through it. Paging comes in two styles, both
 * returning PageResult: int pageIndex and pageSize for members, tasks and agent infos, and a Limit
 * for find_DAgentTeamsPage.
 */
package com.ixnotia.dao.agent;

import com.ixnotia.bean.domain.DAgentApply;
import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DAgentMembers;
import com.ixnotia.bean.domain.DAgentTasks;
import com.ixnotia.bean.domain.DAgentTeam;
import com.ixnotia.bean.domain.DBrandAgentInfo;
import com.ixnotia.bean.domain.DCastellans;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import java.util.List;

public interface IDAgentMgtDao {

	DAgentInfo getDAgentInfo(Long weiid, Integer brandid);

	DAgentApply getDAgentApply(Long weiid, Integer brandid);

	List<DAgentInfo> findDagentInfoByWeiid(Long weiid);

	List<DAgentInfo> find_DAgentInfoBySuperWeiid(Long weiid, Integer brandid);

	/**
	 * The add methods differ in return type: long here, boolean for add_DAgentMembers and
	 * add_DAgentTasks, and int for add_DAgentTeam.
	 */
	long add_DAgentInfo(Long weiid, Long supweiid, Integer brandid);

	/**
	 * Paged and unpaged overloads share this name; the list form takes only weiid and brandid.
	 */
	PageResult<DAgentMembers> find_DAgentMembers(Long weiid, Integer brandid, int pageIndex, int pageSize);

	List<DAgentMembers> find_DAgentMembers(Long weiid, Integer brandid);

	DAgentMembers get_DAgentMembers(Long weiid, Integer brandid);

	long count_DAgentMembers(Long weiid, Integer brandid);

	boolean add_DAgentMembers(Long agentid, Long weiid, Long supweiid, Integer brandid);

	int add_DAgentTeam(Integer brandid, Long weiid, Integer province, Integer city, Integer district);

	PageResult<DAgentTasks> find_DAgentTasks(Long weiid, Integer brandid, int pageIndex, int pageSize);

	boolean add_DAgentTasks(Long weiid, Integer brandid, String content);

	void edit_CastellanInfo(Long weiid, Integer brandid, Integer province, Integer city, Integer district);

	PageResult<DAgentTeam> find_DAgentTeamsPage(Integer brandid, Integer province, Integer city, Integer district, Limit limit);

	List<DAgentTeam> find_DAgentTeams(Integer brandid, Integer province, Integer city, Integer district);

	DAgentTeam getDAgentTeam(Integer brandid, Long weiid);

	DAgentTeam getDAgentTeamMaxNum(Integer brandid, Integer province, Integer city, Integer district);

	long count_DAgentTeams(Integer brandid, Integer province, Integer city, Integer district);

	/**
	 * find_DCastellans has three overloads: by region, by a list of weiids, and by region plus
	 * outOrIn, which returns a single DCastellans.
	 */
	List<DCastellans> find_DCastellans(Integer brandid, Integer province, Integer city, Integer district);

	List<DCastellans> find_DCastellans(Integer brandid, List<Long> weiids);

	List<DAgentInfo> find_DAgentInfos(Integer brandid, List<Long> weiids);

	List<DAgentInfo> find_DAgentInfos(Long weiid, Integer brandid);

	List<DAgentInfo> find_DAgentInfosByBrandId(Integer brandid, Integer level);

	PageResult<DAgentInfo> find_DAgentInfosByBrandId(Integer brandid, Long agentweiid, Integer level, int pageIndex, int pageSize);

	long count_DAgentApplys(Integer brandid, Integer province, Integer city, Integer district);

	String BrandName(Integer brandid);

	Double BrandCost(Integer brandid);

	/**
	 * get_DCastellan is looked up either by brand and region or by brand and a primitive long
	 * weiid.
	 */
	DCastellans get_DCastellan(Integer brandid, Integer province, Integer city, Integer district);

	DCastellans get_DCastellan(Integer brandid, long weiid);

	List<DAgentTeam> find_DAgentTeams1(Integer brandid);

	long count_DAgentTeamsDistrict(Integer brandid);

	long count_DAgentTeamsByBrand(Integer brandid);

	DCastellans find_DCastellans(Integer brandid, Integer province, Integer city, Integer district, Integer outOrIn);

	/**
	 * There are two edit_DBrandsExt forms: one takes only brandid and returns a boolean, and the
	 * other also takes castllantype, agentType and a count and returns nothing.
	 */
	boolean edit_DBrandsExt(Integer brandid);

	void edit_DBrandsExt(Integer brandid, Integer castllantype, Integer agentType, int count);

	int getUserIdentityForBrand(Long weiid, Integer brandid);

	Double getAgentCost(Integer brandid, Short grade);

	DAgentApply getDAgent(int brandid, Long weiID);

	UWeiSeller getUWeiSeller(Long tuiweiId);

	DBrandAgentInfo get_DBrandAgentInfo(Integer brandid);
}
