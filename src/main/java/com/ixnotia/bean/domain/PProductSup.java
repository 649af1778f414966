/*
 * Maps a P_ProductSup row that holds product-like fields (productId, title, default image, default
 * and advice price) alongside a weiId, sid, stock, state, reason, a ChildrenID string and an
 * updateTime. Because these are separate columns rather than a reference to a product entity, JPA
 * keeps them in step with nothing, and whoever writes this row sets each field. Mapping sits on
 * the getters, so every getter/setter pair is persisted.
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
@Table(name="P_ProductSup")
public class PProductSup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long productId;
	private String defaultImg;
	private String productTitle;
	private Double defaultPrice;
	private Double advicePrice;
	private Long weiId;
	private Integer sid;
	/**
	 * stock is an Integer wrapper; a null column stays null and decrementing it without a check
	 * throws on unboxing.
	 */
	private Integer stock;
	private Short state;
	private String reason;
	/**
	 * childrenID is one String column, so whatever structure it holds is packed and unpacked by
	 * the callers, not by this mapping.
	 */
	private String childrenID;
	/**
	 * updateTime is never refreshed by this class; it changes only when setUpdateTime is called
	 * before the row is saved.
	 */
	private Date updateTime;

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

	@Column(name="DefaultImg")
	public String getDefaultImg() {
		return this.defaultImg;
	}

	public void setDefaultImg(String defaultImg) {
		this.defaultImg = defaultImg;
	}

	@Column(name="ProductTitle")
	public String getProductTitle() {
		return this.productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	@Column(name="DefaultPrice")
	public Double getDefaultPrice() {
		return this.defaultPrice;
	}

	public void setDefaultPrice(Double defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	@Column(name="AdvicePrice")
	public Double getAdvicePrice() {
		return this.advicePrice;
	}

	public void setAdvicePrice(Double advicePrice) {
		this.advicePrice = advicePrice;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="SID")
	public Integer getSid() {
		return this.sid;
	}

	public void setSid(Integer sid) {
		this.sid = sid;
	}

	@Column(name="Stock")
	public Integer getStock() {
		return this.stock;
	}

	public void setStock(Integer stock) {
		this.stock = stock;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="Reason")
	public String getReason() {
		return this.reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * The getter is getChildrenID with a capital ID, so the JPA property name is childrenID and
	 * JPQL must use that casing.
	 */
	@Column(name="ChildrenID")
	public String getChildrenID() {
		return this.childrenID;
	}

	public void setChildrenID(String childrenID) {
		this.childrenID = childrenID;
	}

	@Column(name="UpdateTime")
	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
