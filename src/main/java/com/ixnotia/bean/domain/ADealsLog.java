/*
 * Maps table A_DealsLog, one row per logged entry with an Integer DealsID, an operator string,
 * content text and a creation time, all reached through annotated getters.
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
@Table(name="A_DealsLog")
public class ADealsLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer dealsId;
	private String operator;
	private String content;
	private Date createTime;

	/**
	 * The Long ID is assigned by the database on insert, so it is null before the entity is
	 * persisted.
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
	 * dealsId is an Integer, so it cannot hold values above 2147483647, and a NULL column comes
	 * back as null.
	 */
	@Column(name="DealsID")
	public Integer getDealsId() {
		return this.dealsId;
	}

	public void setDealsId(Integer dealsId) {
		this.dealsId = dealsId;
	}

	@Column(name="Operator")
	public String getOperator() {
		return this.operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Column(name="Content")
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
