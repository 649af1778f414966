/*
 * Holds one saved address: receiver name and phone, a free-text address plus detailAddr, numeric
 * province, city and district ids, a qq string and two flags. BAddressVO in the order package
 * carries nearly the same data under other names, such as receiveName, phone and a String
 * addressId. Mapping between the two classes must be done field by field.
 */
package com.ixnotia.bean.vo.address;

import java.io.Serializable;

public class AddressVO implements Serializable {

	private String address;
	private Integer caddrId;
	private String receiverName;
	private Integer province;
	private Integer city;
	private Integer district;
	private String detailAddr;
	private String mobilePhone;
	private String qq;
	/**
	 * isDefault is a Short and isShopAddress is an Integer; neither is a boolean. This class gives
	 * no meaning to their values, and either one can be null.
	 */
	private Short isDefault;
	private Integer isShopAddress;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Integer getCaddrId() {
		return caddrId;
	}

	public void setCaddrId(Integer caddrId) {
		this.caddrId = caddrId;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public Integer getDistrict() {
		return district;
	}

	public void setDistrict(Integer district) {
		this.district = district;
	}

	public String getDetailAddr() {
		return detailAddr;
	}

	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public Short getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Short isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getIsShopAddress() {
		return isShopAddress;
	}

	public void setIsShopAddress(Integer isShopAddress) {
		this.isShopAddress = isShopAddress;
	}
}
