/*
 * Declares the agent service contract: checking whether a region is taken, submitting agent
 * applications, manufacturers and suppliers reviewing and listing those applications, paged views
 * of superiors and products, and lookups that feed rebate calculation. Most operations are keyed
 * by the calling user's id. Results come back either as a ReturnModel wrapper, as a PageResult
 * sized by a Limit, or as plain counts and booleans.
 */
package com.ixnotia.service.user;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UAgentApply;
import com.ixnotia.bean.domain.UBatchVerifierRegion;
import com.ixnotia.bean.dto.user.ApplyAgentDTO;
import com.ixnotia.bean.enums.AgentStatusEnum;
import com.ixnotia.bean.enums.ApplyAgentStatusEnum;
import com.ixnotia.bean.enums.SupplyChannelTypeEnum;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.user.AgentApplyInfoVO;
import com.ixnotia.bean.vo.user.UProductAgentVO;
import com.ixnotia.bean.vo.user.UProductShopVO;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;

import java.util.List;

/**
 * Implementations must cover both sides: the applicant, and the manufacturer or supplier who
 * approves or rejects applications.
 */
public interface IAgentService {
	
	/**
	 * The region id is a boxed Integer, so callers can pass null; how that case is treated is left
	 * to the implementation.
	 */
	ReturnModel judgeAreaExist(long userId,int agentlevel, Integer regionId);

	String getRegName(Integer regionId);

	ReturnModel applyAgent(ApplyAgentDTO model);

	/**
	 * The int type is a filter passed alongside the keyword, and paging is controlled by the Limit
	 * argument.
	 */
	PageResult<UProductAgentVO> getUProPageResult(long userId, int type, String keyWord, Limit limit);
	
	//厂家提供商后台处理申请逻辑  通过/拒绝
	ReturnModel applyAgentManage(Long applyId,Short status,String content,Integer empId);
	//厂家提供商
	ReturnModel auditAgentStatus(Long id,Short status,String content,Integer empId);
	
	//厂家获取某代理申请详情
	AgentApplyInfoVO getAgentApplyInfoVO(long userId,int userApplyId);
	//厂家获取代理申请列表 
	PageResult<AgentApplyInfoVO> getAgentApPageResult(long userId, short status, String keyWord, Limit limit);

	//提供商获取代理申请列表 
	PageResult<AgentApplyInfoVO> getAgentApPageResultBySupply(long userId, short status, String keyWord, Limit limit);

	//厂家获取已是代理商列表
	PageResult<AgentApplyInfoVO> getManageAgentPageResult(long userId,AgentStatusEnum status, String keyWord, Limit limit);
	
	//可代理该商品提供的上级 厂家列表
	PageResult<AgentApplyInfoVO> getSuperiorAgentPageResult(long productId,String keyWord, Limit limit);

	// 提供的上级列表
	PageResult<UProductShopVO> getUProductShop(long userId, int type, String keyWord, Limit limit); 
	
	// 提供的上级
	public UProductShopVO getProductShopVO(long userId,int shopId);
	
	//申请代理商信息
	ReturnModel getAgentDetailVO(long userId,Integer shopId);
	
	/**
	 * Looks up the same kind of agent detail as getAgentDetailVO, but keyed by an application id
	 * instead of a shop id.
	 */
	ReturnModel getAgentDetailVOByPth(long userId,Integer applyId);
	
	// 申请代理商的进度
	ReturnModel getAgentApplyFollowLog(long userId,Integer applyId);
	
	ReturnModel getVerifierInfo(Long verifierId);
	
	ReturnModel getApplyResult(long userId, Integer result);
	
    /**
     * 获取系统赠送上级信息和主营产品
     * @param userId 用户编号
     * @return ReturnModel
     */
    ReturnModel getSupplyInfo(long userId);
    
    /**
     * Overload of getSupplyInfo that names the supply side explicitly instead of deriving it from
     * the user alone.
     */
    ReturnModel getSupplyInfo(long supplyId, long userId);
    
    /**
     * Returns a count of the user's applications in the given status rather than the records
     * themselves.
     */
    int getApplyAgentByStatus(long userId, ApplyAgentStatusEnum applyAgentStatusEnum);
  //**********提供商*******************************************************************************************************************************************************
    //根据类型得到当前提供商的审核数目
    int getAgentByStatus(long userId,SupplyChannelTypeEnum supplyChannelTypeEnum,AgentStatusEnum agentStatusEnum);
    
    /**
	 * <pre>
	 * 描述： 判断省市县项是否已入驻
	 * </pre>
	 */
	public boolean checkArea(Integer areaId,Integer regionId);

	//查询累积获得返利
	public ReturnModel getchannelCountReward(long userId);
	
	/**
	 * 计算全国地区总数，status=可用状态数量
	 */
	public int getGroundCount(int status);
	
	/**
	 * 执行删除代理商
	 */
	public int deleteAgent(long supplyId, Integer[] id);
	
	/**
	 * 删除未通过申请数据
	 */
	public int  deleteApplyAgent(long userId, Integer[] id);

	 //根据地区code和类型查询所有审核人员列表
	public List<UBatchVerifierRegion> getBatchVerifierRegionListByCode(Integer regionId);
	
	//提供商查看该地区是否可以申请
	boolean checkVerfierByArea(long userId,int regionId);	
	
	/**
	 * Filters regions by both a code and a level, so a single code can yield several levels.
	 */
	public List<TRegional> getRegionalByCode(Integer code,Integer level);
	
	public List<TRegional> getRegionalByDemenId(int demenId);
	
	public UAgentApply getAgentApply(Integer agentId);
	
	
	//返利的计算
	
	public Long getSourceWeiID(Long orderId,int sourceType,int sourceLevel,long tProOrderId);
	
	/**
	 * Returns a boxed Long, so implementations may return null when no verifier matches.
	 */
	public Long getVerifyWeiID(Long regionId,Integer verifyType);
	
	public Long getSourceCommissionWeiIdLong(Integer sourceId,Long orderId);


}
