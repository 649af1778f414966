/*
 * Serializable product snapshot combining catalog data (name, description, picture), pricing
 * (retail, commission, display, activity price), stock and sales counts, and provider, seller and
 * shelf ids. It only stores values through getters and setters. The fixed serialVersionUID lets
 * stored instances be read back while the field set stays compatible.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;

public class ProductModel implements Serializable {

	/**
	 * Changing this id, or changing fields incompatibly, makes deserializing old data fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7630372924359878101L;
	
	private Long productId;
	private String productName;
	private String productDescription;
	private String productPicture;
	private Double retailPrice;
	private Double commission;
	private Double displayPrice;
	private Integer stockCount;
	private Integer saleCount;
	private Long providerWid;
	private Long sellerWid;
	private Long shelveId;
	/**
	 * isActPro and ty are primitive ints that start at 0, while the other numeric fields are boxed
	 * and start as null.
	 */
	private int isActPro;
	/**
	 * Boxed, so a product with no activity price has null here, and this class does not tie its
	 * value to isActPro.
	 */
	private Double actPrice;
	private int ty;
	

	public int getTy() {
		return ty;
	}
	public void setTy(int ty) {
		this.ty = ty;
	}

	public Double getActPrice() {
		return actPrice;
	}
	public void setActPrice(Double actPrice) {
		this.actPrice = actPrice;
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
	public String getProductDescription() {
		return productDescription;
	}
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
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
	public Double getCommission() {
		return commission;
	}
	public void setCommission(Double commission) {
		this.commission = commission;
	}
	public Double getDisplayPrice() {
		return displayPrice;
	}
	public void setDisplayPrice(Double displayPrice) {
		this.displayPrice = displayPrice;
	}
	public Integer getStockCount() {
		return stockCount;
	}
	public void setStockCount(Integer stockCount) {
		this.stockCount = stockCount;
	}
	public Integer getSaleCount() {
		return saleCount;
	}
	public void setSaleCount(Integer saleCount) {
		this.saleCount = saleCount;
	}
	public Long getProviderWid() {
		return providerWid;
	}
	public void setProviderWid(Long providerWid) {
		this.providerWid = providerWid;
	}
	public Long getSellerWid() {
		return sellerWid;
	}
	public void setSellerWid(Long sellerWid) {
		this.sellerWid = sellerWid;
	}
	public Long getShelveId() {
		return shelveId;
	}
	public void setShelveId(Long shelveId) {
		this.shelveId = shelveId;
	}
	public int getIsActPro() {
		return isActPro;
	}
	public void setIsActPro(int isActPro) {
		this.isActPro = isActPro;
	}
   
 

}
