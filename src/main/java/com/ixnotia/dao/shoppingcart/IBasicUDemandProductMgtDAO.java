/*
 * Declares reads of demand-product records keyed by buyer, product and demand ids, singly or in
 * lists.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UDemandProduct;

import java.util.List;

/**
 * 
 * @Description: 需求下单管理
 *
 */
public interface IBasicUDemandProductMgtDAO {
	
	/**
	 * Buyer id is an int here, while the product id is a long.
	 */
	UDemandProduct getUDemandProduct(int buyerId,long productDd);
	
	List<UDemandProduct> getUDemandProductListByProductId(List<Long> productIds);
	
	UDemandProduct getUDemandProductByProductId(long productId);
	
	List<UDemandProduct> getUDemandProductListByProductIdAndDemandId(List<Long> productIds,List<Integer> demandIds);

}
