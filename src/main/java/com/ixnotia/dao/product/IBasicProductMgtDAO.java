/*
 * Declares the data access calls for products placed in a shop: stock, shelf records, per-class
 * listings, batch prices, shop classes, attention records and product state changes. Most lookups
 * are keyed by a user id (weiId/weiid) together with a product, class or shelf id. The
 * state-changing calls take a Short state code that the caller chooses. Reads and writes share the
 * same keys, so a shelf record fetched by user id and product id can be updated or removed with
 * those ids.
 */
package com.ixnotia.dao.product;

import com.ixnotia.bean.domain.PAgentStock;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PProductBatchPrice;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShevleBatchPrice;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UChildrenUser;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.dto.ProductDTO;
import com.ixnotia.bean.vo.ProductMgtVO;
import com.ixnotia.bean.vo.product.ShelveProduct;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import java.util.List;

public interface IBasicProductMgtDAO {

	PAgentStock getPAgentStock(Long productId, Long weiId);

	PageResult<ProductMgtVO> getProducts(ProductDTO dto, Limit limit);

	Short getMaxSort(Integer shopClassId, Long weiId);

	List<PClassProducts> getClassProducts(List<Long> ids, Long weiId);

	/**
	 * Takes a single product id, unlike getClassProducts, which takes a list of ids.
	 */
	List<PClassProducts> getClassProducts_other(Long productId, Long weiId);

	List<PProducts> getPProducts(List<Long> ids, Long weiId);

	PClassProducts GetShelveProductByWeiid(Long weiid, Long productid, Short statu);

	UAttention getattentionModle(Long attener, Long attento);

	PShopClass getShopClassByid(Integer sid);

	List<PShopClass> getSubShopClassByid(Integer parentId);

	List<PShevleBatchPrice> GetShevleBatchPriceByID(Long shelveID);

	List<PProductBatchPrice> GetBatchPriceByID(Long productid);

	PClassProducts getShevleProductByWeiidAndProductID(Long weiid, Long productid);

	List<PProductBatchPrice> getBatchPrice(Long productId);

	List<PShevleBatchPrice> getMyBatchPrice(Long sjId);

	List<UChildrenUser> getChildSupplyer(Long parentId);

	void deleteShevleProductByWeiidAndProductID(Long weiid, Long productid, Long batchid);

	UUserAssist updateUserAssist(Long weiid);

	/**
	 * Takes both the shelf domain record and the ShelveProduct view object, plus two user ids, and
	 * returns a Long.
	 */
	Long InsertShevleProduct(PClassProducts classproduct, ShelveProduct sproduct, Long WeiID, Long WeiIDsort);

	List<PClassProducts> getPClassProducts(Long weiid, Long shopClassId, Short state);

	/**
	 * Array form of UP_PClassProductsByProId; the isDelete flag travels with the state code.
	 */
	void UP_PClassProductsByProIds(Long weiid, Long[] productIdS, Short state, boolean isDelete);

	void UP_PClassProductsByProId(Long weiid, Long productId, Short state, boolean isDelete);

	void UP_ProductByProductIDS(Long weiid, Long[] productIdS, Short state);

	/**
	 * Unlike UP_ProductByProductIDS, the user id here and in UP_SubProductByProductIDS is passed
	 * as a String.
	 */
	void UP_ProductSubByProductIDS(String weiid, Long[] productIdS, Short state);

	void UP_SubProductByProductIDS(String weiid, Long[] productIdS, Short state);

	void UP_ProductByProductID(Long weiid, Long productId, Short state);

	boolean UP_UOwnerMessagesDelByProIds(Long[] proIds, Long weiid);

	List<String> getPictureImg(Long productId);
}
