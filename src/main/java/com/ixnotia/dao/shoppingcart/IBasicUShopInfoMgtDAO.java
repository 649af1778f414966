package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UShopInfo;

import java.util.List;

/**
 * 商铺信息
 *
 */
public interface IBasicUShopInfoMgtDAO {
	
	
	/**
	 * 店铺信息
	 * @param shopIds
	 * @return
	 */
	List<UShopInfo> getBasicUShopInfoList(List<Long> shopIds);

}
