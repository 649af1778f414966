/*
 * Declares reads of product style key-value rows by product id and style id.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PProductStyleKv;

import java.util.List;

public interface IBasicPProductStyleKvMgtDAO {
	
	/**
	 * 获取商品的规格
	 * @param productIds
	 * @param styleIds
	 * @return
	 */
	List<PProductStyleKv> getPProductStyleKvByProductIdAndStyleId(List<Long> productIds,List<Long> styleIds);
	
	/**
	 * Single product and style form; it still returns a list, not one row.
	 */
	List<PProductStyleKv> getPProductStyleKvByProductIdAndStyleId(long productId,long styleId);


}
