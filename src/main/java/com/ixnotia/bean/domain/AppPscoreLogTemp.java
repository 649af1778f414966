/*
 * Maps table AppPscoreLogTemp, where each row records a score with a score type, a product, a
 * WeiID, a supply type and SupplyWeiid, and a creation time. The ID is generated by the database
 * and every value passes through the annotated getters unchanged.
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
@Table(name="AppPscoreLogTemp")
public class AppPscoreLogTemp implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long productId;
	private Long weiID;
	private Double score;
	private Short scoreType;
	private Date createTime;
	private Short supplyType;
	private Long supplyWeiid;

	/**
	 * The ID is null until the database assigns it on insert.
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

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * The getter getWeiID gives the JavaBeans property name weiID, so JPQL and criteria queries
	 * must use that exact spelling rather than weiId.
	 */
	@Column(name="WeiID")
	public Long getWeiID() {
		return this.weiID;
	}

	public void setWeiID(Long weiID) {
		this.weiID = weiID;
	}

	@Column(name="Score")
	public Double getScore() {
		return this.score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	@Column(name="ScoreType")
	public Short getScoreType() {
		return this.scoreType;
	}

	public void setScoreType(Short scoreType) {
		this.scoreType = scoreType;
	}

	/**
	 * createTime is handed out by reference, so changing the returned Date in place changes this
	 * entity.
	 */
	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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
}
