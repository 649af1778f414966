/*
 * Bundles a supplier's id and name, a Short buyType, an Integer source, and a list of
 * BShoppingCartProductVO lines. The list is kept by reference, so adding lines to it after
 * setProductList changes this cart too. Nothing here checks that the lines match the supplier.
 */
package com.ixnotia.bean.vo.order;

import java.io.Serializable;
import java.util.List;

public class BShoppingCartVO implements Serializable {

	private List<BShoppingCartProductVO> productList;
	private Long supplierId;
	private Short buyType;
	private Integer source;
	private String supplierName;

	public List<BShoppingCartProductVO> getProductList() {
		return productList;
	}

	public void setProductList(List<BShoppingCartProductVO> productList) {
		this.productList = productList;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public Short getBuyType() {
		return buyType;
	}

	public void setBuyType(Short buyType) {
		this.buyType = buyType;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
}
