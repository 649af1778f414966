/*
 * Maps O_BookAssist, which attaches a TailPayType string to a SupplierOrderID under its own
 * generated ID.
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
@Table(name="O_BookAssist")
public class OBookAssist implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * Matched by value against string order keys such as OSupplyerOrder's SupplierOrderID. No
	 * association is declared, and the mapping puts no unique constraint on this column.
	 */
	private String supplierOrderId;
	/**
	 * Held as a String, not a numeric code, so comparisons on it are string comparisons.
	 */
	private String tailPayType;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="SupplierOrderID")
	public String getSupplierOrderId() {
		return this.supplierOrderId;
	}

	public void setSupplierOrderId(String supplierOrderId) {
		this.supplierOrderId = supplierOrderId;
	}

	@Column(name="TailPayType")
	public String getTailPayType() {
		return this.tailPayType;
	}

	public void setTailPayType(String tailPayType) {
		this.tailPayType = tailPayType;
	}
}
