/*
 * Queries supply-channel rows by weiId, channel type and the state column, which every method
 * binds from its status argument. One method expects a single row, and the other two return lists:
 * one for many weiId values and one for a single weiId.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUSupplyChannelMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUSupplyChannelMgtDAO extends BaseDAO implements
		IBasicUSupplyChannelMgtDAO {

	@Override
	public USupplyChannel getUSupplyChannel(long weiID, short ChannelType,short status) {
		// Positional parameters are bound in the order weiID, ChannelType, status, and the result
		// is cast to USupplyChannel.
		String hql="from USupplyChannel where weiId = ? and channelType = ? and state = ?";
		return (USupplyChannel) super.getNotUniqueResultByHql(hql, weiID,ChannelType,status);
	}
	
	@Override
	public List<USupplyChannel> getUSupplyChannelList(List<Long> list,short ChannelType, short status) {
		// A null or empty weiId list returns a new empty list.
		if(list == null || list.size() == 0 ){
			return new ArrayList<USupplyChannel>();
		}
		String hql = "from USupplyChannel where weiId in(:list) and channelType =:ChannelType and state = :status";
		Map<String, Object> map = new HashMap<>();
		map.put("list", list);
		map.put("ChannelType", ChannelType);
		map.put("status", status);
		return super.findByMap(hql, map);
	}

	@Override
	public List<USupplyChannel> getUSupplyChannelLsitByWeiIdAndChannelTypeAndStatus(
			long weiId, short channelType, short status) {
		
		// This uses the same filter as getUSupplyChannel, but every matching row is returned.
		String hql="from USupplyChannel where weiId = ? and channelType = ? and state = ?";

		return super.find(hql, weiId, channelType, status);
	}

}
