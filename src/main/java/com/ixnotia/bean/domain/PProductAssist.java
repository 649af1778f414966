/*
 * Maps P_ProductAssist, one row per productId, carrying shelvesCount, totalCount and a supplierId
 * as plain columns.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="P_ProductAssist")
public class PProductAssist implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private Integer shelvesCount;
	private Long supplierId;
	private Integer totalCount;

	/**
	 * The key is assigned, not generated: setProductId must be called before persist, and reusing
	 * a productId already stored violates the primary key.
	 */
	@Id
	@Column(name="ProductID", unique=true, nullable=false)
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * The counts are Integer wrappers, so a null column reads as null; callers that increment them
	 * must handle null first, and they wrap past 2147483647.
	 */
	@Column(name="ShelvesCount")
	public Integer getShelvesCount() {
		return this.shelvesCount;
	}

	public void setShelvesCount(Integer shelvesCount) {
		this.shelvesCount = shelvesCount;
	}

	@Column(name="SupplierID")
	public Long getSupplierId() {
		return this.supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	@Column(name="TotalCount")
	public Integer getTotalCount() {
		return this.totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}
