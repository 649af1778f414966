/*
 * Maps a row of O_SupplyerOrder keyed by a caller-supplied string SupplierOrderID. It holds
 * supplier, buyer, seller and VerWeiID ids, postage, commission and total, a message, Short flags,
 * an OrderType, an AddrID and four dates. OProductOrder, OOrderFlow and OBookAssist rows carry a
 * SupplierOrderID string of the same name. None is mapped as an association, so queries join them
 * by value.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="O_SupplyerOrder")
public class OSupplyerOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private String supplierOrderId;
	private Long supplyerId;
	private Short state;
	private Long buyerID;
	private Double postage;
	private Short isChagePrice;
	private String payOrderId;
	private Date orderTime;
	private Date orderDate;
	private Double commision;
	private Double totalPrice;
	private Long sellerWeiId;
	private String message;
	private Short sellerDel;
	private Short buyerDel;
	private Short orderFrom;
	private Short isActivity;
	private Long verWeiId;
	private Integer orderType;
	private Integer addrId;
	private Date payTime;
	private Date reciptTime;

	/**
	 * Not generated, so it must be set before persisting and be unique in the table; its property
	 * name supplierOrderId matches the same-named property in OProductOrder.
	 */
	@Id
	@Column(name="SupplierOrderID", unique=true, nullable=false)
	public String getSupplierOrderId() {
		return this.supplierOrderId;
	}

	public void setSupplierOrderId(String supplierOrderId) {
		this.supplierOrderId = supplierOrderId;
	}

	@Column(name="SupplyerID")
	public Long getSupplyerId() {
		return this.supplyerId;
	}

	public void setSupplyerId(Long supplyerId) {
		this.supplyerId = supplyerId;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	/**
	 * The getter is getBuyerID, which makes the JPA property buyerID, while OProductOrder maps its
	 * BuyerID column to the property buyerId; JPQL written against one does not carry over to the
	 * other unchanged.
	 */
	@Column(name="BuyerID")
	public Long getBuyerID() {
		return this.buyerID;
	}

	public void setBuyerID(Long buyerID) {
		this.buyerID = buyerID;
	}

	/**
	 * Postage, Commision and TotalPrice are separate nullable Doubles; the class neither sums them
	 * nor checks them against OProductOrder rows.
	 */
	@Column(name="Postage")
	public Double getPostage() {
		return this.postage;
	}

	public void setPostage(Double postage) {
		this.postage = postage;
	}

	/**
	 * Column and property spell it IsChagePrice, while OProductOrder uses IsChangePrice, so code
	 * copying the flag between them has to name each exactly.
	 */
	@Column(name="IsChagePrice")
	public Short getIsChagePrice() {
		return this.isChagePrice;
	}

	public void setIsChagePrice(Short isChagePrice) {
		this.isChagePrice = isChagePrice;
	}

	@Column(name="PayOrderID")
	public String getPayOrderId() {
		return this.payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	@Column(name="OrderTime")
	public Date getOrderTime() {
		return this.orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	@Column(name="OrderDate")
	public Date getOrderDate() {
		return this.orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	@Column(name="Commision")
	public Double getCommision() {
		return this.commision;
	}

	public void setCommision(Double commision) {
		this.commision = commision;
	}

	@Column(name="TotalPrice")
	public Double getTotalPrice() {
		return this.totalPrice;
	}

	public void setTotalPrice(Double totalPrice) {
		this.totalPrice = totalPrice;
	}

	@Column(name="SellerWeiID")
	public Long getSellerWeiId() {
		return this.sellerWeiId;
	}

	public void setSellerWeiId(Long sellerWeiId) {
		this.sellerWeiId = sellerWeiId;
	}

	@Column(name="Message")
	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Column(name="SellerDel")
	public Short getSellerDel() {
		return this.sellerDel;
	}

	public void setSellerDel(Short sellerDel) {
		this.sellerDel = sellerDel;
	}

	@Column(name="BuyerDel")
	public Short getBuyerDel() {
		return this.buyerDel;
	}

	public void setBuyerDel(Short buyerDel) {
		this.buyerDel = buyerDel;
	}

	@Column(name="OrderFrom")
	public Short getOrderFrom() {
		return this.orderFrom;
	}

	public void setOrderFrom(Short orderFrom) {
		this.orderFrom = orderFrom;
	}

	@Column(name="IsActivity")
	public Short getIsActivity() {
		return this.isActivity;
	}

	public void setIsActivity(Short isActivity) {
		this.isActivity = isActivity;
	}

	@Column(name="VerWeiID")
	public Long getVerWeiId() {
		return this.verWeiId;
	}

	public void setVerWeiId(Long verWeiId) {
		this.verWeiId = verWeiId;
	}

	/**
	 * Integer here, whereas OProductOrder holds OrderType as Short.
	 */
	@Column(name="OrderType")
	public Integer getOrderType() {
		return this.orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	/**
	 * AddrID is an Integer kept as given; the mapping does not link it to any address entity.
	 */
	@Column(name="AddrID")
	public Integer getAddrId() {
		return this.addrId;
	}

	public void setAddrId(Integer addrId) {
		this.addrId = addrId;
	}

	/**
	 * OrderTime, OrderDate, PayTime and ReciptTime are set only through their setters; nothing
	 * here stamps them, so an unset one is stored as null.
	 */
	@Column(name="PayTime")
	public Date getPayTime() {
		return this.payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	@Column(name="ReciptTime")
	public Date getReciptTime() {
		return this.reciptTime;
	}

	public void setReciptTime(Date reciptTime) {
		this.reciptTime = reciptTime;
	}
}
