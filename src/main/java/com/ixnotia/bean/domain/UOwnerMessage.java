/*
 * Maps a U_OwnerMessage row that pairs a WeiID with a KeyValue under a database-generated ID.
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
@Table(name="U_OwnerMessage")
public class UOwnerMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long weiId;
	/**
	 * KeyValue is a plain Long column rather than a mapped relation, so the JPA provider neither
	 * joins nor checks it. Callers resolve what it refers to.
	 */
	private Long keyValue;

	/**
	 * ID is filled by the identity column on insert.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="KeyValue")
	public Long getKeyValue() {
		return this.keyValue;
	}

	public void setKeyValue(Long keyValue) {
		this.keyValue = keyValue;
	}
}
