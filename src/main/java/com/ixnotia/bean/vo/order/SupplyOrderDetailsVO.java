/*
 * Holds what is shown for one supply order's details, on top of the fields inherited from
 * BaseOrder: product lines, receiver contact, order flow records, a price breakdown, messages from
 * both sides, logistics, payment way and preformatted time strings. It has no logic of its own.
 * Each field is read and written through its own getter and setter, and the two lists are stored
 * and returned as the same references that were passed in.
 */
package com.ixnotia.bean.vo.order;

import com.ixnotia.bean.domain.OOrderFlow;

import java.util.Date;
import java.util.List;

public class SupplyOrderDetailsVO extends BaseOrder {
	/**
	 * Stays null until setProList is called, so callers cannot count on an empty list.
	 */
	private List<ProductOrderVO> proList;
	private String reciverName;
	private String reciverPhoneNumber;
	private String reciverAddress;
	private List<OOrderFlow> orderFlows;
	private int orderShowType;//订单显示类型
	private int payPriceType;
	public int getPayPriceType() {
		return payPriceType;
	}

	public void setPayPriceType(int payPriceType) {
		this.payPriceType = payPriceType;
	}

	/**
	 * The amounts and percentage are primitives, so an unset value reads as 0 or 0.0, never null,
	 * and there is no way to tell "not set" from a real zero. Because percentage is an int, it
	 * holds whole numbers only.
	 */
	private double fullprice;
	private double deposit;
	private double finalprice;
	private double payment;
	private int percentage;
	private String supplierMsg;
	private String clientMsg;
	private int tailPayType;//订单尾款的支付方式
	/**
	 * Another view object that stays null until setLogistics is called.
	 */
	private LogisticsVO logistics;
	private String payWay;
	private String preferential;//优惠
	/**
	 * The time fields from here on are plain Strings that arrive already formatted. This class
	 * never parses or formats them, so their format depends entirely on whoever sets them.
	 */
	private String orderTimeStr;//订单下单时间
	private String paymentTimeStr;//支付时间
	private String deliveryTimeStr;//发货时间
	private String goodsTimeStr;//确认收货时间
	private String dealTime;//订单完成时间
	private String cancelTimeStr;//取消时间
	/**
	 * expirationTime is the only time value kept as a Date, so the code that renders it has to
	 * format it.
	 */
	private Date expirationTime;//预计过期时间
	private String makeOrderTimeStr;
	/**
	 * payOrderNo is declared below its accessors. Java resolves field names across the whole class
	 * body, so that order has no effect.
	 */
	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	private String payOrderNo;


	public double getFullprice() {
		return fullprice;
	}

	public void setFullprice(double fullprice) {
		this.fullprice = fullprice;
	}

	public double getDeposit() {
		return deposit;
	}

	public void setDeposit(double deposit) {
		this.deposit = deposit;
	}

	public double getFinalprice() {
		return finalprice;
	}

	public void setFinalprice(double finalprice) {
		this.finalprice = finalprice;
	}

	public double getPayment() {
		return payment;
	}

	public void setPayment(double payment) {
		this.payment = payment;
	}

	public int getPercentage() {
		return percentage;
	}

	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}

	public String getSupplierMsg() {
		return supplierMsg;
	}

	public void setSupplierMsg(String supplierMsg) {
		this.supplierMsg = supplierMsg;
	}

	public String getClientMsg() {
		return clientMsg;
	}

	public void setClientMsg(String clientMsg) {
		this.clientMsg = clientMsg;
	}

	public int getTailPayType() {
		return tailPayType;
	}

	public void setTailPayType(int tailPayType) {
		this.tailPayType = tailPayType;
	}

	public LogisticsVO getLogistics() {
		return logistics;
	}

	public void setLogistics(LogisticsVO logistics) {
		this.logistics = logistics;
	}



	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getPreferential() {
		return preferential;
	}

	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}

	public int getOrderShowType() {
		return orderShowType;
	}

	public void setOrderShowType(int orderShowType) {
		this.orderShowType = orderShowType;
	}

	public String getPaymentTimeStr() {
		return paymentTimeStr;
	}

	public void setPaymentTimeStr(String paymentTimeStr) {
		this.paymentTimeStr = paymentTimeStr;
	}

	public String getDeliveryTimeStr() {
		return deliveryTimeStr;
	}

	public void setDeliveryTimeStr(String deliveryTimeStr) {
		this.deliveryTimeStr = deliveryTimeStr;
	}

	public String getGoodsTimeStr() {
		return goodsTimeStr;
	}

	public void setGoodsTimeStr(String goodsTimeStr) {
		this.goodsTimeStr = goodsTimeStr;
	}

	/**
	 * dealTime has no Str suffix, but like its neighbours it holds a preformatted string.
	 */
	public String getDealTime() {
		return dealTime;
	}

	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}

	public String getCancelTimeStr() {
		return cancelTimeStr;
	}

	public void setCancelTimeStr(String cancelTimeStr) {
		this.cancelTimeStr = cancelTimeStr;
	}

	public Date getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(Date expirationTime) {
		this.expirationTime = expirationTime;
	}

	public String getMakeOrderTimeStr() {
		return makeOrderTimeStr;
	}

	public void setMakeOrderTimeStr(String makeOrderTimeStr) {
		this.makeOrderTimeStr = makeOrderTimeStr;
	}

	public String getOrderTimeStr() {
		return orderTimeStr;
	}

	public void setOrderTimeStr(String orderTimeStr) {
		this.orderTimeStr = orderTimeStr;
	}


	/**
	 * The stored list itself is returned, so any change a caller makes to it is seen through this
	 * object as well.
	 */
	public List<ProductOrderVO> getProList() {
		return proList;
	}

	public void setProList(List<ProductOrderVO> proList) {
		this.proList = proList;
	}

	public String getReciverName() {
		return reciverName;
	}

	public void setReciverName(String reciverName) {
		this.reciverName = reciverName;
	}

	public String getReciverPhoneNumber() {
		return reciverPhoneNumber;
	}

	public void setReciverPhoneNumber(String reciverPhoneNumber) {
		this.reciverPhoneNumber = reciverPhoneNumber;
	}

	public String getReciverAddress() {
		return reciverAddress;
	}

	public void setReciverAddress(String reciverAddress) {
		this.reciverAddress = reciverAddress;
	}

	/**
	 * As with proList, the list reference itself is returned, not a copy.
	 */
	public List<OOrderFlow> getOrderFlows() {
		return orderFlows;
	}

	public void setOrderFlows(List<OOrderFlow> orderFlows) {
		this.orderFlows = orderFlows;
	}
}
