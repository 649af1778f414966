/*
 * Provides the agent module's data access on top of BaseDAO. Each method runs either one HQL query
 * or one primary-key load over agent applications, supply demands, supply channels, agent areas,
 * shops, regions or verifier regions, and returns entities, a count, a page or a flag. The methods
 * share no state of their own, so callers combine them: for example, they load a demand, then its
 * areas, then the applications made against it. Many read methods check their keys first and
 * return null, 0 or false for non-positive IDs, null arguments or empty ID lists without querying.
 * Enum filters become short column values by parsing each enum's toString(), so those enums must
 * print as numbers.
 */
package com.ixnotia.dao.impl.user;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UAgenArea;
import com.ixnotia.bean.domain.UAgentApply;
import com.ixnotia.bean.domain.UAgentApplyArea;
import com.ixnotia.bean.domain.UAgentApplyFollowLog;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UBatchVerifierRegion;
import com.ixnotia.bean.domain.UBrandSupplyer;
import com.ixnotia.bean.domain.UDemandRequired;
import com.ixnotia.bean.domain.UPlatformSupplyer;
import com.ixnotia.bean.domain.UProductAgent;
import com.ixnotia.bean.domain.UProductShop;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.USupplyDemand;
import com.ixnotia.bean.domain.USupplyDemandArea;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.AgentStatusEnum;
import com.ixnotia.bean.enums.ApplyAgentStatusEnum;
import com.ixnotia.bean.enums.DemandStateEnum;
import com.ixnotia.bean.enums.PayedRewardStatuus;
import com.ixnotia.bean.enums.SupplyChannelTypeEnum;
import com.ixnotia.bean.enums.VerifierRegionEnum;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.user.IAgentDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 代理商模块的DAO操作
 */
@Repository
public class AgentDAO extends BaseDAO implements IAgentDAO {
	
	/**
	 * Loads one application by primary key; applyId goes to BaseDAO.get unchecked, with no range
	 * guard.
	 */
	@Override
	public UAgentApply getAgentApply(int applyId) {
		UAgentApply model = get(UAgentApply.class, applyId);
		return model;
	}

	@Override
	public UProductAgent getProductAgent(int parId) {
		UProductAgent model = get(UProductAgent.class, parId);
		return model;
	}

	/**
	 * This overload filters on owner weiId and state; the overload below drops the state filter
	 * and returns every product-agent row for the owner.
	 */
	@Override
	public List<UProductAgent> getProductAgentsList(long weiid, short status) {
		String hql = "from UProductAgent u where u.weiId=? and u.state=?";
		List<UProductAgent> list = super.find(hql, weiid, status);
		return list;
	}
	
	@Override
	public List<UProductAgent> getProductAgentsList(long weiid) {
		String hql = "from UProductAgent u where u.weiId=?";
		List<UProductAgent> list = super.find(hql, weiid);
		return list;
	}
	
	@Override
	public UProductShop getProductShop(int shopId) {
		UProductShop model = get(UProductShop.class, shopId);
		return model;
	}

	/**
	 * Uses the same owner/state and owner-only pair as the product-agent lookups, applied to
	 * UProductShop rows.
	 */
	@Override
	public List<UProductShop> getProductShopsList(long weiid, short status) {
		String hql = "from UProductShop u where u.weiId=? and u.state=?";
		List<UProductShop> list = super.find(hql, weiid, status);
		return list;
	}

	@Override
	public List<UProductShop> getProductShopsList(long weiid) {
		String hql = "from UProductShop u where u.weiId=?";
		List<UProductShop> list = super.find(hql, weiid);
		return list;
	}
	
	@Override
	public USupplyDemand getSupplyDemand(int demandId) {
		USupplyDemand model = get(USupplyDemand.class, demandId);
		return model;
	}
	
	@Override
	public List<UAgenArea> getUAgenAreasByDemandId(int demandId) {
		String hql = "from UAgenArea u where u.demandId=?";
		List<UAgenArea> list = super.find(hql, demandId);
		return list;
	}
	
