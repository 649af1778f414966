/*
 * Serializable cart group: a source, the seller and supplier ids, a demand id, a buy type and the
 * company and shop names, over a list of ShoppingCarList entries. Every field is boxed and starts
 * null, and the list is not created here, so getShoppingCarList returns null until
 * setShoppingCarList is called.
 */
package com.ixnotia.bean.vo.shoppingcart;

import java.io.Serializable;
import java.util.List;

public class ShoppingCar implements Serializable {

	/**
	 * A Short like buyType; this class does not check which codes are valid.
	 */
	private Short source;
	private Long sellerWeiId;
	private Integer demandId;
	private List<ShoppingCarList> shoppingCarList;
	private Long supplierWeiId;
	private Short buyType;
	/**
	 * An Integer rather than a boolean, so null, 0 and any other value are all distinct states to
	 * whoever reads it.
	 */
	private Integer isFirstOrder;
	private String companyName;
	private String shopName;

	public Short getSource() {
		return source;
	}

	public void setSource(Short source) {
		this.source = source;
	}

	public Long getSellerWeiId() {
		return sellerWeiId;
	}

	public void setSellerWeiId(Long sellerWeiId) {
		this.sellerWeiId = sellerWeiId;
	}

	public Integer getDemandId() {
		return demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}

	public List<ShoppingCarList> getShoppingCarList() {
		return shoppingCarList;
	}

	public void setShoppingCarList(List<ShoppingCarList> shoppingCarList) {
		this.shoppingCarList = shoppingCarList;
	}

	public Long getSupplierWeiId() {
		return supplierWeiId;
	}

	public void setSupplierWeiId(Long supplierWeiId) {
		this.supplierWeiId = supplierWeiId;
	}

	public Short getBuyType() {
		return buyType;
	}

	public void setBuyType(Short buyType) {
		this.buyType = buyType;
	}

	public Integer getIsFirstOrder() {
		return isFirstOrder;
	}

	public void setIsFirstOrder(Integer isFirstOrder) {
		this.isFirstOrder = isFirstOrder;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
}
