/*
 * Maps a row of D_AgentTasks that stores a Content text against a WeiID and a BrandID, keyed by a
 * database-generated TaskID. As with the other entities here, property access applies, so the
 * getters define the columns.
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
@Table(name="D_AgentTasks")
public class DAgentTasks implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer taskId;
	private Long weiId;
	private Integer brandId;
	private Date createTime;
	private String content;

	/**
	 * Generated by the database on insert; leave it null when creating a new task.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="TaskID", unique=true, nullable=false)
	public Integer getTaskId() {
		return this.taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="BrandID")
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
	 * Mapped without a length, so the column size comes from the existing table or the provider's
	 * default.
	 */
	@Column(name="Content")
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
