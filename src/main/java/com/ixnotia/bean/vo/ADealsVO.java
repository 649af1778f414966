/*
 * Serializable holder for one deal record: an id, a date, a title, two image strings, a count, a
 * short state and a creation time. It has no logic; each getter returns its field and each setter
 * replaces it. Every field is a wrapper or reference type, so any of them reads null until set.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;
import java.util.Date;

public class ADealsVO implements Serializable {
	/**
	 * Fixed version id; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Integer dealsId;
	private Date dealsDate;
	private String dealsTitle;
	private String picturesHome;
	private String dealsBigPicture;
	private Integer count;
	/**
	 * Kept as a nullable Short, so callers comparing it to a number must handle null before
	 * unboxing.
	 */
	private Short state;
	private Date createTime;

	public Integer getDealsId() {
		return dealsId;
	}

	public void setDealsId(Integer dealsId) {
		this.dealsId = dealsId;
	}

	public Date getDealsDate() {
		return dealsDate;
	}

	public void setDealsDate(Date dealsDate) {
		this.dealsDate = dealsDate;
	}

	public String getDealsTitle() {
		return dealsTitle;
	}

	public void setDealsTitle(String dealsTitle) {
		this.dealsTitle = dealsTitle;
	}

	public String getPicturesHome() {
		return picturesHome;
	}

	public void setPicturesHome(String picturesHome) {
		this.picturesHome = picturesHome;
	}

	public String getDealsBigPicture() {
		return dealsBigPicture;
	}

	public void setDealsBigPicture(String dealsBigPicture) {
		this.dealsBigPicture = dealsBigPicture;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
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

	
}
