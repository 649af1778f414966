/*
 * Maps a U_ProductAgent row that ties a WeiID to a DemandID with a Short state, under a
 * database-generated ParID key. The annotations on the getters give property access.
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
@Table(name="U_ProductAgent")
public class UProductAgent implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer parId;
	/**
	 * DemandID is kept as a plain Integer, not a mapped relation.
	 */
	private Integer demandId;
	private Short state;
	private Long weiId;

	/**
	 * The key is an Integer, not a Long, and is filled from the identity column on insert.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ParID", unique=true, nullable=false)
	public Integer getParId() {
		return this.parId;
	}

	public void setParId(Integer parId) {
		this.parId = parId;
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

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
