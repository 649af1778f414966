/*
 * Maps one row of table A_ActProducts to a JPA entity whose mapping annotations sit on the
 * getters, so the provider reads and writes state through these getter and setter pairs rather
 * than the fields. The key ActPID is generated by the database, and every other column is a
 * nullable wrapper value with no checks or derived logic.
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
@Table(name="A_ActProducts")
public class AActProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long actPid;
	private Long proActId;
	private Integer sort;
	private Date beginTime;
	private Date endTime;
	private Long productId;
	private Long actId;
	private Short actState;

	/**
	 * IDENTITY generation means the database assigns ActPID on insert, so a new instance reports
	 * null here until it has been persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ActPID", unique=true, nullable=false)
	public Long getActPid() {
		return this.actPid;
	}

	public void setActPid(Long actPid) {
		this.actPid = actPid;
	}

	@Column(name="ProActID")
	public Long getProActId() {
		return this.proActId;
	}

	public void setProActId(Long proActId) {
		this.proActId = proActId;
	}

	@Column(name="Sort")
	public Integer getSort() {
		return this.sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	/**
	 * Date is mutable and this getter returns the stored reference, so editing the returned object
	 * in place changes the entity's begin time too.
	 */
	@Column(name="BeginTime")
	public Date getBeginTime() {
		return this.beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	@Column(name="EndTime")
	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="ActID")
	public Long getActId() {
		return this.actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	@Column(name="ActState")
	public Short getActState() {
		return this.actState;
	}

	public void setActState(Short actState) {
		this.actState = actState;
	}
}