	/**
	 * Counts UDemandProduct rows whose demandId is in the list, binding the whole list to the
	 * named :demandId parameter through a map instead of positional arguments.
	 */
	@Override
	public int getDemandProductCount(List<Integer> demanIdList) {
		String hql = "select count(1) from UDemandProduct u where u.demandId in (:demandId)";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("demandId", demanIdList);
		long count = super.countByMap(hql, map);

		// The long count is turned into a String and parsed back into an int: 12L becomes "12" and
		// then 12, while a count past Integer.MAX_VALUE would make Integer.valueOf throw
		// NumberFormatException instead of wrapping.
		return Integer.valueOf(String.valueOf(count));
	}
	
	@Override
	public List<USupplyDemand> getsupSupplyDemandsByIds(List<Integer> demanIdList) {
		// Returning early keeps a null or empty list out of the IN clause; callers get null for
		// that case, not an empty list.
		if(demanIdList == null || demanIdList.size() < 1){
			return null;
		}
		String hql = " from USupplyDemand u where u.demandId in (:demandId)";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("demandId", demanIdList);

		List<USupplyDemand> list = super.findByMap(hql, map);
		return list;
	}
	
	/**
	 * Arguments are passed demandId first and weiId second because the placeholders appear in that
	 * order in the HQL, even though the method takes weiId first; swapping them would match the
	 * wrong rows without error.
	 */
	@Override
	public List<UAgentApply> getAgentApply(long weiId, int demandId) {
		String hql = "from UAgentApply u where u.demandId=? and u.weiId=?";
		List<UAgentApply> list = find(hql, demandId, weiId);
		return list;
	}
	
	/**
	 * Batch form of the single-application area lookup further down: it returns the area rows of
	 * all given application IDs, or null for a null or empty list.
	 */
	@Override
	public List<UAgentApplyArea> getAgentApplyAreas(List<Integer> applyIds) {
		if(applyIds == null || applyIds.size() < 1){
			return null;
		}
		String hql = "from UAgentApplyArea u where u.applyId in (:applyId)";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("applyId", applyIds);

		List<UAgentApplyArea> list = super.findByMap(hql, map);
		return list;
	}

	@Override
	public List<UProductAgent> getProductAgentsListByDemandId(int demandId) {
		String hql = "from UProductAgent u where u.demandId=?";
		List<UProductAgent> list = find(hql, demandId);
		return list;
	}
	
	/**
	 * Returns the area rows of all given channels; null or empty input returns null before any
	 * query is built.
	 */
	@Override
	public List<UAgenArea> getUAgenAreasByChannelIds(List<Integer> channelIds) {
		if(channelIds == null || channelIds.size() < 1){
			return null;
		}
		String hql = "from UAgenArea u where u.channelId in (:channelId)";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("channelId", channelIds);

		List<UAgenArea> list = super.findByMap(hql, map);
		return list;
	}
	
	/**
	 * Returns false only for a null entity; nothing here catches exceptions from BaseDAO.save, so
	 * true means save returned normally.
	 */
	@Override
	public boolean insertUAgentApply(UAgentApply agent) {
		if(agent == null){
			return false;
		}
		super.save(agent);
		return true;
	}

	@Override
	public boolean insertUAgentApplyArea(UAgentApplyArea area) {
		if(area == null){
			return false;
		}
		super.save(area);
		return true;
	}
	
	/**
	 * Unlike insertUSupplyChannel, which reads back the saved channelId, this returns the constant
	 * 0 after saving and null for a null agent, so the return value does not carry the new key.
	 */
	@Override
	public Integer insertUProductAgent(UProductAgent agent) {
		if(agent == null){
			return null;
		}
		super.save(agent);
		return 0;
	}

	@Override
	public boolean insertUAgentArea(UAgenArea area) {
		if(area == null){
			return false;
		}
		super.save(area);
		return true;
	}

	@Override
	public TRegional getTRegional(Integer code) {
		TRegional model = super.get(TRegional.class, code);
		return model;
	}
	
	@Override
	public TRegional getTRegionalParent(Integer code) {
		// This matches the region whose code is the parent column of the region code.
		String hql = "from TRegional t where t.code=(select c.parent from TRegional c where c.code=?)";
		// Because get() loads TRegional by code, code is its identifier, so the subquery yields at
		// most one parent value and the outer query at most one region.
		TRegional model = (TRegional) super.getUniqueResultByHql(hql, code);
		return model;
	}
	
