/*
 * JPA entity for table P_ShopClass, keyed by a database-generated Integer Sid. ParetID holds
 * another Integer per row, and Level, Sort, State and Type are Short codes whose values this class
 * does not check. All fields use wrapper types, so any column can load as null.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="P_ShopClass")
public class PShopClass implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sid is an Integer, so keys above 2147483647 cannot be held; it is null until the row is
	 * inserted.
	 */
	private Integer sid;
	private String sname;
	private Short level;
	/**
	 * The property name paretId comes from getParetId, so JPQL must use paretId while SQL uses
	 * ParetID.
	 */
	private Integer paretId;
	private Short sort;
	private Short state;
	private Short type;
	private Long weiid;
	/**
	 * getCreateTime returns the stored Date object itself, so mutating that object changes this
	 * entity's state.
	 */
	private Date createTime;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="Sid", unique=true, nullable=false)
	public Integer getSid() {
		return this.sid;
	}

	public void setSid(Integer sid) {
		this.sid = sid;
	}

	@Column(name="Sname")
	public String getSname() {
		return this.sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	@Column(name="Level")
	public Short getLevel() {
		return this.level;
	}

	public void setLevel(Short level) {
		this.level = level;
	}

	@Column(name="ParetID")
	public Integer getParetId() {
		return this.paretId;
	}

	public void setParetId(Integer paretId) {
		this.paretId = paretId;
	}

	@Column(name="Sort")
	public Short getSort() {
		return this.sort;
	}

	public void setSort(Short sort) {
		this.sort = sort;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name="Weiid")
	public Long getWeiid() {
		return this.weiid;
	}

	public void setWeiid(Long weiid) {
		this.weiid = weiid;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
