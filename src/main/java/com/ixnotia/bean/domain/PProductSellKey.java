/*
 * Maps a P_ProductSellKey row that records an attributeId and an attributeName against a
 * productId, with a generated ID.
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
@Table(name="P_ProductSellKey")
public class PProductSellKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long attributeId;
	private String attributeName;
	private Long productId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="AttributeID")
	public Long getAttributeId() {
		return this.attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	/**
	 * attributeName is stored on this row as its own column, so nothing in this mapping updates it
	 * when a name held anywhere else changes.
	 */
	@Column(name="AttributeName")
	public String getAttributeName() {
		return this.attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * Like attributeId, productId is a Long wrapper and a plain column; null is accepted by the
	 * entity.
	 */
	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
}
