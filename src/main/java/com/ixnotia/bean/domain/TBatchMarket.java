/*
 * JPA entity for table T_BatchMarket: a database-generated Integer Bmid, Integer Province, City
 * and District columns, and a Name. Property access maps each getter to the column named in its
 * annotation.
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
@Table(name="T_BatchMarket")
public class TBatchMarket implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer bmid;
	/**
	 * Province, City and District are independent nullable Integers; nothing here checks that they
	 * agree with each other or with rows elsewhere.
	 */
	private Integer province;
	private Integer city;
	private Integer district;
	private String name;

	/**
	 * Bmid is the key; it is null on a new object and filled from the database after the insert.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="Bmid", unique=true, nullable=false)
	public Integer getBmid() {
		return this.bmid;
	}

	public void setBmid(Integer bmid) {
		this.bmid = bmid;
	}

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

	@Column(name="Name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
