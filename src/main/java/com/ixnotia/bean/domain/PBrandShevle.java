/*
 * Maps a P_BrandShevle row that ties a productId to a supplyerId with a Short type column under a
 * database-generated ID; the SupplyerID column name is sent exactly as written, so it must match
 * the table.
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
@Table(name="P_BrandShevle")
public class PBrandShevle implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * type is a Short wrapper, so it may be null and must be null-checked before comparing it with
	 * a primitive or using it in arithmetic.
	 */
	private Short type;
	private Long productId;
	private Long supplyerId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="SupplyerID")
	public Long getSupplyerId() {
		return this.supplyerId;
	}

	public void setSupplyerId(Long supplyerId) {
		this.supplyerId = supplyerId;
	}
}
