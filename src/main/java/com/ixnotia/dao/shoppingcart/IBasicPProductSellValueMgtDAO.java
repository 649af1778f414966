package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PProductSellValue;

import java.util.List;

/**
 * Links products to sell-key values; the two overloads differ only in taking one product id or a
 * list.
 */
public interface IBasicPProductSellValueMgtDAO {
	
	/**
	 * 获取商品的属性与商品的关系
	 * @param productIds
	 * @param sellKeyIds
	 * @return
	 */
	List<PProductSellValue> getPProductSellValueByProductIdAndAttributeId(List<Long> productIds,List<Long> sellKeyIds);
	
	
	/**
	 * 获取商品的属性与商品的关系
	 * @param productId
	 * @param sellKeyIds
	 * @return
	 */
	List<PProductSellValue> getPProductSellValueByProductIdAndAttributeId(long productId,List<Long> sellKeyIds);

}
