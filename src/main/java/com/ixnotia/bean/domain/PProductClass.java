/*
 * Maps a P_ProductClass row carrying a className, a Short step, an Integer sort and a parentId of
 * the same Integer type as the database-generated classId.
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
@Table(name="P_ProductClass")
public class PProductClass implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer classId;
	private String className;
	private Short step;
	private Integer parentId;
	private Integer sort;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ClassID", unique=true, nullable=false)
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	@Column(name="ClassName")
	public String getClassName() {
		return this.className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Column(name="Step")
	public Short getStep() {
		return this.step;
	}

	public void setStep(Short step) {
		this.step = step;
	}

	/**
	 * parentId is a plain column, not a self-association, so JPA does not load the parent or check
	 * that it exists; a null parentId reads back as null.
	 */
	@Column(name="ParentID")
	public Integer getParentId() {
		return this.parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	/**
	 * sort here is an Integer, unlike the Short sort mapped in PClassProducts.
	 */
	@Column(name="Sort")
	public Integer getSort() {
		return this.sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
