/*
 * Adds an activity type and an activity price to the show-time record it extends; the type is a
 * primitive that reads 0 when unset, while the price may stay null.
 */
package com.ixnotia.bean.vo.activity;

import com.ixnotia.bean.domain.AActProductsShowTime;

public class ActProductInfo extends AActProductsShowTime{
	private static final long serialVersionUID = -8138093858858489238L;
	private int activeType;
	private Double actPrice;
	public int getActiveType() {
		return activeType;
	}
	public void setActiveType(int activeType) {
		this.activeType = activeType;
	}
	public Double getActPrice() {
		return actPrice;
	}
	public void setActPrice(Double actPrice) {
		this.actPrice = actPrice;
	}
	
}
