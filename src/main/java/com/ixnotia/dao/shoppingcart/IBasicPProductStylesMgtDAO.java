package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PProductStyles;

import java.util.List;

/**
 * 商品规格
 *
 */
public interface IBasicPProductStylesMgtDAO {
	
	
	/**
	 * 获取商品信息
	 * @param styleId
	 * @return
	 */
	PProductStyles getPProductStyles(long styleId);
	
	/**
	 * 获取商品信息
	 * @param productId
	 * @param styleId
	 * @return
	 */
	PProductStyles getPProductStyles(long productId,long styleId);
	/**
	 * 根据规格ID信息
	 * @param styleIds
	 * @return
	 */
	List<PProductStyles> getPProductStyles(List<Long> styleIds);

}
