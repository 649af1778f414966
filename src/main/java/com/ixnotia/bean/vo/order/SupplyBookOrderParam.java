/*
 * Carries parameters for a supply order: the supplyOrderid string, a weiid, a message, a Short
 * editPriceType, a Double editPostPrice, and a list of OProductOrder rows. The class does not link
 * editPriceType to editPostPrice, so whatever reads them decides how one affects the other. The
 * products setter stores the caller's list itself, not a copy.
 */
package com.ixnotia.bean.vo.order;

import com.ixnotia.bean.domain.OProductOrder;
import java.io.Serializable;
import java.util.List;

public class SupplyBookOrderParam implements Serializable {

	private Short editPriceType;
	private Double editPostPrice;
	private String supplyOrderid;
	private Long weiid;
	private String message;
	private List<OProductOrder> products;

	public Short getEditPriceType() {
		return editPriceType;
	}

	public void setEditPriceType(Short editPriceType) {
		this.editPriceType = editPriceType;
	}

	public Double getEditPostPrice() {
		return editPostPrice;
	}

	public void setEditPostPrice(Double editPostPrice) {
		this.editPostPrice = editPostPrice;
	}

	public String getSupplyOrderid() {
		return supplyOrderid;
	}

	public void setSupplyOrderid(String supplyOrderid) {
		this.supplyOrderid = supplyOrderid;
	}

	public Long getWeiid() {
		return weiid;
	}

	public void setWeiid(Long weiid) {
		this.weiid = weiid;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<OProductOrder> getProducts() {
		return products;
	}

	public void setProducts(List<OProductOrder> products) {
		this.products = products;
	}
}
