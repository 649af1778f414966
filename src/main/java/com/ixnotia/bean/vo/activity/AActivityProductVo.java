/*
 * A small product summary for an activity: id, title, seller id and a Double price. Because price
 * is a double, it can carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.ixnotia.bean.vo.activity;

import java.io.Serializable;

public class AActivityProductVo implements Serializable {

	private Long proid;
	private String title;
	private Double price;
	private Long sellerId;

	public Long getProid() {
		return proid;
	}

	public void setProid(Long proid) {
		this.proid = proid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Long getSellerId() {
		return sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}
}
