/*
 * Declares the product-side data operations. These list shop classes, product classes, brands and
 * postage models, page products by a ProductQuery and Limit, and find class-product rows by
 * product or seller ids. They also shelve products for agent or store weiIds looked up from a
 * supplier id. It extends IBaseDAO, so implementations also carry the generic persistence calls.
 */
package com.ixnotia.dao.product;

import com.ixnotia.bean.domain.PBrand;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PPostAgeModel;
import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.PProductClassTemp;
import com.ixnotia.bean.domain.PProductParamKv;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.vo.product.ProductQuery;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;

import java.util.List;

public interface IBaseProductDao extends IBaseDAO{

	List<PShopClass> findPShopClassList(Long WeiId, Integer state);

	List<PProductClass> find_PProductClassAll();

	List<PProductClass> find_PProductClass(final Integer cityId);

	List<PBrand> findBrandList(Long WeiId, Integer state);

	/**
	 * Returns one page of products matching pQuery, bounded by limit.
	 */
	PageResult<PProducts> getProductsPage(final ProductQuery pQuery, final Limit limit);
	
	public List<PClassProducts> findClassProducts(final List<Long> productIds);

	List<PProducts> findProductlistByIds(final List<Long> productIds, final Short result);

	List<PClassProducts> find_ProductSelflist(final List<Long> weiIds,
			final Long productId);

	boolean is_Onshelves(final Long pClassId, final Long ProductId);

	public PageResult<PBrand> findBrandPageResult(final Long WeiId, final Integer state, final Limit limit);

	/**
	 * Takes a primitive long, so a null id can't be passed, unlike the boxed ids elsewhere in this
	 * interface.
	 */
	public PClassProducts getShangjiaInfo(final long weiId);

	/**
	 * Takes the same weiId, identity and flag triple as saveUserAssist in the user-assist DAO.
	 */
	void update_PProductAssist(final Long weiId,final int identity,final int trueOrFalse);
	
	List<PProductParamKv> getParamKVList(final Long productIds);
	
	PageResult<PPostAgeModel> findPostAgePageResult(final Long sellerWeiId,final Limit limit);
	
	List<PPostAgeModel> findPostAgeList(final Long sellerWeiId);
	
	/**
	 * Returns an array rather than a list, which matches the Long array of weiIds taken by
	 * UPPClassProductsByCondition and setShelveProduct.
	 */
	Long[] getAgentWeiIdsBySupId(final Long supId,final Integer majorPro,final Short result);
	
	Long[] getStoreWeiIdsBySupId(final Long supId,final Integer majorPro);
	
	void UPPClassProductsByCondition(final Long[] weiIds,final Long pClassId,final Short majorPro ,final Short oldVal);
	
	UUserAssist updateUserAssist(final Long sellerId);
	
	void setShelveProduct(final Long[] weiIds,final PProducts pProduct,final Short majorPro);
	
	/**
	 * Adds a supRole argument to the supplier lookups above.
	 */
	Long[] getAgentOrStoreWeiIdsBySupId(final Long supId,final Integer majorPro,final Short result,final Short supRole);
	
	List<PProductClassTemp> find_ProductClass(final Integer cityId, final Short proClassGroup);
	
	void UP_onshelves(final Integer pClassGroupId, final Long productId);
	
	//查询报名的产品列表
	public List<PProducts> findProductsListByDemandId(Integer demandId);
	
	//指定产品上架
	public void setShelveProducts(final List<PProducts> products,final Short majorPro,final Short shelver,final Long propmotionLevel,final Long weiId) throws Exception;
	
}
