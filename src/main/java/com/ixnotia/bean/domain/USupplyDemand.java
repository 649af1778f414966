/*
 * Maps one row of table U_SupplyDemand to a JPA entity whose demand ID the database generates,
 * with a title, an order amount, a Short state and a WeiID value. The mapping annotations sit on
 * the getters, so the provider uses property access and reads and writes each column through these
 * getter and setter pairs.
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
@Table(name="U_SupplyDemand")
public class USupplyDemand implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer demandId;
	private String title;
	private Double orderAmout;
	private Short state;
	private Long weiId;

	/**
	 * IDENTITY leaves demandId null on a new object until the insert runs and the database assigns
	 * the key.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="DemandID", unique=true, nullable=false)
	public Integer getDemandId() {
		return this.demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}

	@Column(name="Title")
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Held as Double, so the amount can be null and is stored in binary floating point, not as an
	 * exact decimal.
	 */
	@Column(name="OrderAmout")
	public Double getOrderAmout() {
		return this.orderAmout;
	}

	public void setOrderAmout(Double orderAmout) {
		this.orderAmout = orderAmout;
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
