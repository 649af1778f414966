/*
 * Maps D_BrandsExt, with one row per BrandID holding a creation time and four Integer counters
 * named for castellan and agent in and out counts. Nothing here updates the counters. They change
 * only through the setters and are stored as given.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="D_BrandsExt")
public class DBrandsExt implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer brandId;
	private Date createTime;
	private Integer castellanInCount;
	private Integer castellanOutCount;
	private Integer agentInCount;
	private Integer agentOutCount;

	/**
	 * Not generated: the caller supplies BrandID, for example the id a DBrands row received, and
	 * must set it before persisting.
	 */
	@Id
	@Column(name="BrandID", unique=true, nullable=false)
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * All four counters are nullable Integer wrappers, so a new row may hold null rather than 0;
	 * code that adds to one must handle null before unboxing, or it throws NullPointerException.
	 */
	@Column(name="CastellanInCount")
	public Integer getCastellanInCount() {
		return this.castellanInCount;
	}

	public void setCastellanInCount(Integer castellanInCount) {
		this.castellanInCount = castellanInCount;
	}

	@Column(name="CastellanOutCount")
	public Integer getCastellanOutCount() {
		return this.castellanOutCount;
	}

	public void setCastellanOutCount(Integer castellanOutCount) {
		this.castellanOutCount = castellanOutCount;
	}

	@Column(name="AgentInCount")
	public Integer getAgentInCount() {
		return this.agentInCount;
	}

	public void setAgentInCount(Integer agentInCount) {
		this.agentInCount = agentInCount;
	}

	@Column(name="AgentOutCount")
	public Integer getAgentOutCount() {
		return this.agentOutCount;
	}

	public void setAgentOutCount(Integer agentOutCount) {
		this.agentOutCount = agentOutCount;
	}
}
