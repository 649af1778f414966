package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PBrandShevle;
import com.ixnotia.bean.domain.PClassProducts;

import java.util.List;

/**
 * 微商品关系
 * 
 *
 */
public interface IBasicPClassProductsMgtDAO {
	
	/**
	 * 判断该商品是否上架
	 * @param productId
	 * @return 
	 */
	PClassProducts judageProductIsRacking(long productId,long sellerType,short status);
	
	/**
	 * 获取商品和微铺关系
	 * @param productIds
	 * @param buyerIds
	 * @return
	 */
	List<PClassProducts> getPClassProductsList(List<Long> productIds,List<Long> buyerIds);
	
	/**
	 * 获取品宣和商品的关系
	 * @param ids
	 * @return
	 */
	List<PBrandShevle> getPBrandShevleList(List<Long> ids);
	
}
