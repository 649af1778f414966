/*
 * Maps a row of D_Brands keyed by a generated Integer BrandID, the same type as the BrandID
 * columns in the other D_ entities, none of which declare an association to it. The provider uses
 * property access through the getters.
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
@Table(name="D_Brands")
public class DBrands implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer brandId;
	private String brandName;
	private Long weiId;
	private String logo;
	private Integer type;

	/**
	 * Assigned by the database on insert. DBrandsExt and DBrandsInfo use BrandID as a
	 * non-generated key, so a brand's id can only be read from getBrandId for use there after this
	 * entity is flushed.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="BrandID", unique=true, nullable=false)
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	@Column(name="BrandName")
	public String getBrandName() {
		return this.brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	/**
	 * Logo is a plain string, and the mapping places no format on it.
	 */
	@Column(name="Logo")
	public String getLogo() {
		return this.logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	@Column(name="Type")
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
