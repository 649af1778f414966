/*
 * Carries one product row for management: identity and classification IDs, a title and default
 * image, a stock count, a status with its text, and a set of Double price fields. Every field is a
 * nullable wrapper or String with a plain getter and setter, so the class computes nothing and
 * enforces no relationship between the prices.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

public class ProductMgtVO implements Serializable {

	private Integer publishType;
	private Long productId;
	private String defaultImg;
	private String productTitle;
	/**
	 * The prices are Double, binary floating point, so 0.1 + 0.2 gives 0.30000000000000004 and
	 * sums need rounding before display or comparison. A null price also throws
	 * NullPointerException when unboxed in arithmetic.
	 */
	private Double defaultPrice;
	private Double bookPrice;
	private Double defaultConmision;
	/**
	 * The stock count may be null, and no lower bound is enforced, so a negative count is stored
	 * as given.
	 */
	private Integer stockCount;
	/**
	 * sid and classId are Integer while sjId is Long, and Integer.equals(Long) is always false, so
	 * compare them by value rather than with equals across types.
	 */
	private Integer sid;
	private Integer classId;
	private Long sjId;
	private Short type;
	private Integer brandId;
	/**
	 * Held as a plain Long; nothing here checks that it matches an existing WeiID.
	 */
	private Long supplierWeiId;
	private String tag;
	private Double agentPrice;
	private Double storePrice;
	private Double factoryPrice;
	private Double advicePrice;
	private Double originalPrice;
	/**
	 * status is a raw Short, not ProductStatusEnum, so any short is accepted, and statusIntro is
	 * not derived from it.
	 */
	private Short status;
	private String statusIntro;

	public Integer getPublishType() {
		return publishType;
	}

	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getDefaultImg() {
		return defaultImg;
	}

	public void setDefaultImg(String defaultImg) {
		this.defaultImg = defaultImg;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	public Double getDefaultPrice() {
		return defaultPrice;
	}

	public void setDefaultPrice(Double defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	public Double getBookPrice() {
		return bookPrice;
	}

	public void setBookPrice(Double bookPrice) {
		this.bookPrice = bookPrice;
	}

	public Double getDefaultConmision() {
		return defaultConmision;
	}

	public void setDefaultConmision(Double defaultConmision) {
		this.defaultConmision = defaultConmision;
	}

	public Integer getStockCount() {
		return stockCount;
	}

	public void setStockCount(Integer stockCount) {
		this.stockCount = stockCount;
	}

	public Integer getSid() {
		return sid;
	}

	public void setSid(Integer sid) {
		this.sid = sid;
	}

	public Integer getClassId() {
		return classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	public Long getSjId() {
		return sjId;
	}

	public void setSjId(Long sjId) {
		this.sjId = sjId;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	public Long getSupplierWeiId() {
		return supplierWeiId;
	}

	public void setSupplierWeiId(Long supplierWeiId) {
		this.supplierWeiId = supplierWeiId;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public Double getAgentPrice() {
		return agentPrice;
	}

	public void setAgentPrice(Double agentPrice) {
		this.agentPrice = agentPrice;
	}

	public Double getStorePrice() {
		return storePrice;
	}

	public void setStorePrice(Double storePrice) {
		this.storePrice = storePrice;
	}

	public Double getFactoryPrice() {
		return factoryPrice;
	}

	public void setFactoryPrice(Double factoryPrice) {
		this.factoryPrice = factoryPrice;
	}

	public Double getAdvicePrice() {
		return advicePrice;
	}

	public void setAdvicePrice(Double advicePrice) {
		this.advicePrice = advicePrice;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public String getStatusIntro() {
		return statusIntro;
	}

	public void setStatusIntro(String statusIntro) {
		this.statusIntro = statusIntro;
	}
}
