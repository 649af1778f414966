/*
 * Maps table A_ActivityTimespans, where each row stores a start time and an end time twice: once
 * as separate hour, minute and second integers and once as text in BeginTimeStr and EndTimeStr.
 * The class neither derives one form from the other nor checks ranges, so a writer has to keep
 * both forms consistent itself.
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
@Table(name="A_ActivityTimespans")
public class AActivityTimespans implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer shours;
	private Integer sminutes;
	private Integer sseconds;
	private Integer ehours;
	private Integer eminutes;
	private Integer eseconds;
	private String beginTimeStr;
	private String endTimeStr;

	/**
	 * The Integer ID is generated by the database on insert and is null until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Nothing limits shours to 0–23 or the minute and second parts to 0–59; a value such as 25 is
	 * stored exactly as given.
	 */
	@Column(name="Shours")
	public Integer getShours() {
		return this.shours;
	}

	public void setShours(Integer shours) {
		this.shours = shours;
	}

	@Column(name="Sminutes")
	public Integer getSminutes() {
		return this.sminutes;
	}

	public void setSminutes(Integer sminutes) {
		this.sminutes = sminutes;
	}

	@Column(name="Sseconds")
	public Integer getSseconds() {
		return this.sseconds;
	}

	public void setSseconds(Integer sseconds) {
		this.sseconds = sseconds;
	}

	@Column(name="Ehours")
	public Integer getEhours() {
		return this.ehours;
	}

	public void setEhours(Integer ehours) {
		this.ehours = ehours;
	}

	@Column(name="Eminutes")
	public Integer getEminutes() {
		return this.eminutes;
	}

	public void setEminutes(Integer eminutes) {
		this.eminutes = eminutes;
	}

	@Column(name="Eseconds")
	public Integer getEseconds() {
		return this.eseconds;
	}

	public void setEseconds(Integer eseconds) {
		this.eseconds = eseconds;
	}

	/**
	 * The text is stored as set; setting shours 9, sminutes 30 and sseconds 0 produces no string
	 * here.
	 */
	@Column(name="BeginTimeStr")
	public String getBeginTimeStr() {
		return this.beginTimeStr;
	}

	public void setBeginTimeStr(String beginTimeStr) {
		this.beginTimeStr = beginTimeStr;
	}

	@Column(name="EndTimeStr")
	public String getEndTimeStr() {
		return this.endTimeStr;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}
}
