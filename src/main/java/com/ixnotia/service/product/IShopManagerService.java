/*
 * Declares the shop-side reads and one edit. The reads cover shop class lists, ad notices, the
 * AActSupplier of a supplier, and paged product listings narrowed by seller, class, activity,
 * supplier or title. editShopClass returns a ReturnModel for the logged-in user. Some methods
 * throw checked exceptions; the rest do not.
 */
package com.ixnotia.service.product;

import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.PcUserAdnotice;
import com.ixnotia.bean.vo.LoginUser;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.bean.vo.product.ProductQuery;
import com.ixnotia.bean.vo.product.Products;
import com.ixnotia.bean.vo.product.ShopClassVO;
import com.ixnotia.common.PageResult;
import java.util.List;

public interface IShopManagerService {

	List<PShopClass> getShopClassList(Long weiId, Integer sid) throws Exception;

	List<PcUserAdnotice> findPcUserAdnoticeByWeiid(long weiID);

	PageResult<Products> getProductsList(ProductQuery param, LoginUser loginUser) throws Exception;

	ReturnModel editShopClass(ShopClassVO scVo, LoginUser loginUser) throws Exception;

	List<PShopClass> find_shopClasslist(Long weiid, boolean isSelf, Short state);

	/**
	 * pageIndex and pageSize are primitive ints here and in the listings below, so callers must
	 * always pass a page and cannot pass null.
	 */
	PageResult<PProducts> find_productlist(Long sellerID, Integer shopClassID, Long actid, String title, int pageIndex, int pageSize);

	PageResult<PProducts> find_PProductsResult(Long supplyweiid, String title, int pageIndex, int pageSize);

	PageResult<ProductInfo> find_Shop828ProductId(Long weiId, int pageIndex, int pageSize);

	AActSupplier getActSupplier(long supplyWeiid);

	PageResult<ProductInfo> find_Product828ProductId(int pageIndex, int pageSize);
}
