/*
 * Maps one row of the D_AgentInfo table to a plain object that the JPA provider fills on load and
 * reads on flush. Because @Id sits on a getter, the provider uses property access for the whole
 * class. Every getter/setter pair below is therefore a persistent column, and the private fields
 * are only backing storage. Other entities such as DAgentMembers and DCastellans carry an AgentID
 * as a plain Long with no declared association, so joins to this row must be written in queries.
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
@Table(name="D_AgentInfo")
public class DAgentInfo implements Serializable {

	/**
	 * Kept at 1L so serialized copies stay readable after compatible edits; every field type here
	 * is itself Serializable, so the whole object serializes.
	 */
	private static final long serialVersionUID = 1L;

	private Long agentId;
	private Long weiId;
	private Long superWeiid;
	private Integer brandId;
	private Integer type;
	private Integer status;
	private Date createTime;
	private String name;
	private String contactPhone;
	private Integer level;
	private Integer province;
	private Integer city;
	private Integer district;

	/**
	 * IDENTITY means the database assigns AgentID during the insert; on a new object it stays null
	 * until the provider has persisted and flushed it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="AgentID", unique=true, nullable=false)
	public Long getAgentId() {
		return this.agentId;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="SuperWeiid")
	public Long getSuperWeiid() {
		return this.superWeiid;
	}

	public void setSuperWeiid(Long superWeiid) {
		this.superWeiid = superWeiid;
	}

	@Column(name="BrandID")
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	@Column(name="Type")
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name="Status")
	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="Name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name="ContactPhone")
	public String getContactPhone() {
		return this.contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	@Column(name="Level")
	public Integer getLevel() {
		return this.level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	/**
	 * Province, City and District are separate nullable Integer codes; the mapping checks nothing
	 * about how they relate to each other.
	 */
	@Column(name="Province")
	public Integer getProvince() {
		return this.province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	@Column(name="City")
	public Integer getCity() {
		return this.city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	@Column(name="District")
	public Integer getDistrict() {
		return this.district;
	}

	public void setDistrict(Integer district) {
		this.district = district;
	}
}
