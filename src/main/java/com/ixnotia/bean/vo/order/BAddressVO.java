/*
 * Holds an address as used by orders: receiveName and phone, a free-text address plus detailAddr,
 * numeric province, city and district ids, a qq string and two flags. The key here is a String
 * addressId, while AddressVO uses an Integer caddrId, so moving between them needs parsing.
 * Integer.parseInt turns "42" into 42 but throws NumberFormatException on text such as "a1".
 */
package com.ixnotia.bean.vo.order;

import java.io.Serializable;

public class BAddressVO implements Serializable {

	private Integer district;
	private Integer province;
	private String address;
	private Integer isShopAddress;
	private String addressId;
	private Integer city;
	private String phone;
	private String receiveName;
	private String detailAddr;
	private String qq;
	/**
	 * isDefault is a Short and isShopAddress is an Integer. This class gives no meaning to their
	 * values, and either one can be null.
	 */
	private Short isDefault;

	public Integer getDistrict() {
		return district;
	}

	public void setDistrict(Integer district) {
		this.district = district;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Integer getIsShopAddress() {
		return isShopAddress;
	}

	public void setIsShopAddress(Integer isShopAddress) {
		this.isShopAddress = isShopAddress;
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getDetailAddr() {
		return detailAddr;
	}

	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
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
}
