/*
 * Maps table U_YunSupplier, keyed by a caller-supplied WeiID, with integer City, Province,
 * District and Status columns.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_YunSupplier")
public class UYunSupplier implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Integer city;
	private Integer province;
	private Integer district;
	private Integer status;

	/**
	 * No generator is declared, so the key must be set by the caller before persisting.
	 */
	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	/**
	 * City, Province and District are independent columns; nothing here checks that they agree
	 * with each other.
	 */
	@Column(name="City")
	public Integer getCity() {
		return this.city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	@Column(name="Province")
	public Integer getProvince() {
		return this.province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	@Column(name="District")
	public Integer getDistrict() {
		return this.district;
	}

	public void setDistrict(Integer district) {
		this.district = district;
	}

	@Column(name="Status")
	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
