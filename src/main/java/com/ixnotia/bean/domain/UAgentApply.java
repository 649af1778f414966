/*
 * JPA entity for table U_AgentApply keyed by a database-generated Integer ApplyID, with
 * CreateTime, DemandID, SupplyID, WeiID and a Short State. UAgentApplyArea and
 * UAgentApplyFollowLog hold ApplyID columns as plain Integers, so their rows relate to this one
 * only through matching values.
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
@Table(name="U_AgentApply")
public class UAgentApply implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer applyId;
	/**
	 * This class never sets CreateTime, so callers must fill it; getCreateTime hands back the same
	 * Date object it stores.
	 */
	private Date createTime;
	private Integer demandId;
	/**
	 * State is a Short code that the setter accepts unchecked.
	 */
	private Short state;
	private Integer supplyId;
	private Long weiId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ApplyID", unique=true, nullable=false)
	public Integer getApplyId() {
		return this.applyId;
	}

	public void setApplyId(Integer applyId) {
		this.applyId = applyId;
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
