/*
 * Carries one product shown in an activity: activity and product ids, a category id, title and
 * image strings, the activity's Date window, a sort value, and both a retail price and an activity
 * price. Nothing here relates actPrice to retailPrice or checks that beginTime comes before
 * endTime; callers compare these as they need.
 */
package com.ixnotia.bean.vo.activity;

import java.io.Serializable;
import java.util.Date;

public class ActProductShowResult implements Serializable {

	private Long actId;
	/**
	 * Date is mutable, and the getters return the stored object itself. Changing a returned Date
	 * with setTime therefore changes this bean's window as well.
	 */
	private Date beginTime;
	private Date endTime;
	private Integer sort;
	private Long proActId;
	private Long productId;
	private Integer classId;
	private Long actPid;
	private String productTitle;
	private String productImg;
	/**
	 * Both prices are Double. Unboxing a null price into a double throws NullPointerException, and
	 * sums that look equal can differ in the last bit.
	 */
	private Double retailPrice;
	private Double actPrice;

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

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

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Long getProActId() {
		return proActId;
	}

	public void setProActId(Long proActId) {
		this.proActId = proActId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Integer getClassId() {
		return classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	public Long getActPid() {
		return actPid;
	}

	public void setActPid(Long actPid) {
		this.actPid = actPid;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	public String getProductImg() {
		return productImg;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	public Double getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(Double retailPrice) {
		this.retailPrice = retailPrice;
	}

	public Double getActPrice() {
		return actPrice;
	}

	public void setActPrice(Double actPrice) {
		this.actPrice = actPrice;
	}
}
