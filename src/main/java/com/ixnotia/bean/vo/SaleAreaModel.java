/*
 * Carries one sale area's display data as a mutable bean: an integer type and id, title and
 * subtitle text, image and link strings, and three time strings. Every field is a wrapper or
 * String, so each one starts null until its setter runs.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

public class SaleAreaModel implements Serializable {

	private Integer areaType;
	private String title;
	private String subTitle;
	private Integer areaId;
	private String imageUrl;
	private String tagImageUrl;
	/**
	 * The three time values are plain strings. Nothing here parses them or checks that beginTime
	 * comes before endTime, so their format and order are up to whoever fills the bean.
	 */
	private String serverTime;
	private String beginTime;
	private String endTime;
	private String url;

	public Integer getAreaType() {
		return areaType;
	}

	public void setAreaType(Integer areaType) {
		this.areaType = areaType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTagImageUrl() {
		return tagImageUrl;
	}

	public void setTagImageUrl(String tagImageUrl) {
		this.tagImageUrl = tagImageUrl;
	}

	public String getServerTime() {
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
