/*
 * Gathers the fields of a merchant and brand record for display and editing: identity, contact
 * details, location ids, fee and deposit amounts, per-tier agent counts and image lists. It holds
 * no logic, and every field is reached only through its getter and setter, which callers may use
 * in any order. Two list fields start as empty ArrayLists while a third starts null. The list
 * accessors hand out and take in the lists themselves, so changes made through either side are
 * shared.
 */
package com.ixnotia.bean.vo;

import com.ixnotia.bean.domain.DBrandImgs;
import com.ixnotia.bean.domain.DBrandIndustry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description:商家管理VO
 */
public class SantoMgtVO  implements Serializable{
    /**
     * Most fields use wrapper types, so each reads null until set; unboxing an unset one, such as
     * getSecurityDeposit() into a double, throws NullPointerException.
     */
    private Integer brandId;		//品牌id
	private Long weiId;		//微信id
	private String logo;		//LOGO
	private String companyName;		//企业名称
	private String headName;		//法人姓名
	private String brandName;		//品牌名称
	/**
	 * The apply time is kept twice, as a preformatted String here and as a Date below; neither
	 * setter updates the other, so callers must keep the two consistent.
	 */
	private String createTimes;//申请时间
	private Date createTime;
	private String phoneNumber;		//电话号码
	private String landLine;		//固定电话
	private String qq;		//qq
	private Long agentId;	//推荐代理id
	private Integer outOrIn;	//外部和内部品牌
	/**
	 * Industry is a plain String here, while dbrList and dBi hold DBrandIndustry objects; no
	 * accessor derives any of these from the others.
	 */
	private String industry;		//品牌行业要求
	/**
	 * Starts as an empty list, so getDbrList() returns a list that can be added to without a null
	 * check, unless setDbrList has replaced it with null.
	 */
	private List<DBrandIndustry> dbrList=new ArrayList<DBrandIndustry>();
	private DBrandIndustry dBi;//品牌行业
	private Integer status;
	private Integer province;		//省id
	private Integer city;		//市id
	private String shopName;//店铺名称
	private Integer district;		//区id
	private String addressDetail;		//详细地址
	private String main;		//品牌主营
	private Double securityDeposit;		//品牌保证金
	private Double costs;		//管理费用
	private Integer payedType;		//付费方式
	private String companyProfile;		//公司简介
	private String characteristics;		//品牌特色
	private String conditions;		//加盟条件
	private Double agency;		//代销款
	private String img;		//产品样式图地址
	private String profitImg;
	private Integer type;	//保证金，月费，年费
	private Integer agentOneCount;		//对应实际值一级代理数
	private Integer agentTwoCount;		//对应实际值二级代理数
	private Integer agentThreeCount;		//对应实际值三级代理数
	private Double agencyOne;		//零售工作款
	private Double agencyTwo;		//零售工作款
	private Double agencyThree;		//零售工作款
	/**
	 * Holds image addresses as plain strings and starts empty, whereas htimgList below holds
	 * DBrandImgs objects and stays null until setHtimgList is called; the two lists are filled
	 * independently.
	 */
	private List<String> htimg=new ArrayList<String>();
	private List<DBrandImgs> htimgList;
	private String showarea;//归属区域
	/**
	 * Primitive flag, so it reads 0 when never set rather than null like the wrapper fields.
	 */
	private int istype;//是否收费金额列表中是否有单位”元“
	public int getIstype() {
		return istype;
	}
	public void setIstype(int istype) {
		this.istype = istype;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	/**
	 * These accessors are named getdBi and setdBi rather than getDBi, so JavaBeans introspection
	 * derives the property name dBi; renaming them changes the property name that bean-based
	 * binding sees.
	 */
	public DBrandIndustry getdBi() {
		return dBi;
	}
	public void setdBi(DBrandIndustry dBi) {
		this.dBi = dBi;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this object's
	 * industry list.
	 */
	public List<DBrandIndustry> getDbrList() {
		return dbrList;
	}
	/**
	 * Stores the caller's list by reference; passing null discards the initial empty list, and
	 * later getDbrList() calls then return null.
	 */
	public void setDbrList(List<DBrandIndustry> dbrList) {
		this.dbrList = dbrList;
	}
	public String getShowarea() {
		return showarea;
	}
	public void setShowarea(String showarea) {
		this.showarea = showarea;
	}
	/**
	 * Returns null until setHtimgList is called, unlike getHtimg, because this field has no
	 * initializer.
	 */
	public List<DBrandImgs> getHtimgList() {
		return htimgList;
	}
	public void setHtimgList(List<DBrandImgs> htimgList) {
		this.htimgList = htimgList;
	}
	public Integer getBrandId() {
		return brandId;
	}
	public String getLandLine() {
		return landLine;
	}
	public void setLandLine(String landLine) {
		this.landLine = landLine;
	}
	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}
	public Long getWeiId() {
		return weiId;
	}
	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	
	public String getHeadName() {
		return headName;
	}
	public void setHeadName(String headName) {
		this.headName = headName;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public String getCreateTimes() {
		return createTimes;
	}
	public void setCreateTimes(String createTimes) {
		this.createTimes = createTimes;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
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
	public String getAddressDetail() {
		return addressDetail;
	}
	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
	public String getMain() {
		return main;
	}
	public void setMain(String main) {
		this.main = main;
	}
	public Double getSecurityDeposit() {
		return securityDeposit;
	}
	public void setSecurityDeposit(Double securityDeposit) {
		this.securityDeposit = securityDeposit;
	}
	public Double getCosts() {
		return costs;
	}
	public void setCosts(Double costs) {
		this.costs = costs;
	}
	public Integer getPayedType() {
		return payedType;
	}
	public void setPayedType(Integer payedType) {
		this.payedType = payedType;
	}
	public String getCompanyProfile() {
		return companyProfile;
	}
	public void setCompanyProfile(String companyProfile) {
		this.companyProfile = companyProfile;
	}
	public String getCharacteristics() {
		return characteristics;
	}
	public void setCharacteristics(String characteristics) {
		this.characteristics = characteristics;
	}
	public String getConditions() {
		return conditions;
	}
	public void setConditions(String conditions) {
		this.conditions = conditions;
	}
	public Double getAgency() {
		return agency;
	}
	public void setAgency(Double agency) {
		this.agency = agency;
	}
	
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getProfitImg() {
		return profitImg;
	}
	public void setProfitImg(String profitImg) {
		this.profitImg = profitImg;
	}
	public Long getAgentId() {
		return agentId;
	}
	public Integer getOutOrIn() {
		return outOrIn;
	}
	public void setOutOrIn(Integer outOrIn) {
		this.outOrIn = outOrIn;
	}
	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getIndustry() {
		return industry;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	/**
	 * Returns the live list, so image addresses appended by the caller are kept in this object.
	 */
	public List<String> getHtimg() {
		return htimg;
	}
	/**
	 * Replaces the list reference; passing null makes getHtimg() return null.
	 */
	public void setHtimg(List<String> htimg) {
		this.htimg = htimg;
	}
	public Integer getAgentOneCount() {
		return agentOneCount;
	}
	public void setAgentOneCount(Integer agentOneCount) {
		this.agentOneCount = agentOneCount;
	}
	public Integer getAgentTwoCount() {
		return agentTwoCount;
	}
	public void setAgentTwoCount(Integer agentTwoCount) {
		this.agentTwoCount = agentTwoCount;
	}
	public Integer getAgentThreeCount() {
		return agentThreeCount;
	}
	public void setAgentThreeCount(Integer agentThreeCount) {
		this.agentThreeCount = agentThreeCount;
	}
	public Double getAgencyOne() {
		return agencyOne;
	}
	public void setAgencyOne(Double agencyOne) {
		this.agencyOne = agencyOne;
	}
	public Double getAgencyTwo() {
		return agencyTwo;
	}
	public void setAgencyTwo(Double agencyTwo) {
		this.agencyTwo = agencyTwo;
	}
	public Double getAgencyThree() {
		return agencyThree;
	}
	public void setAgencyThree(Double agencyThree) {
		this.agencyThree = agencyThree;
	}
	

	
}
