/*
 * Declares the activity and flash-sale operations: listing sales and their products, and reading
 * activities, suppliers and applied products. It also covers editing applications and their review
 * state, setting show times, and changing counts, sort order and deletions. List calls page by int
 * pageIndex and pageSize and return a PageResult, while editing calls return a ReturnModel for the
 * outcome. Many calls are keyed by proActID, the id getAActivityProducts uses for one applied
 * product record, together with an activity id or a user id.
 */
package com.ixnotia.service.activity;

import com.ixnotia.bean.domain.AActProducts;
import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.AActivityTimespans;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.SaleAreaModel;
import com.ixnotia.bean.vo.activity.AActivityProExtend;
import com.ixnotia.bean.vo.activity.AActivityProductsResult;
import com.ixnotia.bean.vo.activity.ActProductShowResult;
import com.ixnotia.bean.vo.activity.FlashSaleActivityVO;
import com.ixnotia.bean.vo.activity.SaleActivityProductModel;
import com.ixnotia.common.PageResult;
import java.util.Date;
import java.util.List;

public interface IBaseActivityService {

	SaleAreaModel getSaleAreaModel(Long weiid);

	List<FlashSaleActivityVO> flashSaleList();

	PageResult<SaleActivityProductModel> flashSaleProductList(int itemId, int pageIndex, int pageSize);

	PageResult<SaleActivityProductModel> find_ActProductlist(Date startTime, Date endTime, int pageIndex, int pageSize);

	/**
	 * Takes day counts before and after, rather than Date bounds.
	 */
	List<AActProducts> find_AActProductsByTime(int beforeDays, int afterDays);

	PageResult<AActivityProducts> find_ApplyProductListBySellerID(Long actId, Long sellerId, int pageIndex, int pageSize);

	/**
	 * Overload that adds a Short state parameter to the one above.
	 */
	PageResult<AActivityProducts> find_ApplyProductListBySellerID(Long actId, Long sellerId, Short state, int pageIndex, int pageSize);

	List<AActivityProducts> find_AActivityProductsBySellerID(Long actId, Long sellerId, Short state);

	long count_AActivityProducts(Long actId, Long sellerId, Short state);

	AActivity getAActivity(Long actID);

	AActSupplier getAActSupplier(Long actID, Long weiid);

	AActivityProducts getAActivityProducts(Long proActID);

	List<AActivityProducts> find_AActivityProductsByIds(List<Long> ids);

	/**
	 * The boolean isGoing parameter is shared with getAActProductsShowTime, which
	 * BasicShoppingCartService calls with true.
	 */
	AActProducts getAActProducts(Long productId, boolean isGoing);

	AActProductsShowTime getAActProductsShowTime(Long productId, boolean isGoing);

	/**
	 * Overload keyed by activity id and product id instead of proActID.
	 */
	AActivityProducts getAActivityProducts(Long actid, Long productid);

	AActivityProductsResult getAActivityProductsResult(Long proActID);

	ReturnModel editAActivityProducts(Long weiid, Double amount, List<AActivityProducts> list);

	/**
	 * Overload without the Double amount argument.
	 */
	ReturnModel editAActivityProducts(Long weiid, List<AActivityProducts> list);

	List<AActivityTimespans> find_ActTimeSpanslist();

	ReturnModel edit_AActivityProduct(Long weiid, Long actProID, Short state, String reason);

	void add_AActProductsLog(Long weiid, Long proActID, String content);

	PageResult<AActivity> find_ActivityList(int pageIndex, int pageSize);

	ReturnModel set_ActProductShowTime(Long weiid, List<Long> ids, List<AActivityProExtend> timelist);

	void edit_actProductShowTime(AActivityProducts actPro, List<AActProducts> list);

	List<AActProducts> find_AActProductslist(Long proActID);

	PageResult<AActivityProductsResult> find_ActProductListBySellerID(Long actId, Long sellerId, Short state, int pageIndex, int pageSize);

	/**
	 * dateTime is passed as a String, unlike the Date bounds of find_ActProductlist.
	 */
	PageResult<AActivityProductsResult> find_ActDetail_prolist(String dateTime, int id, Long sellerid, Long actid, Short state, int pageIndex, int pageSize);

	ReturnModel updateCount(Long proActID, Integer count);

	AActivityProducts getProducts(Long proActID);

	/**
	 * deleteActProducts and deleteActivityProducts take the same pair of ids.
	 */
	ReturnModel deleteActProducts(Long proActID, Long actID);

	ReturnModel updateSort(Long proActID, Short state);

	ReturnModel deleteActivityProducts(Long proActID, Long actID);

	PageResult<ActProductShowResult> find_AActivityProducts(Integer classId, int pageIndex, int pageSize);
}
