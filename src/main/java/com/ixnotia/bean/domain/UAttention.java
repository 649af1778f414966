/*
 * JPA entity for table U_Attention linking an Attentioner value to an AttTo value, both Long,
 * under a database-generated ID, with an Integer Status. Neither column of the pair is unique, so
 * as far as this mapping goes the same pair can be stored more than once.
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
@Table(name="U_Attention")
public class UAttention implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long attTo;
	private Long attentioner;
	/**
	 * Status is an Integer passed through unchecked, and null is allowed.
	 */
	private Integer status;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="AttTo")
	public Long getAttTo() {
		return this.attTo;
	}

	public void setAttTo(Long attTo) {
		this.attTo = attTo;
	}

	@Column(name="Attentioner")
	public Long getAttentioner() {
		return this.attentioner;
	}

	public void setAttentioner(Long attentioner) {
		this.attentioner = attentioner;
	}

	@Column(name="Status")
	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
