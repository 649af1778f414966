/*
 * Maps table A_ActSupplier with a database-generated ID and columns for an amount, SupplyWeiid,
 * creation time and ActID, all read and written through the annotated getters without any checks.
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
@Table(name="A_ActSupplier")
public class AActSupplier implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Double amount;
	private Long supplyWeiid;
	private Date createTime;
	private Long actId;

	/**
	 * IDENTITY generation leaves id null on a new instance until the insert runs and the database
	 * returns the key.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * amount is a Double, so a value such as 0.1 is held only approximately in binary and totals
	 * may need rounding before display or comparison.
	 */
	@Column(name="Amount")
	public Double getAmount() {
		return this.amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	@Column(name="SupplyWeiid")
	public Long getSupplyWeiid() {
		return this.supplyWeiid;
	}

	public void setSupplyWeiid(Long supplyWeiid) {
		this.supplyWeiid = supplyWeiid;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="ActID")
	public Long getActId() {
		return this.actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}
}
