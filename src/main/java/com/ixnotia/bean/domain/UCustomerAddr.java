/*
 * Maps one U_CustomerAddr row: a receiver's address split into province, city and district codes
 * plus a detail line, with a mobile phone, a QQ value, two flag columns, the owning WeiID and two
 * timestamps. The key is an Integer generated by the database. JPA reads the mapping from the
 * getters, so every column passes through these accessors on load and save.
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
@Table(name="U_CustomerAddr")
public class UCustomerAddr implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer caddrId;
	private Integer province;
	private Integer city;
	private Integer district;
	private String mobilePhone;
	private String receiverName;
	private String detailAddr;
	private String qq;
	/**
	 * IsDefault is held as a Short and IsShopAddress as an Integer. The entity neither interprets
	 * nor restricts their values, so any meaning lives in the code that sets them.
	 */
	private Short isDefault;
	private Integer isShopAddress;
	private Long weiId;
	/**
	 * Nothing in this class sets updateTime or registerTime, so callers fill them in before
	 * saving.
	 */
	private Date updateTime;
	private Date registerTime;

	/**
	 * IDENTITY generation fills CaddrID on insert, so persist a new address with caddrId null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="CaddrID", unique=true, nullable=false)
	public Integer getCaddrId() {
		return this.caddrId;
	}

	public void setCaddrId(Integer caddrId) {
		this.caddrId = caddrId;
	}

	/**
	 * Province, city and district are numeric codes, not names.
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

	@Column(name="MobilePhone")
	public String getMobilePhone() {
		return this.mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	@Column(name="ReceiverName")
	public String getReceiverName() {
		return this.receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	@Column(name="DetailAddr")
	public String getDetailAddr() {
		return this.detailAddr;
	}

	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}

	@Column(name="Qq")
	public String getQq() {
		return this.qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	@Column(name="IsDefault")
	public Short getIsDefault() {
		return this.isDefault;
	}

	public void setIsDefault(Short isDefault) {
		this.isDefault = isDefault;
	}

	@Column(name="IsShopAddress")
	public Integer getIsShopAddress() {
		return this.isShopAddress;
	}

	public void setIsShopAddress(Integer isShopAddress) {
		this.isShopAddress = isShopAddress;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="UpdateTime")
	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	@Column(name="RegisterTime")
	public Date getRegisterTime() {
		return this.registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}
}
