/*
 * Describes one flash-sale slot: an item id, a title, an Integer state paired with a stateText
 * label, and serverTime, beginTime and endTime held as strings that are never parsed here.
 */
package com.ixnotia.bean.vo.activity;

import java.io.Serializable;

public class FlashSaleActivityVO implements Serializable {

	private Integer itemId;
	private String serverTime;
	private String beginTime;
	private String endTime;
	private String title;
	/**
	 * stateText and state are set separately, and nothing ties the label to the code. Updating one
	 * without the other leaves them out of step.
	 */
	private String stateText;
	private Integer state;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStateText() {
		return stateText;
	}

	public void setStateText(String stateText) {
		this.stateText = stateText;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}
}
