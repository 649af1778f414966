/*
 * Maps a row of D_Castellans keyed by a generated ID. Each row links a WeiID, a BrandID and an
 * AgentID with Contact and ContactPhone, Province, City and District codes, a creation time, and
 * the Integer codes PorN, OutOrIn and Status. All links are raw ids with no declared association,
 * so related DBrands or DAgentInfo rows are loaded only by separate queries. Columns are accessed
 * through the getters.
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
@Table(name="D_Castellans")
public class DCastellans implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * PorN, OutOrIn and Status are plain Integer codes, and the mapping accepts any value,
	 * including null.
	 */
	private Integer porN;
	private Long weiId;
	private Integer brandId;
	private Integer outOrIn;
	private Integer status;
	private Date createTime;
	/**
	 * A Long, the same type as DAgentInfo's generated key, stored without an association.
	 */
	private Long agentId;
	/**
	 * Contact and ContactPhone are free strings with no format or length rule in the mapping.
	 */
	private String contact;
	private String contactPhone;
	private Integer province;
	private Integer city;
	private Integer district;

	/**
	 * The database fills ID on insert, so it is null until the entity has been persisted.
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

	@Column(name="PorN")
	public Integer getPorN() {
		return this.porN;
	}

	public void setPorN(Integer porN) {
		this.porN = porN;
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

	@Column(name="OutOrIn")
	public Integer getOutOrIn() {
		return this.outOrIn;
	}

	public void setOutOrIn(Integer outOrIn) {
		this.outOrIn = outOrIn;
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

	@Column(name="AgentID")
	public Long getAgentId() {
		return this.agentId;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}

	@Column(name="Contact")
	public String getContact() {
		return this.contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	@Column(name="ContactPhone")
	public String getContactPhone() {
		return this.contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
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
}
