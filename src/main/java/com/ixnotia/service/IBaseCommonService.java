/*
 * Declares shop-name and push-message helpers; getShopName resolves a name from a list the caller
 * has already loaded, such as the one find_shopinfolist returns.
 */
package com.ixnotia.service;

import com.ixnotia.bean.domain.UPushMessage;
import com.ixnotia.bean.domain.UShopInfo;

import java.util.List;

public interface IBaseCommonService {

	String getShopNameByWeiId(Long weiId);

	List<UShopInfo> find_shopinfolist(List<Long> weiIds);

	String getShopName(List<UShopInfo> shopList, Long weiId);

	boolean insertSendPushMsg(UPushMessage msg);
}
