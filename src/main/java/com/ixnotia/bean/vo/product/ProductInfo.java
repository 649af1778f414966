/*
 * Carries one product as shown to the current user: ids, name, picture, company and shop class
 * strings, a stock count, several Double prices and a commission. It also holds the per-user flags
 * currentUserIsAgent and currentUserIsStore and the dlPriceVisibility and ldPriceVisibility codes,
 * all as Integers. No price is derived here. displayPrice is a separate field that the caller
 * sets, not a value computed from storePrice or retailPrice, so changing one price leaves the
 * others as they were.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;

public class ProductInfo implements Serializable {

	private Double displayPrice;
	/**
	 * The user and visibility flags are Integer codes rather than booleans, and the class gives
	 * them no meaning. Comparing them with == is reliable only between -128 and 127, because Java
	 * caches boxed Integers only in that range.
	 */
	private Integer currentUserIsAgent;
	private Integer currentUserIsStore;
	private Integer dlPriceVisibility;
	private Integer ldPriceVisibility;
	/**
	 * stockCount is an Integer that can be null or negative; nothing here bounds it.
	 */
	private Integer stockCount;
	private String companyName;
	private String shopClass;
	private Integer type;
	private Long productId;
	private String productPicture;
	private String productName;
	private Double storePrice;
	/**
	 * commission is kept apart from the prices, and no ratio between them is enforced.
	 */
	private Double commission;
	private Integer sort;
	private Double retailPrice;
	private Long sellerWid;

	public Double getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(Double displayPrice) {
		this.displayPrice = displayPrice;
	}

	public Integer getCurrentUserIsAgent() {
		return currentUserIsAgent;
	}

	public void setCurrentUserIsAgent(Integer currentUserIsAgent) {
		this.currentUserIsAgent = currentUserIsAgent;
	}

	public Integer getCurrentUserIsStore() {
		return currentUserIsStore;
	}

	public void setCurrentUserIsStore(Integer currentUserIsStore) {
		this.currentUserIsStore = currentUserIsStore;
	}

	public Integer getDlPriceVisibility() {
		return dlPriceVisibility;
	}

	public void setDlPriceVisibility(Integer dlPriceVisibility) {
		this.dlPriceVisibility = dlPriceVisibility;
	}

	public Integer getLdPriceVisibility() {
		return ldPriceVisibility;
	}

	public void setLdPriceVisibility(Integer ldPriceVisibility) {
		this.ldPriceVisibility = ldPriceVisibility;
	}

	public Integer getStockCount() {
		return stockCount;
	}

	public void setStockCount(Integer stockCount) {
		this.stockCount = stockCount;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getShopClass() {
		return shopClass;
	}

	public void setShopClass(String shopClass) {
		this.shopClass = shopClass;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductPicture() {
		return productPicture;
	}

	public void setProductPicture(String productPicture) {
		this.productPicture = productPicture;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Double getStorePrice() {
		return storePrice;
	}

	public void setStorePrice(Double storePrice) {
		this.storePrice = storePrice;
	}

	public Double getCommission() {
		return commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Double getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(Double retailPrice) {
		this.retailPrice = retailPrice;
	}

	public Long getSellerWid() {
		return sellerWid;
	}

	public void setSellerWid(Long sellerWid) {
		this.sellerWid = sellerWid;
	}
}
