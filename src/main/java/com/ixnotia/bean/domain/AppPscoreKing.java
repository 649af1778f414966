/*
 * Maps table AppPscoreKing, keyed by a database-generated ID, with a Double score, Type and
 * SupplyType codes, ProductID, SupplyWeiid, Mid and AreaID, province, city and district integers.
 * All state goes through the annotated getters, and the class computes nothing, so every value is
 * stored exactly as set.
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
@Table(name="AppPscoreKing")
public class AppPscoreKing implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Double score;
	private Short type;
	private Long productId;
	private Short supplyType;
	private Long supplyWeiid;
	private Integer mid;
	private Integer areaId;
	private Integer province;
	private Integer city;
	private Integer district;

	/**
	 * The ID is assigned on insert by the database and is null on a new instance.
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
	 * score is a Double, so ordering by score compares binary values: scores that should tie, such
	 * as 0.1 + 0.2 and 0.3, can sort apart.
	 */
	@Column(name="Score")
	public Double getScore() {
		return this.score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="SupplyType")
	public Short getSupplyType() {
		return this.supplyType;
	}

	public void setSupplyType(Short supplyType) {
		this.supplyType = supplyType;
	}

	@Column(name="SupplyWeiid")
	public Long getSupplyWeiid() {
		return this.supplyWeiid;
	}

	public void setSupplyWeiid(Long supplyWeiid) {
		this.supplyWeiid = supplyWeiid;
	}

	@Column(name="Mid")
	public Integer getMid() {
		return this.mid;
	}

	public void setMid(Integer mid) {
		this.mid = mid;
	}

	@Column(name="AreaID")
	public Integer getAreaId() {
		return this.areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	/**
	 * province, city and district are separate nullable Integers; nothing here relates them to
	 * each other or to AreaID.
	 */
	@Column(name="Province")
	public Integer getProvince() {
		return this.province;
	}

	public void setProvince(Integer province) {
		this.province = province;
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
}
