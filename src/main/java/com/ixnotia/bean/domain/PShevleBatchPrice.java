/*
 * JPA entity for table P_ShevleBatchPrice, with BatchID as its database-generated key and ID,
 * WeiIdsort, Count and Price as plain nullable columns. Mapping is by property access through the
 * annotated getters.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="P_ShevleBatchPrice")
public class PShevleBatchPrice implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long batchId;
	private Long id;
	private Long weiIdsort;
	private Integer count;
	private Double price;

	/**
	 * The key is BatchID, not ID, so find and merge calls must pass a BatchID value; it stays null
	 * on a new object until the insert.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="BatchID", unique=true, nullable=false)
	public Long getBatchId() {
		return this.batchId;
	}

	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}

	/**
	 * This ID column has no key or uniqueness mapping, so as far as this class goes several rows
	 * may share a value.
	 */
	@Column(name="ID")
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="WeiIdsort")
	public Long getWeiIdsort() {
		return this.weiIdsort;
	}

	public void setWeiIdsort(Long weiIdsort) {
		this.weiIdsort = weiIdsort;
	}

	@Column(name="Count")
	public Integer getCount() {
		return this.count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	@Column(name="Price")
	public Double getPrice() {
		return this.price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}
}
