/*
 * Keeps an activity's time window twice, once as Date values and once as strings, along with an
 * Integer state. The two forms are stored separately: setting beginTimeDate does not update
 * beginTime. A caller must set both forms to keep them matching.
 */
package com.ixnotia.bean.vo.activity;

import java.io.Serializable;
import java.util.Date;

public class AActivityProExtend implements Serializable {

	private Date beginTimeDate;
	private Date endtimeDate;
	private Integer state;
	private String beginTime;
	private String endTime;

	public Date getBeginTimeDate() {
		return beginTimeDate;
	}

	public void setBeginTimeDate(Date beginTimeDate) {
		this.beginTimeDate = beginTimeDate;
	}

	public Date getEndtimeDate() {
		return endtimeDate;
	}

	public void setEndtimeDate(Date endtimeDate) {
		this.endtimeDate = endtimeDate;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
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
}
