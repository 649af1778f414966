package com.ixnotia.service;

import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.common.PageResult;

import java.util.List;

/**
 * 品牌代理服务接口
 */
public interface IBrandAgentService {
    /**
     * 查找某个品牌的代理列表
     * 
     * @param userId
     *            请求者ID
     * @param pageNo
     * @param pageSize
     * @param brandId
     *            品牌ID
     * @param agentType
     *            代理类型
     * @return
     */
    PageResult<DAgentInfo> findDAgentInfos(long userId, int pageNo, int pageSize, int brandId, int agentType);

    /**
     * 获取品牌的详细信息
     * 
     * @param brandID
     * @return
     */
    DBrands getBrands(long brandID);

    /**
     * 查找用户对应的品牌代理
     * 
     * @param userId
     * @return
     */
    List<DBrands> findAgentBrands(long userId);

    /**
     * 获取日志代理地址字符串
     * 
     * @param regionIds
     *            地区ID列表
     * @return
     */
    String getAddress(Integer... regionIds);

    /**
     * 获取用户对应品牌类型（品牌方、品牌代理商、微店）
     * 
     * @param agent
     * @param brandId
     * @return
     */
    int getAgentRelationshipType(long agent, int brandId);

    /**
     * 获取用户代理类型对应名称
     * 
     * @param type
     * @return
     */
    String getRelationshipName(int type);
}
