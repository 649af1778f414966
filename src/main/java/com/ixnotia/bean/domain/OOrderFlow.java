/*
 * Maps O_OrderFlow rows, each recording an OperateContent text and an OperateTime against a
 * SupplierOrderID and a WeiID. Rows are keyed by a generated ID, so one order id can appear in
 * many rows.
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
@Table(name="O_OrderFlow")
public class OOrderFlow implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String operateContent;
	private Date operateTime;
	private String supplierOrderId;
	private Long weiId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="OperateContent")
	public String getOperateContent() {
		return this.operateContent;
	}

	public void setOperateContent(String operateContent) {
		this.operateContent = operateContent;
	}

	/**
	 * Set only by the caller: nothing in the class stamps the time, so a row saved without calling
	 * setOperateTime stores null.
	 */
	@Column(name="OperateTime")
	public Date getOperateTime() {
		return this.operateTime;
	}

	public void setOperateTime(Date operateTime) {
		this.operateTime = operateTime;
	}

	/**
	 * Matched by string value against the other order tables; no association is declared.
	 */
	@Column(name="SupplierOrderID")
	public String getSupplierOrderId() {
		return this.supplierOrderId;
	}

	public void setSupplierOrderId(String supplierOrderId) {
		this.supplierOrderId = supplierOrderId;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
