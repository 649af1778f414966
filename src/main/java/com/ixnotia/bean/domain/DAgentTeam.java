/*
 * Maps a row of D_AgentTeam keyed by a generated AteamID, recording Province, City and District
 * codes, a brandId, a WeiID, a creation time and a MemberCount. As elsewhere, the provider reads
 * and writes each column through its getter.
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
@Table(name="D_AgentTeam")
public class DAgentTeam implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ateamId;
	private Integer province;
	private Integer city;
	private Integer district;
	private Integer brandId;
	private Long weiId;
	private Date createTime;
	/**
	 * A stored number, not a computed one: nothing in this class counts rows anywhere, so the
	 * value changes only when setMemberCount is called and the entity is flushed.
	 */
	private Integer memberCount;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="AteamID", unique=true, nullable=false)
	public Integer getAteamId() {
		return this.ateamId;
	}

	public void setAteamId(Integer ateamId) {
		this.ateamId = ateamId;
	}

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

	/**
	 * The column name here is written brandId rather than the BrandID used by the other tables. It
	 * is passed to the database as given, so whether the case matters depends on the database's
	 * identifier rules.
	 */
	@Column(name="brandId")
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

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="MemberCount")
	public Integer getMemberCount() {
		return this.memberCount;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}
}
