/*
 * Declares reads of product shop records by one product id or a list of them.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UProductShop;

import java.util.List;

/**
 * 专馆管理
 * 
 *
 */
public interface IBasicUProductShopMgtDAO {
	
	UProductShop getUProductShop(long productId);
	
	List<UProductShop> getUProductShop(List<Long> productIds);

}
