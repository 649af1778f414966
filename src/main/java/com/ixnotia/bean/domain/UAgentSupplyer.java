/*
 * JPA entity for table U_AgentSupplyer keyed by a caller-assigned Long WeiID, with eight text
 * columns and three Integer location columns. Every setter stores its argument unchanged, so text
 * formats such as phone numbers are not checked here, and every column may load as null.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_AgentSupplyer")
public class UAgentSupplyer implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private String address;
	/**
	 * The property is provice, after getProvice, and it maps to column Provice; JPQL must spell it
	 * that way.
	 */
	private Integer provice;
	private Integer city;
	private Integer area;
	private String supplyName;
	private String linkMan;
	private String appDetails;
	/**
	 * Phone numbers are Strings, so leading zeros and separators are kept exactly as set.
	 */
	private String mobilePhone;
	private String appBrandFeature;
	/**
	 * serviceQq maps to column ServiceQq; with no length given, generated schemas use the
	 * provider's default of 255 characters for this and the other text columns.
	 */
	private String serviceQq;
	private String telephone;

	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="Address")
	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Column(name="Provice")
	public Integer getProvice() {
		return this.provice;
	}

	public void setProvice(Integer provice) {
		this.provice = provice;
	}

	@Column(name="City")
	public Integer getCity() {
		return this.city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	@Column(name="Area")
	public Integer getArea() {
		return this.area;
	}

	public void setArea(Integer area) {
		this.area = area;
	}

	@Column(name="SupplyName")
	public String getSupplyName() {
		return this.supplyName;
	}

	public void setSupplyName(String supplyName) {
		this.supplyName = supplyName;
	}

	@Column(name="LinkMan")
	public String getLinkMan() {
		return this.linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	@Column(name="AppDetails")
	public String getAppDetails() {
		return this.appDetails;
	}

	public void setAppDetails(String appDetails) {
		this.appDetails = appDetails;
	}

	@Column(name="MobilePhone")
	public String getMobilePhone() {
		return this.mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	@Column(name="AppBrandFeature")
	public String getAppBrandFeature() {
		return this.appBrandFeature;
	}

	public void setAppBrandFeature(String appBrandFeature) {
		this.appBrandFeature = appBrandFeature;
	}

	@Column(name="ServiceQq")
	public String getServiceQq() {
		return this.serviceQq;
	}

	public void setServiceQq(String serviceQq) {
		this.serviceQq = serviceQq;
	}

	@Column(name="Telephone")
	public String getTelephone() {
		return this.telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
