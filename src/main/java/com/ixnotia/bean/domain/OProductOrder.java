/*
 * Maps a row of O_ProductOrder keyed by a caller-supplied string ProductOrderID. Each row carries
 * a SupplierOrderID and a PayOrderID, the buyer, shop, seller and SellerUpweiid ids, a price and
 * count, a commission, Short flags, and product title, image, class and style text stored in the
 * row itself. Because property access is used, JPQL must use the property names derived from the
 * getters. Examples are shopWeiID, sellerWeiid and supplyeriId, which are spelled differently from
 * similar properties in OSupplyerOrder and OPayOrder.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="O_ProductOrder")
public class OProductOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private String productOrderId;
	private Double price;
	private Integer count;
	private String supplierOrderId;
	private String payOrderId;
	private Date createTime;
	private Long buyerId;
	private Long shopWeiID;
	private Long sellerWeiid;
	private Long sellerUpweiid;
	private Short state;
	private Short sellerDel;
	private Short buyerDel;
	private Double commision;
	private Short orderType;
	private Long supplyeriId;
	private Long productId;
	private Long styleId;
	private String prodcutTitle;
	private String productImg;
	private Integer classId;
	private String productMinTitle;
	private String styleDes;
	private Short isChangePrice;

	/**
	 * Not generated: the string id must be assigned before persist and be unique within the table.
	 */
	@Id
	@Column(name="ProductOrderID", unique=true, nullable=false)
	public String getProductOrderId() {
		return this.productOrderId;
	}

	public void setProductOrderId(String productOrderId) {
		this.productOrderId = productOrderId;
	}

	/**
	 * Price and Count are stored separately, and nothing here multiplies them. A line total, such
	 * as price 12.5 with count 3 giving 37.5, must be worked out by whoever reads the row, and a
	 * null in either value throws NullPointerException when unboxed.
	 */
	@Column(name="Price")
	public Double getPrice() {
		return this.price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	@Column(name="Count")
	public Integer getCount() {
		return this.count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	/**
	 * SupplierOrderID and PayOrderID are plain strings matched by value to the keys of
	 * OSupplyerOrder and OPayOrder. No association is declared, so loading this row loads neither
	 * of those.
	 */
	@Column(name="SupplierOrderID")
	public String getSupplierOrderId() {
		return this.supplierOrderId;
	}

	public void setSupplierOrderId(String supplierOrderId) {
		this.supplierOrderId = supplierOrderId;
	}

	@Column(name="PayOrderID")
	public String getPayOrderId() {
		return this.payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="BuyerID")
	public Long getBuyerId() {
		return this.buyerId;
	}

	public void setBuyerId(Long buyerId) {
		this.buyerId = buyerId;
	}

	/**
	 * The getter is getShopWeiID, so the JPA property name is shopWeiID; the column name ShopWeiID
	 * is given separately in the annotation.
	 */
	@Column(name="ShopWeiID")
	public Long getShopWeiID() {
		return this.shopWeiID;
	}

	public void setShopWeiID(Long shopWeiID) {
		this.shopWeiID = shopWeiID;
	}

	@Column(name="SellerWeiid")
	public Long getSellerWeiid() {
		return this.sellerWeiid;
	}

	public void setSellerWeiid(Long sellerWeiid) {
		this.sellerWeiid = sellerWeiid;
	}

	@Column(name="SellerUpweiid")
	public Long getSellerUpweiid() {
		return this.sellerUpweiid;
	}

	public void setSellerUpweiid(Long sellerUpweiid) {
		this.sellerUpweiid = sellerUpweiid;
	}

	/**
	 * State, SellerDel, BuyerDel and IsChangePrice are Short codes, and the mapping accepts any
	 * value, including null.
	 */
	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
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

	/**
	 * Stored as given; nothing here derives it from Price or Count.
	 */
	@Column(name="Commision")
	public Double getCommision() {
		return this.commision;
	}

	public void setCommision(Double commision) {
		this.commision = commision;
	}

	/**
	 * Short here, while OSupplyerOrder maps OrderType as Integer, so copying the value across
	 * needs an explicit conversion.
	 */
	@Column(name="OrderType")
	public Short getOrderType() {
		return this.orderType;
	}

	public void setOrderType(Short orderType) {
		this.orderType = orderType;
	}

	/**
	 * The property is supplyeriId and the column is SupplyeriID; JPQL and native SQL must use each
	 * spelling exactly as written.
	 */
	@Column(name="SupplyeriID")
	public Long getSupplyeriId() {
		return this.supplyeriId;
	}

	public void setSupplyeriId(Long supplyeriId) {
		this.supplyeriId = supplyeriId;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="StyleID")
	public Long getStyleId() {
		return this.styleId;
	}

	public void setStyleId(Long styleId) {
		this.styleId = styleId;
	}

	/**
	 * The property prodcutTitle and the column ProdcutTitle keep this spelling, so a query or
	 * rename that spells the name differently will not match.
	 */
	@Column(name="ProdcutTitle")
	public String getProdcutTitle() {
		return this.prodcutTitle;
	}

	public void setProdcutTitle(String prodcutTitle) {
		this.prodcutTitle = prodcutTitle;
	}

	@Column(name="ProductImg")
	public String getProductImg() {
		return this.productImg;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	@Column(name="ProductMinTitle")
	public String getProductMinTitle() {
		return this.productMinTitle;
	}

	public void setProductMinTitle(String productMinTitle) {
		this.productMinTitle = productMinTitle;
	}

	@Column(name="StyleDes")
	public String getStyleDes() {
		return this.styleDes;
	}

	public void setStyleDes(String styleDes) {
		this.styleDes = styleDes;
	}

	@Column(name="IsChangePrice")
	public Short getIsChangePrice() {
		return this.isChangePrice;
	}

	public void setIsChangePrice(Short isChangePrice) {
		this.isChangePrice = isChangePrice;
	}
}
