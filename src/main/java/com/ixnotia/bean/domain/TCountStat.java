/*
 * JPA entity for table T_CountStat pairing a database-generated ID with an Integer CountNum and a
 * Name. Setters store values as given, so any counting or incrementing must be done by the caller
 * before saving.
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
@Table(name="T_CountStat")
public class TCountStat implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * CountNum is an Integer, so it holds at most 2147483647 and may be null.
	 */
	private Integer countNum;
	private String name;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="CountNum")
	public Integer getCountNum() {
		return this.countNum;
	}

	public void setCountNum(Integer countNum) {
		this.countNum = countNum;
	}

	@Column(name="Name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
