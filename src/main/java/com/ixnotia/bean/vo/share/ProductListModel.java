/*
 * Serializable holder for one product as shown on a share page: an id, a name, a main picture
 * string, three Double price figures and a list of ProductsVO entries. SharePageDetailModel keeps
 * a list of these as its productList, so the two are serialized together.
 */
package com.ixnotia.bean.vo.share;

import java.io.Serializable;
import java.util.List;

public class ProductListModel implements Serializable {

	/**
	 * Kept apart from productPicture: each ProductsVO element pairs its own picture with a share
	 * description.
	 */
	private List<ProductsVO> productPictureList;
	private Long productId;
	private String productPicture;
	private String productName;
	/**
	 * Prices are boxed Doubles, so an unset value stays null rather than 0.
	 */
	private Double retailPrice;
	private Double displayPrice;
	private Double commission;

	public List<ProductsVO> getProductPictureList() {
		return productPictureList;
	}

	public void setProductPictureList(List<ProductsVO> productPictureList) {
		this.productPictureList = productPictureList;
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

	public Double getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(Double retailPrice) {
		this.retailPrice = retailPrice;
	}

	public Double getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(Double displayPrice) {
		this.displayPrice = displayPrice;
	}

	public Double getCommission() {
		return commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}
}
