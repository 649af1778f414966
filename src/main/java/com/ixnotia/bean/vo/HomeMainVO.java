/*
 * Carries one home-page entry: IDs and names for its class and category, a position, lead text,
 * home and banner image strings, a state, a type and a creation time. All fields are wrappers or
 * references, start null, and are set and returned without any checks.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;
import java.util.Date;

public class HomeMainVO implements Serializable {

	private Integer homeId;
	private Integer classId;
	private String className;
	/**
	 * position, state and type are Shorts, and unboxing any of them while it is null throws
	 * NullPointerException.
	 */
	private Short position;
	private String categoryName;
	private String lead;
	private String homeImage;
	private String bannerImage;
	private Short state;
	/**
	 * java.util.Date is mutable and is stored and returned without copying, so changing the
	 * returned Date alters this object.
	 */
	private Date createTime;
	private Short type;

	public Integer getHomeId() {
		return homeId;
	}

	public void setHomeId(Integer homeId) {
		this.homeId = homeId;
	}

	public Integer getClassId() {
		return classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Short getPosition() {
		return position;
	}

	public void setPosition(Short position) {
		this.position = position;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getLead() {
		return lead;
	}

	public void setLead(String lead) {
		this.lead = lead;
	}

	public String getHomeImage() {
		return homeImage;
	}

	public void setHomeImage(String homeImage) {
		this.homeImage = homeImage;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}
}
