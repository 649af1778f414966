/*
 * Declares the data contract for orders: supplier orders and their product lines, pay orders and
 * pay logs, order flows, refunds, rebates, service fees, buyer addresses and push messages.
 * Listing queries take a Limit and return a PageResult, while batch lookups take arrays of
 * supplier order ids.
 */
package com.ixnotia.dao.order;

import com.ixnotia.bean.domain.OBookAssist;
import com.ixnotia.bean.domain.OOrderFlow;
import com.ixnotia.bean.domain.OPayOrder;
import com.ixnotia.bean.domain.OPayOrderLog;
import com.ixnotia.bean.domain.OProductOrder;
import com.ixnotia.bean.domain.OSupplyerOrder;
import com.ixnotia.bean.domain.TOrderBackTotal;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.domain.UPlatformServiceOrder;
import com.ixnotia.bean.domain.UPushMessage;
import com.ixnotia.bean.domain.URepayLog;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.UVerifier;
import com.ixnotia.bean.enums.OrderStatusEnum;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.order.ParamOrderSearch;
import com.ixnotia.bean.vo.order.SupplyBookOrderParam;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import java.util.List;

public interface IBasicOrdersDao {

	List<UVerifier> find_UVerifierList(List<Long> verifierIds);

	PageResult<UPlatformServiceOrder> findServiceFeeList(Long weiId, String yearTimeStr, String monthTimeStr, String isPayReward, Limit limit);

	PageResult<USupplyChannel> findPayRewards(Long weiId, String yearTimeStr, String monthTimeStr, Short status, Limit limit);

	/**
	 * Creates a pay order for a supplier order id and buyer at totalPrice, with orderFrom and
	 * ordertype as short codes, and reports back through a ReturnModel.
	 */
	ReturnModel insertPayOrder(String supplyOrderid, long buyerId, double totalPrice, Short orderFrom, Short ordertype);

	/**
	 * Identifies the supplier order by both the seller weiId and the order id, then applies the
	 * OrderStatusEnum state.
	 */
	boolean UP_supplyOrder(Long supplyweiid, String supplyOrderId, OrderStatusEnum state);

	void addOrderRecord(Long weiid, String record, String supOrderID);

	OSupplyerOrder getSupplyerOrder(String supOrderID, int userType);

	void updateFrozenOrderAmout(String supplyOrder);

	int updateConfirReceipt(Long weiid, String supOrderID);

	PageResult<URepayLog> findTradingRebates(Long weiId, Limit limit);

	PageResult<OSupplyerOrder> find_TradingRebatesOrder(ParamOrderSearch param, Limit limit);

	PageResult<OSupplyerOrder> find_BuyerOSupplyerOrder(ParamOrderSearch param, Long supperWeiid, Limit limit);

	PageResult<OSupplyerOrder> find_OSupplyerOrderByAgent(Long shopWeiid, ParamOrderSearch param, Limit limit);

	PageResult<OSupplyerOrder> find_SellerOSupplyerOrder(ParamOrderSearch param, Long supperWeiid, Limit limit);

	PageResult<OSupplyerOrder> getSupplyBookOrderlistResult(ParamOrderSearch param, Long supperWeiid, Limit limit);

	List<OBookAssist> getOBookAssistlistBySupplyOrderIds(String[] supplyOrderIds);

	List<OOrderFlow> getOrderFlows(String supplyOrderId);

	/**
	 * Refund ids arrive as an Object array, not a typed one.
	 */
	List<TOrderBackTotal> getRefundOrders(Object[] refundIds);

	/**
	 * Like the other array lookups, this is keyed by supplier order ids, and it also takes a weiId
	 * and userType.
	 */
	List<OProductOrder> getProductOrderListBySupplyOrderIds(String[] supplyOrderIds, Long weiId, int userType);

	List<OProductOrder> find_ProductOrderBySupOrderIds(String[] ids);

	List<OProductOrder> find_ProductOrderBySupplyOrderId(String supplyOrderId);

	List<OSupplyerOrder> find_SupplyerOrderByOrderID(String payId);

	OPayOrderLog get_OPayOrderLog(String payorderId);

	OPayOrderLog getOPayOrderLog(String payorderId);

	OPayOrder get_OPayOrderLastOne(String payorderId);

	List<OPayOrder> getOPayOrderlistBySupplyOrderIds(String[] supplyOrderIds);

	List<UCustomerAddr> getCustomerAddressByWeiID(long weiID);

	Double updateSupplyerOrderStateAndPrice(SupplyBookOrderParam model, Double totalProductPrice);

	int updateTrans(long weiid, long backOrder, String transNo, String transName);

	boolean insertSendPushMsg(UPushMessage msg);

	String getUserMobile(Long weiid);

	void insertOrderFlow(String supplyOrderid, long weiid, String content);

	String getIdentity(Long weiId, Long productId);

	String GenerateOrder();

	/**
	 * Takes a pay order id, the same kind of key that get_OPayOrderLog and getOPayOrderLog use.
	 */
	void removeOrderlock(String payOrderId);
}
