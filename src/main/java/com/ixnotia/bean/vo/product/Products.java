/*
 * Carries one product in a merchant listing: product id, name and picture, merchant name and id,
 * an investment demand id and name, and several Double amounts. It repeats the user flags and
 * visibility codes found in ProductInfo. The two are separate types with no shared parent, so data
 * moves between them only by copying field by field. Every value is set from outside and the class
 * derives nothing; displayPrice is not calculated from storePrice, agentPrice or retailPrice.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;

public class Products implements Serializable {

	private String merchantName;
	private Integer investmentDemandId;
	private Double storePrice;
	/**
	 * agentPrice exists here but not in ProductInfo, so copying into that class drops it.
	 */
	private Double agentPrice;
	private Long productId;
	private String productName;
	private Long merchantWeiId;
	private String investmentDemandName;
	/**
	 * storeBuyAmount is a Double like the prices, but the class keeps it separate from them. It
	 * checks no relation between them, such as the amount being at least storePrice.
	 */
	private Double storeBuyAmount;
	private String productPicture;
	private Double retailPrice;
	/**
	 * currentUserIsStore, currentUserIsAgent and the two visibility fields are Integer codes, and
	 * the class gives them no meaning. Unboxing a null one into an int throws
	 * NullPointerException.
	 */
	private Integer currentUserIsStore;
	private Integer currentUserIsAgent;
	private Integer dlPriceVisibility;
	private Integer ldPriceVisibility;
	private Double displayPrice;

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public Integer getInvestmentDemandId() {
		return investmentDemandId;
	}

	public void setInvestmentDemandId(Integer investmentDemandId) {
		this.investmentDemandId = investmentDemandId;
	}

	public Double getStorePrice() {
		return storePrice;
	}

	public void setStorePrice(Double storePrice) {
		this.storePrice = storePrice;
	}

	public Double getAgentPrice() {
		return agentPrice;
	}

	public void setAgentPrice(Double agentPrice) {
		this.agentPrice = agentPrice;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getMerchantWeiId() {
		return merchantWeiId;
	}

	public void setMerchantWeiId(Long merchantWeiId) {
		this.merchantWeiId = merchantWeiId;
	}

	public String getInvestmentDemandName() {
		return investmentDemandName;
	}

	public void setInvestmentDemandName(String investmentDemandName) {
		this.investmentDemandName = investmentDemandName;
	}

	public Double getStoreBuyAmount() {
		return storeBuyAmount;
	}

	public void setStoreBuyAmount(Double storeBuyAmount) {
		this.storeBuyAmount = storeBuyAmount;
	}

	public String getProductPicture() {
		return productPicture;
	}

	public void setProductPicture(String productPicture) {
		this.productPicture = productPicture;
	}

	public Double getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(Double retailPrice) {
		this.retailPrice = retailPrice;
	}

	public Integer getCurrentUserIsStore() {
		return currentUserIsStore;
	}

	public void setCurrentUserIsStore(Integer currentUserIsStore) {
		this.currentUserIsStore = currentUserIsStore;
	}

	public Integer getCurrentUserIsAgent() {
		return currentUserIsAgent;
	}

	public void setCurrentUserIsAgent(Integer currentUserIsAgent) {
		this.currentUserIsAgent = currentUserIsAgent;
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

	public Double getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(Double displayPrice) {
		this.displayPrice = displayPrice;
	}
}
