/*
 * Maps table A_Activity, one row per ActID, with a state code, start, end and apply-end times, a
 * seller count and a type. Mapping is on the getters, so the provider goes through these
 * accessors, and no ordering between the dates is checked here.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="A_Activity")
public class AActivity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long actId;
	private Short state;
	private Date startTime;
	private Date endTime;
	private Integer sellerCount;
	private Integer type;
	private Date applyEndTime;

	/**
	 * ActID is generated by the database on insert and stays null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ActID", unique=true, nullable=false)
	public Long getActId() {
		return this.actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	/**
	 * state is a Short, limited to -32768 through 32767, so any code written to it must already
	 * fit that range.
	 */
	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	/**
	 * Dates are mutable and returned by reference, so a caller changing one in place also changes
	 * this entity.
	 */
	@Column(name="StartTime")
	public Date getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@Column(name="EndTime")
	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@Column(name="SellerCount")
	public Integer getSellerCount() {
		return this.sellerCount;
	}

	public void setSellerCount(Integer sellerCount) {
		this.sellerCount = sellerCount;
	}

	@Column(name="Type")
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name="ApplyEndTime")
	public Date getApplyEndTime() {
		return this.applyEndTime;
	}

	public void setApplyEndTime(Date applyEndTime) {
		this.applyEndTime = applyEndTime;
	}
}
