/*
 * Maps table A_HomeMain, keyed by a database-generated HomeID, with a ClassID, position, type and
 * state codes, class and category names, lead text, two image strings and a creation time.
 * Annotations are on the getters, so the provider loads and saves through these accessors, and the
 * class holds no rules connecting the fields.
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
@Table(name="A_HomeMain")
public class AHomeMain implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer homeId;
	private Integer classId;
	private Short position;
	private Short type;
	private String className;
	private String categoryName;
	private String lead;
	private String homeImage;
	private String bannerImage;
	private Short state;
	private Date createTime;

	/**
	 * HomeID is an Integer produced by the database on insert; it is null on a new instance until
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="HomeID", unique=true, nullable=false)
	public Integer getHomeId() {
		return this.homeId;
	}

	public void setHomeId(Integer homeId) {
		this.homeId = homeId;
	}

	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	/**
	 * position, type and state are Short, so they hold only -32768 through 32767.
	 */
	@Column(name="Position")
	public Short getPosition() {
		return this.position;
	}

	public void setPosition(Short position) {
		this.position = position;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name="ClassName")
	public String getClassName() {
		return this.className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Column(name="CategoryName")
	public String getCategoryName() {
		return this.categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	@Column(name="Lead")
	public String getLead() {
		return this.lead;
	}

	public void setLead(String lead) {
		this.lead = lead;
	}

	/**
	 * homeImage and bannerImage are plain strings with no length given, so a schema generated from
	 * this mapping caps them at the default 255 characters.
	 */
	@Column(name="HomeImage")
	public String getHomeImage() {
		return this.homeImage;
	}

	public void setHomeImage(String homeImage) {
		this.homeImage = homeImage;
	}

	@Column(name="BannerImage")
	public String getBannerImage() {
		return this.bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	/**
	 * createTime is returned by reference, so mutating the returned Date alters the entity.
	 */
	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
