/*
 * Compact product summary for sharing: id, title, image, two Double prices (price and yprice) and
 * a sale count, all boxed so that missing values stay null. Its property names differ from
 * ProductListModel's even where both hold product data, so the two are not interchangeable when
 * mapped by property name.
 */
package com.ixnotia.bean.vo.share;

import java.io.Serializable;

public class ShareProduct implements Serializable {

	private Long proID;
	private String proTitle;
	private String proImage;
	private Double price;
	private Double yprice;
	private Integer saleCount;

	public Long getProID() {
		return proID;
	}

	public void setProID(Long proID) {
		this.proID = proID;
	}

	public String getProTitle() {
		return proTitle;
	}

	public void setProTitle(String proTitle) {
		this.proTitle = proTitle;
	}

	public String getProImage() {
		return proImage;
	}

	public void setProImage(String proImage) {
		this.proImage = proImage;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getYprice() {
		return yprice;
	}

	public void setYprice(Double yprice) {
		this.yprice = yprice;
	}

	public Integer getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(Integer saleCount) {
		this.saleCount = saleCount;
	}
}
