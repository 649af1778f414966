/*
 * Maps D_BrandsInfo, with one row per caller-supplied BrandID and a single Costs value.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="D_BrandsInfo")
public class DBrandsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer brandId;
	private Double costs;

	/**
	 * No generator applies, so BrandID must be set before the entity is persisted.
	 */
	@Id
	@Column(name="BrandID", unique=true, nullable=false)
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	/**
	 * Stored as a nullable Double; null leaves the column empty rather than zero.
	 */
	@Column(name="Costs")
	public Double getCosts() {
		return this.costs;
	}

	public void setCosts(Double costs) {
		this.costs = costs;
	}
}
