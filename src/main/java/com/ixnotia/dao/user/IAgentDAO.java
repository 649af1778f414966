/*
 * Declares data access for the agent channel: applications and their areas, product agents and
 * shops, supply demands and demand areas, supply channels, regional lookups and reward counts.
 * Single records are read by int ids and user-scoped lists by long user ids. Channel status,
 * channel type, demand state and reward status filters are typed as enums. The application,
 * product agent and shop list filters instead take a raw short status. Paged queries take a Limit
 * and return a PageResult.
 */
package com.ixnotia.dao.user;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UAgenArea;
import com.ixnotia.bean.domain.UAgentApply;
import com.ixnotia.bean.domain.UAgentApplyArea;
import com.ixnotia.bean.domain.UAgentApplyFollowLog;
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
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import java.util.List;

public interface IAgentDAO {

	UAgentApply getAgentApply(int applyId);

	UProductAgent getProductAgent(int parId);

	/**
	 * This pair and getProductShopsList each come with and without a short status filter.
	 */
	List<UProductAgent> getProductAgentsList(long weiid, short status);

	List<UProductAgent> getProductAgentsList(long weiid);

	UProductShop getProductShop(int shopId);

	List<UProductShop> getProductShopsList(long weiid, short status);

	List<UProductShop> getProductShopsList(long weiid);

	USupplyDemand getSupplyDemand(int demandId);

	List<UAgenArea> getUAgenAreasByDemandId(int demandId);

	int getDemandProductCount(List<Integer> demanIdList);

	List<USupplyDemand> getsupSupplyDemandsByIds(List<Integer> demanIdList);

	/**
	 * Overload of getAgentApply: a user id plus a demand id gives a list, while the int-only form
	 * gives one application.
	 */
	List<UAgentApply> getAgentApply(long weiId, int demandId);

	/**
	 * Takes a list of application ids and returns a list; the Integer overload below returns a
	 * single area.
	 */
	List<UAgentApplyArea> getAgentApplyAreas(List<Integer> applyIds);

	List<UProductAgent> getProductAgentsListByDemandId(int demandId);

	List<UAgenArea> getUAgenAreasByChannelIds(List<Integer> channelIds);

	/**
	 * The insert calls differ in result type: applications, application areas and agent areas give
	 * a boolean, while product agents and supply channels give an Integer.
	 */
	boolean insertUAgentApply(UAgentApply agent);

	boolean insertUAgentApplyArea(UAgentApplyArea area);

	Integer insertUProductAgent(UProductAgent agent);

	boolean insertUAgentArea(UAgenArea area);

	TRegional getTRegional(Integer code);

	TRegional getTRegionalParent(Integer code);

	PageResult<UAgentApply> getAgentApplyListByPage(long weiid, short status, Limit limit);

	UAgentApplyArea getAgentApplyAreas(Integer applyid);

	USupplyChannel getSupplyChannel(int channelId);

	Integer insertUSupplyChannel(USupplyChannel sc);

	int getChannelCount(long supplyId, SupplyChannelTypeEnum channelType);

	UAgenArea getAgenArea(int demandId, int channelld);

	List<UAgentApplyFollowLog> getAgentApplyLog(Integer applyId);

	PageResult<USupplyChannel> getSupplyChannelPageResult(long supplyId, AgentStatusEnum status, Limit limit, SupplyChannelTypeEnum type);

	USupplyChannel getSupplyChannelByApplyId(int applyId);

	UDemandRequired getDemandRequired(Integer requiredID);

	USupplyDemandArea getSupplyDemandArea(Integer demandAreaID);

	/**
	 * This overload selects by demand id and an Integer code rather than by the area's own id.
	 */
	USupplyDemandArea getSupplyDemandArea(Integer demandID, Integer code);

	List<USupplyDemandArea> getSupplyDemandAreaList(Integer demandID);

	PageResult<USupplyChannel> getSuperiorAgentPageResult(long weiid, Limit limit);

	UBrandSupplyer getBrandSupplyer(long weiid);

	UPlatformSupplyer getUPlatformSupplyer(long weiid);

	int getProductCountByDemandID(Integer DemandID);

	int getPayedRewardCount(long supplyId);

	boolean isPayedRewardBySupplyId(int channelId);

	int getApplyAgentByStatus(long supplyId, ApplyAgentStatusEnum status);

	int getAgentByStatus(long supplyId, SupplyChannelTypeEnum type, AgentStatusEnum status);

	PageResult<UAgentApply> getAgentApplyListBySupplyId(long supplyId, short status, Limit limit);

	List<USupplyDemand> getSupplyDemandListBySupplyID(long supplyID, DemandStateEnum state);

	/**
	 * Overload without the DemandStateEnum filter.
	 */
	List<USupplyDemand> getSupplyDemandListBySupplyID(long supplyID);

	List<USupplyChannel> getSupplyChannelList(int demandId, SupplyChannelTypeEnum type, AgentStatusEnum status);

	int getRewardCount(long supplyID, SupplyChannelTypeEnum type, PayedRewardStatuus status);

	List<USupplyChannel> getSupplyChannelLIstByWeiID(long weiID, SupplyChannelTypeEnum type, AgentStatusEnum status);

	/**
	 * Count counterpart of getSupplyChannelLIstByWeiID, taking the same three arguments.
	 */
	int getSupplyChannelLIstByWeiIDCount(long weiID, SupplyChannelTypeEnum type, AgentStatusEnum status);

	int getGroundCountByArea(int areaID, int demandID);

	/**
	 * The array forms take boxed Integer ids, unlike the int ids of the single-record reads.
	 */
	List<USupplyChannel> getSupplyChannelListByIDS(Integer[] ids);

	List<UAgentApply> getAgentApplyListByIDS(Integer[] ids);

	PageResult<UAgentApply> getAgentApplyListByWeiID(long weiid, short status, Limit limit);

	List<UBatchVerifierRegion> getBatchVerifierRegionListByCode(Integer code);

	/**
	 * Both checks return a boolean and take primitive ids, so null ids cannot be passed.
	 */
	boolean checkVerfierByArea(long verId, int code);

	boolean checkAttention(long weiID, long supplyID);

	UWeiSeller getUser(Long weiId);
}
