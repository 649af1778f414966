/*
 * Maps a P_PostAgeModel row to two properties, a database-generated ID and the SupplierWeiID
 * column, so only these two values are read or written through this entity.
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
@Table(name="P_PostAgeModel")
public class PPostAgeModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long supplierWeiId;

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
	 * The Long wrapper keeps a null column as null rather than 0.
	 */
	@Column(name="SupplierWeiID")
	public Long getSupplierWeiId() {
		return this.supplierWeiId;
	}

	public void setSupplierWeiId(Long supplierWeiId) {
		this.supplierWeiId = supplierWeiId;
	}
}
