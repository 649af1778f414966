/*
 * JPA entity for table T_ShoppingCar with a database-generated ID and eighteen further columns,
 * all mapped by property access through the annotated getters. Six columns hold Long WeiID values
 * stored as bare numbers with no association mapping. Every field is a wrapper type or String, and
 * every setter stores its argument unchanged, so any column may load as null.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="T_ShoppingCar")
public class TShoppingCar implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * Property names follow the getters, and their casing is mixed: shopWeiID, sharerWeiID,
	 * makerWeiID and shareID end in upper-case ID, while supplierWeiId, sellerWeiId, weiId and
	 * styleId do not. JPQL must use the exact property name, for example c.supplierWeiId, even
	 * though the column is SupplierWeiID.
	 */
	private Long shopWeiID;
	private Long supplierWeiId;
	private Long proNum;
	private Long styleId;
	/**
	 * Status, BuyType and Source are Short codes, and the setters accept any value in the Short
	 * range without checking it.
	 */
	private Short status;
	/**
	 * Count is an Integer and Price a Double; this class stores them separately and computes no
	 * line total from them.
	 */
	private Integer count;
	private Long weiId;
	private Short buyType;
	private Short source;
	private Long sharerWeiID;
	private Long sellerWeiId;
	private Long makerWeiID;
	private Long scid;
	private Double price;
	private Long shareID;
	/**
	 * Property1, Image and ProTitle declare no length, so the provider's default of 255 applies to
	 * generated columns.
	 */
	private String property1;
	private String image;
	private String proTitle;

	/**
	 * ID is null until the database assigns it on insert, so two unsaved instances cannot be told
	 * apart by ID.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="ShopWeiID")
	public Long getShopWeiID() {
		return this.shopWeiID;
	}

	public void setShopWeiID(Long shopWeiID) {
		this.shopWeiID = shopWeiID;
	}

	@Column(name="SupplierWeiID")
	public Long getSupplierWeiId() {
		return this.supplierWeiId;
	}

	public void setSupplierWeiId(Long supplierWeiId) {
		this.supplierWeiId = supplierWeiId;
	}

	@Column(name="ProNum")
	public Long getProNum() {
		return this.proNum;
	}

	public void setProNum(Long proNum) {
		this.proNum = proNum;
	}

	@Column(name="StyleID")
	public Long getStyleId() {
		return this.styleId;
	}

	public void setStyleId(Long styleId) {
		this.styleId = styleId;
	}

	@Column(name="Status")
	public Short getStatus() {
		return this.status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	@Column(name="Count")
	public Integer getCount() {
		return this.count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="BuyType")
	public Short getBuyType() {
		return this.buyType;
	}

	public void setBuyType(Short buyType) {
		this.buyType = buyType;
	}

	@Column(name="Source")
	public Short getSource() {
		return this.source;
	}

	public void setSource(Short source) {
		this.source = source;
	}

	@Column(name="SharerWeiID")
	public Long getSharerWeiID() {
		return this.sharerWeiID;
	}

	public void setSharerWeiID(Long sharerWeiID) {
		this.sharerWeiID = sharerWeiID;
	}

	@Column(name="SellerWeiID")
	public Long getSellerWeiId() {
		return this.sellerWeiId;
	}

	public void setSellerWeiId(Long sellerWeiId) {
		this.sellerWeiId = sellerWeiId;
	}

	@Column(name="MakerWeiID")
	public Long getMakerWeiID() {
		return this.makerWeiID;
	}

	public void setMakerWeiID(Long makerWeiID) {
		this.makerWeiID = makerWeiID;
	}

	@Column(name="Scid")
	public Long getScid() {
		return this.scid;
	}

	public void setScid(Long scid) {
		this.scid = scid;
	}

	@Column(name="Price")
	public Double getPrice() {
		return this.price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	@Column(name="ShareID")
	public Long getShareID() {
		return this.shareID;
	}

	public void setShareID(Long shareID) {
		this.shareID = shareID;
	}

	@Column(name="Property1")
	public String getProperty1() {
		return this.property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}

	@Column(name="Image")
	public String getImage() {
		return this.image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Column(name="ProTitle")
	public String getProTitle() {
		return this.proTitle;
	}

	public void setProTitle(String proTitle) {
		this.proTitle = proTitle;
	}
}
