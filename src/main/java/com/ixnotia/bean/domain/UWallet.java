/*
 * Maps table U_Wallet: one row per caller-supplied WeiID, holding an AbleTicket amount.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_Wallet")
public class UWallet implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Double ableTicket;

	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	/**
	 * Double allows null and fractional amounts, stored in binary floating point rather than exact
	 * decimals.
	 */
	@Column(name="AbleTicket")
	public Double getAbleTicket() {
		return this.ableTicket;
	}

	public void setAbleTicket(Double ableTicket) {
		this.ableTicket = ableTicket;
	}
}
