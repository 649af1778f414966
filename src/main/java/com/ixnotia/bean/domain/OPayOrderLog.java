/*
 * Maps O_PayOrderLog, with one row per caller-set PayOrderID holding a SupplyOrderIds string, a
 * State code, a creation time, a WeiID and a TotalAmout.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="O_PayOrderLog")
public class OPayOrderLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private String payOrderId;
	private String supplyOrderIds;
	private Short state;
	private Date createTime;
	private Long weiId;
	private Double totalAmout;

	/**
	 * Not generated; it must be set before persisting and cannot repeat within the table.
	 */
	@Id
	@Column(name="PayOrderID", unique=true, nullable=false)
	public String getPayOrderId() {
		return this.payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	/**
	 * All the ids sit in one string column, so the mapping cannot join on them; any splitting has
	 * to happen in the code that reads the value.
	 */
	@Column(name="SupplyOrderIds")
	public String getSupplyOrderIds() {
		return this.supplyOrderIds;
	}

	public void setSupplyOrderIds(String supplyOrderIds) {
		this.supplyOrderIds = supplyOrderIds;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	/**
	 * The property name totalAmout, spelled the same as the column, is what JPQL queries must use.
	 */
	@Column(name="TotalAmout")
	public Double getTotalAmout() {
		return this.totalAmout;
	}

	public void setTotalAmout(Double totalAmout) {
		this.totalAmout = totalAmout;
	}
}
