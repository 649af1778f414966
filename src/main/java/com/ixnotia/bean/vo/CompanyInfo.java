/*
 * Gathers a company's shop and contact profile into one mutable bean of String fields, plus a Long
 * WeiID and two lists of string-to-string maps. Only the two lists start non-null; every other
 * field stays null until it is set.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CompanyInfo implements Serializable {

	private String industry;
	private String areaStr;
	/**
	 * Starts as an empty ArrayList so callers can append without a null check. After
	 * setZizhi(null), a later getZizhi().add throws NullPointerException.
	 */
	private List<Map<String,String>> zizhi = new java.util.ArrayList<>();
	private List<Map<String,String>> baozhang = new java.util.ArrayList<>();
	private String shopImg;
	private String shopName;
	private String address;
	private String companyName;
	private String contact;
	private String intro;
	private String mobile;
	private String pinpaiTese;
	/**
	 * qq, tel and mobile are kept as Strings, so leading zeros and separators stay unchanged.
	 */
	private String qq;
	private String tel;
	private Long weiId;

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getAreaStr() {
		return areaStr;
	}

	public void setAreaStr(String areaStr) {
		this.areaStr = areaStr;
	}

	public List<Map<String,String>> getZizhi() {
		return zizhi;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so edits made through either reference show in
	 * both.
	 */
	public void setZizhi(List<Map<String,String>> zizhi) {
		this.zizhi = zizhi;
	}

	/**
	 * Returns the live list, so adding to it changes this object's state directly.
	 */
	public List<Map<String,String>> getBaozhang() {
		return baozhang;
	}

	public void setBaozhang(List<Map<String,String>> baozhang) {
		this.baozhang = baozhang;
	}

	public String getShopImg() {
		return shopImg;
	}

	public void setShopImg(String shopImg) {
		this.shopImg = shopImg;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPinpaiTese() {
		return pinpaiTese;
	}

	public void setPinpaiTese(String pinpaiTese) {
		this.pinpaiTese = pinpaiTese;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public Long getWeiId() {
		return weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
