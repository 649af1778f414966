package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PProductSellKey;

import java.util.List;

/**
 * Attribute (sell key) lookups for products; one overload takes a single product id, the other a
 * list.
 */
public interface IBasicPProductSellKeyMgtDAO {
	
	/**
	 * 获取该商品的属性
	 * @param productIds
	 * @return
	 */
	List<PProductSellKey> getPProductSellKeyByProductId(List<Long> productIds);
	
	/**
	 * 获取该商品的属性
	 * @param productId
	 * @return
	 */
	List<PProductSellKey> getPProductSellKeyByProductId(long productId);

}
