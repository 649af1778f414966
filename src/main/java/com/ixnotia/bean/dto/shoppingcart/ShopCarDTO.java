/*
 * Holds one shopping cart line between layers: a product number and style ID, a count, a property
 * string, supplier and seller WeiIDs, an image, a title, and Short buy type and source codes.
 */
package com.ixnotia.bean.dto.shoppingcart;

import java.io.Serializable;

public class ShopCarDTO implements Serializable {

	private Long proNum;
	private Long styleId;
	/**
	 * Integer count may be null, and nothing here rejects zero or negative values.
	 */
	private Integer count;
	private String property1;
	private Long supplierWeiId;
	private Long sellerWeiId;
	private String image;
	private String proTitle;
	/**
	 * buyType and source are raw Shorts; no enum type is enforced, so any short value is accepted.
	 */
	private Short buyType;
	private Short source;

	public Long getProNum() {
		return proNum;
	}

	public void setProNum(Long proNum) {
		this.proNum = proNum;
	}

	public Long getStyleId() {
		return styleId;
	}

	public void setStyleId(Long styleId) {
		this.styleId = styleId;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}

	public Long getSupplierWeiId() {
		return supplierWeiId;
	}

	public void setSupplierWeiId(Long supplierWeiId) {
		this.supplierWeiId = supplierWeiId;
	}

	public Long getSellerWeiId() {
		return sellerWeiId;
	}

	public void setSellerWeiId(Long sellerWeiId) {
		this.sellerWeiId = sellerWeiId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getProTitle() {
		return proTitle;
	}

	public void setProTitle(String proTitle) {
		this.proTitle = proTitle;
	}

	public Short getBuyType() {
		return buyType;
	}

	public void setBuyType(Short buyType) {
		this.buyType = buyType;
	}

	public Short getSource() {
		return source;
	}

	public void setSource(Short source) {
		this.source = source;
	}
}
