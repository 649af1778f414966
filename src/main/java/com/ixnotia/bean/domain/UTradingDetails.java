/*
 * Maps table U_TradingDetails: a generated Long ID plus a SupplyOrder string and two Short codes,
 * Type and State.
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
@Table(name="U_TradingDetails")
public class UTradingDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String supplyOrder;
	private Short type;
	private Short state;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Stored as a String column; JPA does not link it to any entity.
	 */
	@Column(name="SupplyOrder")
	public String getSupplyOrder() {
		return this.supplyOrder;
	}

	public void setSupplyOrder(String supplyOrder) {
		this.supplyOrder = supplyOrder;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	/**
	 * The Short wrappers let Type and State be null, and arithmetic or a switch on a null value
	 * unboxes and throws NullPointerException.
	 */
	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}
}
