/*
 * Maps a U_BatchVerifierRegion row that holds a code, a type and a WeiID under a surrogate numeric
 * key. The annotations sit on the getters, so the JPA provider uses property access.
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
@Table(name="U_BatchVerifierRegion")
public class UBatchVerifierRegion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer code;
	private Short type;
	private Long weiId;

	/**
	 * With IDENTITY generation the database fills the ID column on insert. Leave id null for new
	 * rows and read it back after the insert.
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

	@Column(name="Code")
	public Integer getCode() {
		return this.code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
