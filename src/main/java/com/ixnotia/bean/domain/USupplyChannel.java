/*
 * Maps one U_SupplyChannel row under a database-generated Integer ChannelID. The row holds a
 * ChannelType, a PayedReward amount, an ApplyID, a DemandID, a SupplyID, a Short state, the owning
 * WeiID and a creation time. The annotations are on the getters, so the JPA provider uses property
 * access and stores each column through these accessors.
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
@Table(name="U_SupplyChannel")
public class USupplyChannel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer channelId;
	/**
	 * PayedReward is held as an Integer, and no unit is defined here.
	 */
	private Integer payedReward;
	private Short channelType;
	/**
	 * ApplyID, DemandID and SupplyID are plain Integer columns, not relations, so nothing here
	 * checks them.
	 */
	private Integer applyID;
	private Date createTime;
	private Integer demandId;
	private Short state;
	private Integer supplyId;
	private Long weiId;

	/**
	 * ChannelID is filled from the identity column on insert, so persist new rows with channelId
	 * null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ChannelID", unique=true, nullable=false)
	public Integer getChannelId() {
		return this.channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	@Column(name="PayedReward")
	public Integer getPayedReward() {
		return this.payedReward;
	}

	public void setPayedReward(Integer payedReward) {
		this.payedReward = payedReward;
	}

	@Column(name="ChannelType")
	public Short getChannelType() {
		return this.channelType;
	}

	public void setChannelType(Short channelType) {
		this.channelType = channelType;
	}

	/**
	 * The getter name getApplyID makes the bean property applyID, with an upper-case ID unlike the
	 * other ids, and JPQL must spell it that way.
	 */
	@Column(name="ApplyID")
	public Integer getApplyID() {
		return this.applyID;
	}

	public void setApplyID(Integer applyID) {
		this.applyID = applyID;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="DemandID")
	public Integer getDemandId() {
		return this.demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="SupplyID")
	public Integer getSupplyId() {
		return this.supplyId;
	}

	public void setSupplyId(Integer supplyId) {
		this.supplyId = supplyId;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
