/*
 * Maps a P_ProductStyleKv row that links a stylesId to a keyId and attributeId for a productId,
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
@Table(name="P_ProductStyleKv")
public class PProductStyleKv implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long productId;
	private Integer keyId;
	private Long attributeId;
	private Long stylesId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * keyId is an Integer while attributeId and productId are Long; an Integer and a Long are
	 * never equal() even with the same number, so mixing them as map keys or in comparisons needs
	 * care.
	 */
	@Column(name="KeyID")
	public Integer getKeyId() {
		return this.keyId;
	}

	public void setKeyId(Integer keyId) {
		this.keyId = keyId;
	}

	@Column(name="AttributeID")
	public Long getAttributeId() {
		return this.attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	/**
	 * stylesId has the same Long type as the generated key of PProductStyles but is a plain column
	 * here, so JPA neither loads that row nor cascades anything to it.
	 */
	@Column(name="StylesID")
	public Long getStylesId() {
		return this.stylesId;
	}

	public void setStylesId(Long stylesId) {
		this.stylesId = stylesId;
	}
}
