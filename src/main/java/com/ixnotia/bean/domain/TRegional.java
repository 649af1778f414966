/*
 * JPA entity for table T_Regional, keyed by an Integer Code that the caller assigns, with a Name,
 * a Parent and a Level. Parent is a plain Integer rather than a mapped association, so nothing is
 * loaded through it.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="T_Regional")
public class TRegional implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer code;
	private String name;
	private Integer parent;
	private Integer level;

	@Id
	@Column(name="Code", unique=true, nullable=false)
	public Integer getCode() {
		return this.code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	@Column(name="Name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name="Parent")
	public Integer getParent() {
		return this.parent;
	}

	public void setParent(Integer parent) {
		this.parent = parent;
	}

	@Column(name="Level")
	public Integer getLevel() {
		return this.level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}
}
