/*
 * Maps one U_ProductShop row under a database-generated ShopID. The row holds a shop address with
 * Integer province, city and area codes, a link man and a phone, a DemandID, a Short state and the
 * owning WeiID. The getter annotations make the JPA provider load and store each column through
 * these accessors, so any logic added to them runs on every load and flush.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_ProductShop")
public class UProductShop implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer shopId;
	private String address;
	/**
	 * Region values are numeric codes.
	 */
	private Integer area;
	private Integer city;
	/**
	 * DemandID and WeiID are plain columns, not relations, so nothing here checks that they point
	 * at existing rows.
	 */
	private Integer demandId;
	private String linkMan;
	private String phone;
	private Integer province;
	/**
	 * State is a Short whose values this class leaves undefined.
	 */
	private Short state;
	private Long weiId;

	/**
	 * ShopID is an Integer assigned on insert, so persist new shops with shopId null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ShopID", unique=true, nullable=false)
	public Integer getShopId() {
		return this.shopId;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	@Column(name="Address")
	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Column(name="Area")
	public Integer getArea() {
		return this.area;
	}

	public void setArea(Integer area) {
		this.area = area;
	}

	@Column(name="City")
	public Integer getCity() {
		return this.city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	@Column(name="DemandID")
	public Integer getDemandId() {
		return this.demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}

	@Column(name="LinkMan")
	public String getLinkMan() {
		return this.linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	@Column(name="Phone")
	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Column(name="Province")
	public Integer getProvince() {
		return this.province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
