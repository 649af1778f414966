package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.USupplyDemand;

import java.util.List;

/**
 * 商品的需求
 *
 */
public interface IBasicUSupplyDemandMgtDAO {

	/**
	 * 获取商品的需求
	 * @param ids
	 * @return
	 */
	List<USupplyDemand> getUSupplyDemandList(List<Long> ids);
	
}
