/*
 * Maps a row of O_OrderAddr: a ReceiverName, MobilePhone, Qq, region codes and DetailAddr, stored
 * under a generated OrderAddrID together with a CaddrID, a WeiID and a creation time. Every column
 * is read and written through its getter, and all values are nullable wrappers or strings.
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
@Table(name="O_OrderAddr")
public class OOrderAddr implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer orderAddrId;
	private Integer caddrId;
	private Date createTime;
	private Integer province;
	private Integer city;
	private Integer district;
	private String detailAddr;
	private String mobilePhone;
	private Long weiId;
	private String receiverName;
	private String qq;

	/**
	 * Generated by the database on insert and null before that. It is Integer-typed like the
	 * AddrID column of OSupplyerOrder, but no association links the two.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="OrderAddrID", unique=true, nullable=false)
	public Integer getOrderAddrId() {
		return this.orderAddrId;
	}

	public void setOrderAddrId(Integer orderAddrId) {
		this.orderAddrId = orderAddrId;
	}

	/**
	 * CaddrID is kept as given; the mapping does not look it up or relate it to any other entity.
	 */
	@Column(name="CaddrID")
	public Integer getCaddrId() {
		return this.caddrId;
	}

	public void setCaddrId(Integer caddrId) {
		this.caddrId = caddrId;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * The three region levels are separate Integer codes, and nothing here checks them against
	 * each other.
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

	@Column(name="DetailAddr")
	public String getDetailAddr() {
		return this.detailAddr;
	}

	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}

	/**
	 * MobilePhone and Qq are plain strings, so leading zeros or a plus sign are kept, where a
	 * numeric column would drop them.
	 */
	@Column(name="MobilePhone")
	public String getMobilePhone() {
		return this.mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="ReceiverName")
	public String getReceiverName() {
		return this.receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	@Column(name="Qq")
	public String getQq() {
		return this.qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}
}
