/*
 * JPA entity for table T_OrderBackTotal with a database-generated ID, text columns BackOrder,
 * TransName and TransNo, a Short BackStatus and a Long Buyerid. All values pass straight through
 * the accessors, and no status value is validated.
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
@Table(name="T_OrderBackTotal")
public class TOrderBackTotal implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String backOrder;
	/**
	 * BackStatus is stored as a Short, so the setter accepts any value from -32768 to 32767.
	 */
	private Short backStatus;
	private Long buyerid;
	private String transName;
	private String transNo;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="BackOrder")
	public String getBackOrder() {
		return this.backOrder;
	}

	public void setBackOrder(String backOrder) {
		this.backOrder = backOrder;
	}

	@Column(name="BackStatus")
	public Short getBackStatus() {
		return this.backStatus;
	}

	public void setBackStatus(Short backStatus) {
		this.backStatus = backStatus;
	}

	/**
	 * The getter name getBuyerid gives the JPQL property buyerid, with a lower-case i.
	 */
	@Column(name="Buyerid")
	public Long getBuyerid() {
		return this.buyerid;
	}

	public void setBuyerid(Long buyerid) {
		this.buyerid = buyerid;
	}

	@Column(name="TransName")
	public String getTransName() {
		return this.transName;
	}

	public void setTransName(String transName) {
		this.transName = transName;
	}

	@Column(name="TransNo")
	public String getTransNo() {
		return this.transNo;
	}

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}
}
