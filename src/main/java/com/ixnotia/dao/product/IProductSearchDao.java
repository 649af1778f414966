/*
 * Declares lookups of products by id or id list, of a product's activity details and of its show
 * time. It also declares calls that write or clear a product's activity data in redis. setPProduct
 * is overloaded to take either an id or a product entity.
 */
package com.ixnotia.dao.product;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.vo.activity.ActProductInfo;

import java.util.List;

public interface IProductSearchDao {
	public PProducts getPProducts(Long productId);
	public void setPProduct(Long productId);
	public void setPProduct(PProducts pProduct);
	public List<PProducts> find_PProducts(List<Long> productIds);
	public ActProductInfo get_ProductAct(Long productId);
	public AActProductsShowTime getAActProductsShowTime(Long productId,boolean isDel);
	/**
	 *清空redis中产品活动信息
	 * @param productId
	 */
	public void del_redis_productAct(Long productId);
	/**
	 * 将产品当前活动信息存入redis
	 * @param productId
	 */
	public void set_redis_productAct(Long productId);
}
