/*
 * Maps table U_WeiSeller, keyed by a caller-supplied WeiID, with a phone number, a name, a sponsor
 * WeiID, an images string, province and city codes and a MobileIsBind value. All mapping
 * annotations are on the getters, so the provider uses property access and ignores annotations on
 * fields. Any new property's @Column therefore belongs on its getter.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_WeiSeller")
public class UWeiSeller implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private String mobilePhone;
	private String weiName;
	private Long sponsorWeiId;
	private String images;
	private Integer province;
	private Integer city;
	private Short mobileIsBind;

	/**
	 * No generator is declared, so weiId must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="MobilePhone")
	public String getMobilePhone() {
		return this.mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	@Column(name="WeiName")
	public String getWeiName() {
		return this.weiName;
	}

	public void setWeiName(String weiName) {
		this.weiName = weiName;
	}

	/**
	 * SponsorWeiID is a plain Long column; JPA holds no reference to another UWeiSeller through
	 * it.
	 */
	@Column(name="SponsorWeiID")
	public Long getSponsorWeiId() {
		return this.sponsorWeiId;
	}

	public void setSponsorWeiId(Long sponsorWeiId) {
		this.sponsorWeiId = sponsorWeiId;
	}

	/**
	 * Images is a single String column; this class does no splitting or parsing of it.
	 */
	@Column(name="Images")
	public String getImages() {
		return this.images;
	}

	public void setImages(String images) {
		this.images = images;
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

	/**
	 * The Short wrapper lets this value be null as well as any short.
	 */
	@Column(name="MobileIsBind")
	public Short getMobileIsBind() {
		return this.mobileIsBind;
	}

	public void setMobileIsBind(Short mobileIsBind) {
		this.mobileIsBind = mobileIsBind;
	}
}
