package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.USupplyChannel;

import java.util.List;

/**
 * 分销渠道
 * 
 *
 */
public interface IBasicUSupplyChannelMgtDAO {
	
	/**
	 * 采购渠道判断
	 * @param weiId
	 * @param cType
	 * @param status
	 * @return
	 */
	USupplyChannel getUSupplyChannel(long weiId,short cType,short status);
    
    /**
     * Batch form of getUSupplyChannel; the same channel type and status apply to every wei id in
     * the list.
     */
    List<USupplyChannel> getUSupplyChannelList(List<Long> weiIds,short cType,short status);
    /**
     * 获取该微商关注渠道名称及Id
     * @param weiId
     * @param cType
     * @param status
     * @return
     */
    List<USupplyChannel> getUSupplyChannelLsitByWeiIdAndChannelTypeAndStatus(long weiId,short cType,short status);

}
