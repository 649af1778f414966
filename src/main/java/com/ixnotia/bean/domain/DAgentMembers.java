/*
 * Maps a row of D_AgentMembers that ties an AgentID, a BrandID, a WeiID and a SuperWeiid together
 * under its own generated MemberID. Columns are read and written through the getters because the
 * key annotation is on a getter.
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
@Table(name="D_AgentMembers")
public class DAgentMembers implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer memberId;
	private Long agentId;
	private Integer brandId;
	private Long weiId;
	private Long superWeiid;
	private Date createTime;

	/**
	 * The database fills this Integer key on insert, so it is null until the entity is persisted;
	 * note it is an Integer while DAgentInfo's key is a Long.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="MemberID", unique=true, nullable=false)
	public Integer getMemberId() {
		return this.memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	/**
	 * Held as a raw Long of the same type as DAgentInfo's key, with no declared association, so
	 * loading a member never loads the DAgentInfo row.
	 */
	@Column(name="AgentID")
	public Long getAgentId() {
		return this.agentId;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}

	@Column(name="BrandID")
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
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

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
