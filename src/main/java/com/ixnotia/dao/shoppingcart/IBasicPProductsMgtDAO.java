/*
 * Declares reads of product records, one by id or many by an id list.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PProducts;

import java.util.List;

/**
 * 商品信息
 *
 */
public interface IBasicPProductsMgtDAO {


	public PProducts getPProducts(Long productId);

	public List<PProducts> getPProductsList(List<Long> productIds); 
}