	/**
	 * A status of -1 means no state filter, and the query without the state condition runs; any
	 * other value is matched against u.state. Either way rows come newest first by createTime and
	 * are paged by limit, while a null limit or a weiid below 1 returns null.
	 */
	@Override
	public PageResult<UAgentApply> getAgentApplyListByPage(long weiid,
			short status, Limit limit) {
		if(limit == null || weiid < 1){
			return null;
		}
		if(status == -1){
			String hql = "from UAgentApply u where u.weiId=? order by u.createTime desc";
			PageResult<UAgentApply> list = super.findPageResult(hql, limit, weiid);
			return list;
		}
		String hql = "from UAgentApply u where u.weiId=? and u.state=? order by u.createTime desc";
		PageResult<UAgentApply> list = super.findPageResult(hql, limit, weiid, status);
		return list;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public UAgentApplyArea getAgentApplyAreas(Integer applyid) {
		if(applyid == null || applyid < 1){
			return null;
		}
		String hql = "from UAgentApplyArea u where u.applyId=?";
		UAgentApplyArea aaa = (UAgentApplyArea) super.getUniqueResultByHql(hql, applyid);
		return aaa;
	}
	
	@Override
	public USupplyChannel getSupplyChannel(int channelId) {
		if(channelId < 1){
			return null;
		}
		USupplyChannel model = super.get(USupplyChannel.class, channelId);
		return model;
	}
	
	/**
	 * The returned ID is read from the entity after save, so it is whatever channelId save left on
	 * it, such as a key assigned by the mapping.
	 */
	@Override
	public Integer insertUSupplyChannel(USupplyChannel sc) {
		if(sc == null){
			return null;
		}
		super.save(sc);
		return sc.getChannelId();
	}
	
	/**
	 * channelType is compared as a short, so the enum is converted by parsing its toString(); an
	 * enum that does not print as a number would throw NumberFormatException.
	 */
	@Override
	public int getChannelCount(long supplyId, SupplyChannelTypeEnum channelType) {
		if(supplyId < 1 || channelType == null){
			return 0;
		}
		String hql = "select count(1) from USupplyChannel u where u.supplyId=? and u.channelType=?";
		long count = super.count(hql, supplyId, Short.parseShort(channelType.toString()));
		// This count is narrowed with a plain cast rather than the string round trip used
		// elsewhere, so an oversized count would wrap instead of throwing.
		return (int)count;
	}
	
	/**
	 * Expects at most one area per demand and channelld pair; either ID below 1 returns null
	 * without a query.
	 */
	@Override
	public UAgenArea getAgenArea(int demandId, int channelld) {
		if(demandId < 1 || channelld < 1){
			return null;
		}
		String hql = "from UAgenArea u where u.demandId=? and u.channelId=?";
		UAgenArea model = (UAgenArea) getUniqueResultByHql(hql, demandId, channelld);
		return model;
	}
	
	/**
	 * Returns the follow-up log entries of one application, newest first; a null or non-positive
	 * ID returns null.
	 */
	@Override
	public List<UAgentApplyFollowLog> getAgentApplyLog(Integer applyId) {
		if(applyId == null || applyId < 1){
			return null;
		}
		String hql = "from UAgentApplyFollowLog u where u.applyId=? order by u.createTime desc";
		List<UAgentApplyFollowLog> list = super.find(hql, applyId);
		return list;
	}
	
	/**
	 * Only supplyId and limit are checked; status and type are dereferenced through toString()
	 * without a guard, so both must be non-null.
	 */
	@Override
	public PageResult<USupplyChannel> getSupplyChannelPageResult(long supplyId,
			AgentStatusEnum status, Limit limit, SupplyChannelTypeEnum type) {
		
		if(supplyId < 1 || limit == null){
			return null;
		}
		String hql = "from USupplyChannel u where u.supplyId=? and u.state=? and u.channelType=?";
		PageResult<USupplyChannel> pr = super.findPageResult(hql, limit, supplyId, Short.parseShort(status.toString()), Short.parseShort(type.toString()));
		return pr;
	}
	
	/**
	 * Filters on the property spelled applyID in the HQL and expects at most one channel per
	 * application.
	 */
	@Override
	public USupplyChannel getSupplyChannelByApplyId(int applyId) {
		if(applyId < 1){
			return null;
		}
		String hql = "from USupplyChannel u where u.applyID=?";
		USupplyChannel model = (USupplyChannel) getUniqueResultByHql(hql, applyId);
		return model;
	}
	
	@Override
	public UDemandRequired getDemandRequired(Integer requiredID) {
		if(requiredID == null || requiredID < 1){
			return null;
		}
		UDemandRequired model = get(UDemandRequired.class, requiredID);
		return model;
	}
	
	@Override
	public USupplyDemandArea getSupplyDemandArea(Integer demandAreaID) {
		if(demandAreaID == null || demandAreaID < 1){
			return null;
		}
		
		USupplyDemandArea model = get(USupplyDemandArea.class, demandAreaID);
		return model;
	}
	
	/**
	 * Both demandID and code must be positive; the pair is expected to identify at most one
	 * demand-area row.
	 */
	@Override
	public USupplyDemandArea getSupplyDemandArea(Integer demandID, Integer code) {
		if(demandID == null || demandID < 1 || code == null || code < 1){
			return null;
		}
		String hql = "from USupplyDemandArea u where u.demandId=? and u.code=?";
		USupplyDemandArea model = (USupplyDemandArea) getUniqueResultByHql(hql, demandID, code);
		return model;
	}
	
	@Override
	public List<USupplyDemandArea> getSupplyDemandAreaList(Integer demandID) {
		if(demandID == null || demandID < 1){
			return null;
		}
		String hql = "from USupplyDemandArea u where u.demandId=?";
		
		List<USupplyDemandArea> list = super.find(hql, demandID);
		return list;
	}
	
	/**
	 * Lists the channels where the user is on the weiId side, fixed to AgentStatusEnum.Normal;
	 * there is no channel-type filter, so channels of every type are included.
	 */
	@Override
	public PageResult<USupplyChannel> getSuperiorAgentPageResult(long weiid, Limit limit) {
		if(weiid < 1 || limit == null){
			return null;
		}
		String hql = "from USupplyChannel u where u.weiId=? and u.state=?";
		PageResult<USupplyChannel> pr = super.findPageResult(hql, limit, weiid, Short.parseShort(AgentStatusEnum.Normal.toString()));
		return pr;
	}
	
	/**
	 * Both supplier lookups load by weiid as primary key, so a user has at most one brand-supplier
	 * and one platform-supplier record.
	 */
	@Override
	public UBrandSupplyer getBrandSupplyer(long weiid) {
		if(weiid  < 1){
			return null;
		}
		UBrandSupplyer model = super.get(UBrandSupplyer.class, weiid);
		return model;
	}
	
	@Override
	public UPlatformSupplyer getUPlatformSupplyer(long weiid) {
		if(weiid  < 1){
			return null;
		}
		UPlatformSupplyer model = super.get(UPlatformSupplyer.class, weiid);
		return model;
	}
	
	@Override
	public int getProductCountByDemandID(Integer DemandID) {
		if(DemandID == null || DemandID < 1){
			return 0;
		}
		String hql = "select count(1) from UDemandProduct u where u.demandId=?";
		long count = super.count(hql, DemandID);
		
		return Integer.valueOf(String.valueOf(count));
	}
	
	/**
	 * Counts the supplier's channels whose payedReward equals the parsed value of
	 * PayedRewardStatuus.No, across all channel types; getRewardCount adds a type filter.
	 */
	@Override
	public int getPayedRewardCount(long supplyId) {
		if(supplyId < 1){
			return 0;
		}
		String hql = "select count(1) from USupplyChannel u where u.supplyId=? and u.payedReward=?";
		long count = super.count(hql, supplyId, Short.parseShort(PayedRewardStatuus.No.toString()));
		return Integer.valueOf(String.valueOf(count));
	}
	
	/**
	 * Loads the channel by channelId and returns true only when payedReward is exactly 1; a
	 * missing channel, an ID below 1 or any other payedReward value gives false.
	 */
	@Override
	public boolean isPayedRewardBySupplyId(int channelId) {
		if(channelId < 1){
			return false;
		}
		USupplyChannel sc =  get(USupplyChannel.class, channelId);
		if(sc == null){
			return false;
		}
		if(sc.getPayedReward() == 1){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns a count, not a list: the number of applications to this supplier in the given state,
	 * where status must be non-null.
	 */
	@Override
	public int getApplyAgentByStatus(long supplyId, ApplyAgentStatusEnum status) {
		if(supplyId < 1){
			return 0;
		}
		
		String hql = "select count(1) from UAgentApply u where u.supplyId=? and u.state=?";
		long count = super.count(hql, supplyId, Short.parseShort(status.toString()));
		
		return Integer.valueOf(String.valueOf(count));
	}
	
	/**
	 * Counts the supplier's channels matching both state and type; both enums must be non-null and
	 * print as numbers.
	 */
	@Override
	public int getAgentByStatus(long supplyId, SupplyChannelTypeEnum type, AgentStatusEnum status) {
		if(supplyId < 1){
			return 0;
		}
		
		String hql = "select count(1) from USupplyChannel u where u.supplyId=? and u.state=? and u.channelType=?";
		long count = super.count(hql, supplyId, Short.parseShort(status.toString()), Short.parseShort(type.toString()));
		
		return Integer.valueOf(String.valueOf(count));
	}
	
	/**
	 * Supplier-side counterpart of the applicant listing: the -1 status has the same meaning, but
	 * rows are filtered on supplyId.
	 */
	@Override
	public PageResult<UAgentApply> getAgentApplyListBySupplyId(long supplyId,
			short status, Limit limit) {
		if(limit == null || supplyId < 1){
			return null;
		}
		if(status == -1){
			String hql = "from UAgentApply u where u.supplyId=? order by u.createTime desc";
			PageResult<UAgentApply> list = super.findPageResult(hql, limit, supplyId);
			return list;
		}
		String hql = "from UAgentApply u where u.supplyId=? and u.state=? order by u.createTime desc";
		PageResult<UAgentApply> list = super.findPageResult(hql, limit, supplyId, status);
		return list;
	}
	
	/**
	 * Matches supplyID against the demand's weiId column. The guard rejects only negative IDs, so
	 * 0 still runs the query, while most checks in this class reject values below 1.
	 */
	@Override
	public List<USupplyDemand> getSupplyDemandListBySupplyID(long supplyID, DemandStateEnum state) {
		if(supplyID < 0){
			return null;
		}
		
		String hql = "from USupplyDemand u where u.weiId=? and u.state=?";
		List<USupplyDemand> list = super.find(hql, supplyID, Short.parseShort(state.toString()));
		return list;
	}
	
	@Override
	public List<USupplyDemand> getSupplyDemandListBySupplyID(long supplyID) {
		if(supplyID < 0){
			return null;
		}
		
		String hql = "from USupplyDemand u where u.weiId=? ";
		List<USupplyDemand> list = super.find(hql, supplyID);
		return list;
	}
	
	/**
	 * Returns the channels attached to one demand, filtered by both channel type and state; both
	 * enums must be non-null.
	 */
	@Override
	public List<USupplyChannel> getSupplyChannelList(int demandId, SupplyChannelTypeEnum type, AgentStatusEnum status) {
		if(demandId < 1){
			return null;
		}
		
		String hql = "from USupplyChannel u where u.demandId=? and u.channelType=? and u.state=?";
		List<USupplyChannel> list = super.find(hql, demandId,
				Short.parseShort(type.toString()),Short.parseShort(status.toString()) );
		
		return list;
	}
	
	/**
	 * Counts the supplier's channels by type and payedReward status; supplyID below 1 returns 0.
	 */
	@Override
	public int getRewardCount(long supplyID, SupplyChannelTypeEnum type, PayedRewardStatuus status) {
		if(supplyID < 1){
			return 0;
		}
		String hql = "select count(1) from USupplyChannel u where u.supplyId=? and u.channelType=? and u.payedReward=?";
		long count = count(hql, supplyID, Short.parseShort(type.toString()), Short.parseShort(status.toString()));
		return Integer.valueOf(String.valueOf(count));
	}
	
	@Override
	public List<USupplyChannel> getSupplyChannelLIstByWeiID(long weiID, SupplyChannelTypeEnum type, AgentStatusEnum status) {
		if(weiID < 1){
			return null;
		}
		
		String hql = "from USupplyChannel u where u.weiId=? and u.channelType=? and u.state=?";
		List<USupplyChannel> list = super.find(hql, weiID, Short.parseShort(type.toString()), Short.parseShort(status.toString()));
		return list;
	}
	
	/**
	 * Count form of the list query above with the same filters; Integer.parseInt has the same
	 * overflow behavior as Integer.valueOf.
	 */
	@Override
	public int getSupplyChannelLIstByWeiIDCount(long weiID, SupplyChannelTypeEnum type, AgentStatusEnum status) {
		if(weiID < 1){
			return 0;
		}
		
		String hql = "select count(1) from USupplyChannel u where u.weiId=? and u.channelType=? and u.state=?";
		
		long count = super.count(hql, weiID, Short.parseShort(type.toString()), Short.parseShort(status.toString()));
		return Integer.parseInt(String.valueOf(count));
	}
	
	/**
	 * Counts shops for the demand whose city column equals areaID.
	 */
	@Override
	public int getGroundCountByArea(int areaID, int demandID) {
		if(areaID < 1 || demandID < 1){
			return 0;
		}
		String hql = "select count(1) from UProductShop u where u.city=? and u.demandId=?";
		long count = super.count(hql, areaID, demandID);
		return Integer.valueOf(String.valueOf(count));
	}
	
	/**
	 * Takes an array rather than a List; the array is bound to the named parameter as given, and
	 * null or empty input returns null before querying.
	 */
	@Override
	public List<USupplyChannel> getSupplyChannelListByIDS(Integer[] ids) {
		if(ids == null || ids.length < 1){
			return null;
		}
		String hql = "from USupplyChannel u where u.channelId in (:channelId)";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("channelId", ids);

		List<USupplyChannel> list = super.findByMap(hql, map);
		return list;
	}
	
	@Override
	public List<UAgentApply> getAgentApplyListByIDS(Integer[] ids) {
		if(ids == null || ids.length < 1){
			return null;
		}
		String hql = "from UAgentApply u where u.applyId in (:applyId)";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("applyId", ids);
		
		List<UAgentApply> list = super.findByMap(hql, map);
		return list;
	}
	
	/**
	 * Same queries and -1 handling as getAgentApplyListByPage: status -1 lists every state, newest
	 * first, paged by limit.
	 */
	@Override
	public PageResult<UAgentApply> getAgentApplyListByWeiID(long weiid,
			short status, Limit limit) {
		if(limit == null || weiid < 1){
			return null;
		}
		if(status == -1){
			String hql = "from UAgentApply u where u.weiId=? order by u.createTime desc";
			PageResult<UAgentApply> list = super.findPageResult(hql, limit, weiid);
			return list;
		}
		String hql = "from UAgentApply u where u.weiId=? and u.state=? order by u.createTime desc";
		PageResult<UAgentApply> list = super.findPageResult(hql, limit, weiid, status);
		return list;
	}
	
	/**
	 * Returns only verifier regions of type VerifierRegionEnum.Platform for the code; rows of
	 * other types never appear.
	 */
	@Override
	public List<UBatchVerifierRegion> getBatchVerifierRegionListByCode(Integer code) {
		if(code == null || code < 1){
			return null;
		}
		
		String hql = "from UBatchVerifierRegion u where u.code=? and u.type=?";
		List<UBatchVerifierRegion> list = find(hql, code, Short.parseShort(VerifierRegionEnum.Platform.toString() ));
		return list;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean checkVerfierByArea(long verId, int code) {
		if(verId < 1 || code < 1){
			return false;
		}
		String hql = "from UBatchVerifierRegion u where u.weiId=? and u.code=? and u.type=?";
		UBatchVerifierRegion vr = (UBatchVerifierRegion) super.getUniqueResultByHql(hql, verId, code, Short.parseShort(VerifierRegionEnum.Platform.toString()));
		
		if(vr == null){
			return false;
		}
		return true;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean checkAttention(long weiID, long supplyID) {
		if(weiID < 1 || supplyID < 1){
			return false;
		}
		
		String hql = "from UAttention u where u.attentioner=? and u.attTo=?";
		UAttention model = (UAttention) super.getUniqueResultByHql(hql, weiID, supplyID);
		if(model != null){
			return true;
		}
		return false;
	}

	/**
	 * The Long goes straight to BaseDAO.get, with no null or range guard before the primary-key
	 * load.
	 */
	@Override
	public UWeiSeller getUser(Long weiId) {
		return super.get(UWeiSeller.class,weiId);
	}
}
