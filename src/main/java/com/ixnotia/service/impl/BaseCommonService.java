/*
 * Answers shop-name lookups and forwards push messages to the orders DAO. getShopName searches a
 * list the caller already fetched, so one batch query can serve many lookups.
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.UPushMessage;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.order.IBasicOrdersDao;
import com.ixnotia.dao.shoppingcart.IBasicUShopInfoMgtDAO;
import com.ixnotia.service.IBaseCommonService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseCommonService implements IBaseCommonService {

	@Autowired
	private IBaseDAO baseDAO;

	@Autowired
	private IBasicUShopInfoMgtDAO shopInfoDAO;

	@Autowired
	private IBasicOrdersDao ordersDao;

	@Override
	public String getShopNameByWeiId(Long weiId) {
		// A missing record, seen as null from get, gives a null name rather than an error.
		UShopInfo shop = baseDAO.get(UShopInfo.class, weiId);
		return shop == null ? null : shop.getShopName();
	}

	@Override
	public List<UShopInfo> find_shopinfolist(List<Long> weiIds) {
		return shopInfoDAO.getBasicUShopInfoList(weiIds);
	}

	@Override
	public String getShopName(List<UShopInfo> shopList, Long weiId) {
		if (shopList != null) {
			// The first shop whose weiId equals the id wins; a null list or no match gives null.
			for (UShopInfo shop : shopList) {
				if (shop.getWeiId().equals(weiId)) {
					return shop.getShopName();
				}
			}
		}
		return null;
	}

	@Override
	public boolean insertSendPushMsg(UPushMessage msg) {
		return ordersDao.insertSendPushMsg(msg);
	}
}
