/*
 * Maps a P_ProductStyles row: a generated stylesId key, a Double price and the productId it
 * belongs to.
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
@Table(name="P_ProductStyles")
public class PProductStyles implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long stylesId;
	private Double price;
	private Long productId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="StylesID", unique=true, nullable=false)
	public Long getStylesId() {
		return this.stylesId;
	}

	public void setStylesId(Long stylesId) {
		this.stylesId = stylesId;
	}

	/**
	 * price is a Double wrapper, so a null column reads back as null and unboxing it into double
	 * arithmetic throws NullPointerException.
	 */
	@Column(name="Price")
	public Double getPrice() {
		return this.price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
}
