/*
 * Maps a P_ProductClassTemp row that pairs a classId with a cityId and a Short proClassGroup under
 * a generated ID.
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
@Table(name="P_ProductClassTemp")
public class PProductClassTemp implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer classId;
	private Integer cityId;
	private Short proClassGroup;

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
	 * classId and cityId are Integer wrappers and plain columns, so null is allowed by the entity
	 * and no referenced row is loaded or checked by JPA.
	 */
	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	@Column(name="CityID")
	public Integer getCityId() {
		return this.cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	/**
	 * proClassGroup is a Short; an int larger than 32767 needs a cast and wraps, e.g. (short)
	 * 32768 is -32768.
	 */
	@Column(name="ProClassGroup")
	public Short getProClassGroup() {
		return this.proClassGroup;
	}

	public void setProClassGroup(Short proClassGroup) {
		this.proClassGroup = proClassGroup;
	}
}
