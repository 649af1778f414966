/*
 * Maps table U_Supplyer: one row per WeiID with a single integer Type column.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_Supplyer")
public class USupplyer implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Integer type;

	/**
	 * No generator is declared, so the caller must set weiId before persisting; the database never
	 * assigns it.
	 */
	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="Type")
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
