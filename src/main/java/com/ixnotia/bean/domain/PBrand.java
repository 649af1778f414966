/*
 * Maps one P_Brand row to a bean whose getters carry the mapping, so JPA reads and writes the
 * state through these accessors; brandId is an Integer key generated by the database.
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
@Table(name="P_Brand")
public class PBrand implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer brandId;
	private String brandName;
	private String brandLogo;
	private Long weiId;
	private Integer state;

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

	@Column(name="BrandLogo")
	public String getBrandLogo() {
		return this.brandLogo;
	}

	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	/**
	 * state is an Integer wrapper, so an unset column comes back as null and unboxing it into an
	 * int throws NullPointerException.
	 */
	@Column(name="State")
	public Integer getState() {
		return this.state;
	}

	public void setState(Integer state) {
		this.state = state;
	}
}
