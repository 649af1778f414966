/*
 * Maps table D_AgentApply, one row per record holding BrandID, province, city and district
 * integers and a WeiID, with a database-generated ID and the annotated getters as the access path.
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
@Table(name="D_AgentApply")
public class DAgentApply implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer brandId;
	private Integer city;
	private Integer district;
	private Integer province;
	private Long weiId;

	/**
	 * IDENTITY leaves id null on a new instance until the database inserts the row.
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

	@Column(name="BrandID")
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	@Column(name="City")
	public Integer getCity() {
		return this.city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	@Column(name="District")
	public Integer getDistrict() {
		return this.district;
	}

	public void setDistrict(Integer district) {
		this.district = district;
	}

	@Column(name="Province")
	public Integer getProvince() {
		return this.province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	/**
	 * Here the property is weiId, while AppPscoreLogTemp maps the same column name WeiID as
	 * property weiID; queries must use each entity's own spelling.
	 */
	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
