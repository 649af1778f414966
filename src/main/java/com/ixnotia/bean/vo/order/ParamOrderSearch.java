/*
 * Collects order-search criteria: a Date range, a buyer id, an order type, a state, a price range
 * and an order number. Every field is a wrapper or String and starts null. Nothing here checks
 * that beginTime comes before endTime or that minPrice is at most maxPrice; a range such as 50 to
 * 20 is kept as given.
 */
package com.ixnotia.bean.vo.order;

import java.io.Serializable;
import java.util.Date;

public class ParamOrderSearch implements Serializable {

	private Date beginTime;
	private Date endTime;
	private Long buyerid;
	private Integer orderType;
	private Short state;
	private Double minPrice;
	private Double maxPrice;
	private String orderNo;

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Long getBuyerid() {
		return buyerid;
	}

	public void setBuyerid(Long buyerid) {
		this.buyerid = buyerid;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	public Double getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}

	public Double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(Double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
