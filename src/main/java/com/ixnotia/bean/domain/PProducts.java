/*
 * Maps the P_Products row, the widest entity here: a generated productId key plus title fields,
 * several Double price columns (default, duke, deputy, agent, original, book), a percent, a
 * defaultConmision, classId, brandId, supplierWeiId, a count and an updateTime. Every reference to
 * another row is a plain numeric column, so JPA neither loads nor checks the rows behind classId
 * or brandId. Mapping is on the getters, so JPA reads and writes state through them and a new
 * getter/setter pair becomes a column unless marked @Transient.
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
@Table(name="P_Products")
public class PProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * productId is null on a new object and filled by the database on insert, so code that stores
	 * this id in other entities' ProductID columns must run after persisting.
	 */
	private Long productId;
	private String defaultImg;
	private Short state;
	private Integer publishType;
	private Long supplierWeiId;
	/**
	 * The prices are independent Double wrappers: nothing here derives one from another or from
	 * percent, so changing one leaves the others untouched, and any of them may read back as null.
	 */
	private Double defaultPrice;
	private Double dukePrice;
	private Double deputyPrice;
	private Double agentPrice;
	private Double originalPrice;
	private Double percent;
	private String productTitle;
	private Integer classId;
	private Double defaultConmision;
	private Short supperType;
	private Integer bmid;
	private Integer brandId;
	private String productMinTitle;
	private Double bookPrice;
	private Integer count;
	private Integer sid;
	private String tag;
	private Date updateTime;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ProductID", unique=true, nullable=false)
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * Column names here mix casing (defaultImg, state, supplierWeiId versus PublishType,
	 * DukePrice); the strings go to the database as written, so edits must keep each one exactly.
	 */
	@Column(name="defaultImg")
	public String getDefaultImg() {
		return this.defaultImg;
	}

	public void setDefaultImg(String defaultImg) {
		this.defaultImg = defaultImg;
	}

	@Column(name="state")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="PublishType")
	public Integer getPublishType() {
		return this.publishType;
	}

	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}

	@Column(name="supplierWeiId")
	public Long getSupplierWeiId() {
		return this.supplierWeiId;
	}

	public void setSupplierWeiId(Long supplierWeiId) {
		this.supplierWeiId = supplierWeiId;
	}

	@Column(name="defaultPrice")
	public Double getDefaultPrice() {
		return this.defaultPrice;
	}

	public void setDefaultPrice(Double defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	@Column(name="DukePrice")
	public Double getDukePrice() {
		return this.dukePrice;
	}

	public void setDukePrice(Double dukePrice) {
		this.dukePrice = dukePrice;
	}

	@Column(name="DeputyPrice")
	public Double getDeputyPrice() {
		return this.deputyPrice;
	}

	public void setDeputyPrice(Double deputyPrice) {
		this.deputyPrice = deputyPrice;
	}

	@Column(name="AgentPrice")
	public Double getAgentPrice() {
		return this.agentPrice;
	}

	public void setAgentPrice(Double agentPrice) {
		this.agentPrice = agentPrice;
	}

	@Column(name="OriginalPrice")
	public Double getOriginalPrice() {
		return this.originalPrice;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	@Column(name="Percent")
	public Double getPercent() {
		return this.percent;
	}

	public void setPercent(Double percent) {
		this.percent = percent;
	}

	@Column(name="productTitle")
	public String getProductTitle() {
		return this.productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	@Column(name="defaultConmision")
	public Double getDefaultConmision() {
		return this.defaultConmision;
	}

	public void setDefaultConmision(Double defaultConmision) {
		this.defaultConmision = defaultConmision;
	}

	/**
	 * SupperType is a Short; assigning an int needs a cast, and values beyond the Short range
	 * wrap, e.g. (short) 65537 becomes 1.
	 */
	@Column(name="SupperType")
	public Short getSupperType() {
		return this.supperType;
	}

	public void setSupperType(Short supperType) {
		this.supperType = supperType;
	}

	@Column(name="Bmid")
	public Integer getBmid() {
		return this.bmid;
	}

	public void setBmid(Integer bmid) {
		this.bmid = bmid;
	}

	@Column(name="brandId")
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	@Column(name="ProductMinTitle")
	public String getProductMinTitle() {
		return this.productMinTitle;
	}

	public void setProductMinTitle(String productMinTitle) {
		this.productMinTitle = productMinTitle;
	}

	@Column(name="bookPrice")
	public Double getBookPrice() {
		return this.bookPrice;
	}

	public void setBookPrice(Double bookPrice) {
		this.bookPrice = bookPrice;
	}

	/**
	 * count is an Integer wrapper that reads back as null when the column is null; incrementing it
	 * without a check throws on unboxing, and past 2147483647 it wraps to -2147483648.
	 */
	@Column(name="Count")
	public Integer getCount() {
		return this.count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	@Column(name="SID")
	public Integer getSid() {
		return this.sid;
	}

	public void setSid(Integer sid) {
		this.sid = sid;
	}

	@Column(name="Tag")
	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * updateTime is only as current as the last setUpdateTime call; no callback in this class sets
	 * it on save.
	 */
	@Column(name="updateTime")
	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
