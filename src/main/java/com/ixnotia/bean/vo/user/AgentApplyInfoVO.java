/*
 * A serializable flat record of one agent application. It holds the applicant's shop, contact and
 * address details, the merchant applied to, the review status and the reward fields. It also holds
 * the linked demand and its product count, plus the verification time and remarks. Every member is
 * a plain field with a getter and setter, so nothing is validated or derived here. A caller fills
 * the fields it has and leaves the rest null.
 */
package com.ixnotia.bean.vo.user;

import java.io.Serializable;
import java.util.Date;

public class AgentApplyInfoVO implements Serializable{

	/**
	 * Java serialization compares this id when reading bytes back, so changing it makes instances
	 * written earlier unreadable.
	 */
	private static final long serialVersionUID = -2180086182481007560L;
	private Long agentId;

	private Long weiId;

	private String shopName;

	private String weiPicture;

	private String linkname;

	private String phone;

	/**
	 * The getter returns this same Date object, so a caller that mutates it changes this record
	 * too.
	 */
	private Date applyTime;

	private Long merchantWeiId;

	private Short status;

	/**
	 * Stored as a binary Double, so a decimal amount such as 0.1 is held only approximately.
	 */
	private Double rewardAmount;

	private Short isPayReward;

	private Long developmentWeiId;

	private String areaStr;

	private String locationStr;

	private String address;

	/**
	 * The only primitive number here apart from the serialVersionUID, so it reads 0 when never
	 * set, whereas the other counts and ids read null.
	 */
	private int totalStore;

	/**
	 * A boxed Integer, unlike the Long ids around it, so it cannot hold values above
	 * Integer.MAX_VALUE.
	 */
	private Integer demandId;
	
	private Integer demandProductCount;
	
	private String merchantWeiName;
	
	private Integer merchantIdentity;
	
	private String merchantIdentityLogo;
	
	private String demandName;
	
	private Short joinType;
	
	private Date verifyTime;
	
	private String remarks;

	/**
	 * The only public instance field, so code can read or assign it directly as well as through
	 * the accessors below.
	 */
	public Long followVerifyWeiId;
	
	

	public Long getFollowVerifyWeiId() {
		return followVerifyWeiId;
	}

	public void setFollowVerifyWeiId(Long followVerifyWeiId) {
		this.followVerifyWeiId = followVerifyWeiId;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Like applyTime, this returns the stored Date itself rather than a copy.
	 */
	public Date getVerifyTime() {
		return verifyTime;
	}

	public void setVerifyTime(Date verifyTime) {
		this.verifyTime = verifyTime;
	}

	public Short getJoinType() {
		return joinType;
	}

	public void setJoinType(Short joinType) {
		this.joinType = joinType;
	}

	public String getDemandName() {
		return demandName;
	}

	public void setDemandName(String demandName) {
		this.demandName = demandName;
	}

	public String getMerchantIdentityLogo() {
		return merchantIdentityLogo;
	}

	public void setMerchantIdentityLogo(String merchantIdentityLogo) {
		this.merchantIdentityLogo = merchantIdentityLogo;
	}

	public Integer getDemandProductCount() {
		return demandProductCount;
	}

	public void setDemandProductCount(Integer demandProductCount) {
		this.demandProductCount = demandProductCount;
	}

	public String getMerchantWeiName() {
		return merchantWeiName;
	}

	public void setMerchantWeiName(String merchantWeiName) {
		this.merchantWeiName = merchantWeiName;
	}

	public Integer getMerchantIdentity() {
		return merchantIdentity;
	}

	public void setMerchantIdentity(Integer merchantIdentity) {
		this.merchantIdentity = merchantIdentity;
	}

	public Long getAgentId() {
		return agentId;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}

	public Long getWeiId() {
		return weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getWeiPicture() {
		return weiPicture;
	}

	public void setWeiPicture(String weiPicture) {
		this.weiPicture = weiPicture;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public Long getMerchantWeiId() {
		return merchantWeiId;
	}

	public void setMerchantWeiId(Long merchantWeiId) {
		this.merchantWeiId = merchantWeiId;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public Double getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(Double rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public Short getIsPayReward() {
		return isPayReward;
	}

	public void setIsPayReward(Short isPayReward) {
		this.isPayReward = isPayReward;
	}

	public Long getDevelopmentWeiId() {
		return developmentWeiId;
	}

	public void setDevelopmentWeiId(Long developmentWeiId) {
		this.developmentWeiId = developmentWeiId;
	}

	public String getAreaStr() {
		return areaStr;
	}

	public void setAreaStr(String areaStr) {
		this.areaStr = areaStr;
	}

	public String getLocationStr() {
		return locationStr;
	}

	public void setLocationStr(String locationStr) {
		this.locationStr = locationStr;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getTotalStore() {
		return totalStore;
	}

	public void setTotalStore(int totalStore) {
		this.totalStore = totalStore;
	}

	public Integer getDemandId() {
		return demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}
}
