/*
 * Maps a row of O_PayOrder keyed by a caller-supplied string PayOrderID. It holds buyer and seller
 * WeiIDs, TotalPrice and Walletmoney, a SupplierOrder string, Short state codes and two dates.
 * OProductOrder, OSupplyerOrder and OPayOrderLog each carry a PayOrderID string column, but the
 * mapping links none of them, so they are joined by value in queries.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="O_PayOrder")
public class OPayOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private String payOrderId;
	private Long weiId;
	private Long sellerUpWeiId;
	private Long sellerWeiId;
	private Double totalPrice;
	private Double walletmoney;
	private String supplierOrder;
	private Short state;
	private Short typeState;
	private Date orderDate;
	private Date orderTime;
	private Short orderFrom;

	/**
	 * No generator applies: the caller must create and set the string id before persisting, and it
	 * must not repeat an existing PayOrderID.
	 */
	@Id
	@Column(name="PayOrderID", unique=true, nullable=false)
	public String getPayOrderId() {
		return this.payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="SellerUpWeiID")
	public Long getSellerUpWeiId() {
		return this.sellerUpWeiId;
	}

	public void setSellerUpWeiId(Long sellerUpWeiId) {
		this.sellerUpWeiId = sellerUpWeiId;
	}

	@Column(name="SellerWeiID")
	public Long getSellerWeiId() {
		return this.sellerWeiId;
	}

	public void setSellerWeiId(Long sellerWeiId) {
		this.sellerWeiId = sellerWeiId;
	}

	/**
	 * TotalPrice and Walletmoney are nullable Doubles stored as given; the class computes neither
	 * from the other or from product rows.
	 */
	@Column(name="TotalPrice")
	public Double getTotalPrice() {
		return this.totalPrice;
	}

	public void setTotalPrice(Double totalPrice) {
		this.totalPrice = totalPrice;
	}

	@Column(name="Walletmoney")
	public Double getWalletmoney() {
		return this.walletmoney;
	}

	public void setWalletmoney(Double walletmoney) {
		this.walletmoney = walletmoney;
	}

	/**
	 * Mapped to the column SupplierOrder, not SupplierOrderID as in the other order tables, as a
	 * single string whose format the mapping does not set.
	 */
	@Column(name="SupplierOrder")
	public String getSupplierOrder() {
		return this.supplierOrder;
	}

	public void setSupplierOrder(String supplierOrder) {
		this.supplierOrder = supplierOrder;
	}

	/**
	 * State, TypeState and OrderFrom are Short codes whose values are not checked here.
	 */
	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="TypeState")
	public Short getTypeState() {
		return this.typeState;
	}

	public void setTypeState(Short typeState) {
		this.typeState = typeState;
	}

	@Column(name="OrderDate")
	public Date getOrderDate() {
		return this.orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	@Column(name="OrderTime")
	public Date getOrderTime() {
		return this.orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	@Column(name="OrderFrom")
	public Short getOrderFrom() {
		return this.orderFrom;
	}

	public void setOrderFrom(Short orderFrom) {
		this.orderFrom = orderFrom;
	}
}
