/*
 * Maps table U_SupplyDemandArea, where each row pairs an integer Code with a DemandID and has its
 * own database-generated key.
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
@Table(name="U_SupplyDemandArea")
public class USupplyDemandArea implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer demandAreaId;
	private Integer code;
	private Integer demandId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="DemandAreaID", unique=true, nullable=false)
	public Integer getDemandAreaId() {
		return this.demandAreaId;
	}

	public void setDemandAreaId(Integer demandAreaId) {
		this.demandAreaId = demandAreaId;
	}

	@Column(name="Code")
	public Integer getCode() {
		return this.code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	/**
	 * DemandID is a plain column, not a declared association, so the JPA provider never loads,
	 * checks or cascades to another entity through it.
	 */
	@Column(name="DemandID")
	public Integer getDemandId() {
		return this.demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}
}
