/*
 * Maps a P_ProductSellValue row holding a string value under a keyId, attributeId and productId,
 * with a generated ID.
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
@Table(name="P_ProductSellValue")
public class PProductSellValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String value;
	private Integer keyId;
	private Long productId;
	private Long attributeId;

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
	 * value is kept as a String whatever it describes, so callers parse it themselves when they
	 * need another type.
	 */
	@Column(name="Value")
	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * keyId is an Integer, not a Long like the other id columns here, so assigning it from a Long
	 * needs an explicit narrowing cast.
	 */
	@Column(name="KeyID")
	public Integer getKeyId() {
		return this.keyId;
	}

	public void setKeyId(Integer keyId) {
		this.keyId = keyId;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="AttributeID")
	public Long getAttributeId() {
		return this.attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}
}
