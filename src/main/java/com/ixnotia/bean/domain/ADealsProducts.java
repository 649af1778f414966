/*
 * Maps table A_DealsProducts, linking an Integer DealsID to a ProductID with a picture, a sort
 * value and a description, all accessed through annotated getters.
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
@Table(name="A_DealsProducts")
public class ADealsProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer dealsId;
	private String picture;
	private Integer sort;
	private Long productId;
	private String description;

	/**
	 * The Integer key is generated by the database on insert, so it is null on a new instance
	 * until persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Column(name="DealsID")
	public Integer getDealsId() {
		return this.dealsId;
	}

	public void setDealsId(Integer dealsId) {
		this.dealsId = dealsId;
	}

	@Column(name="Picture")
	public String getPicture() {
		return this.picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	/**
	 * sort is nullable; comparing two Integer sort values in Java throws NullPointerException when
	 * one is null, so null rows need handling before sorting.
	 */
	@Column(name="Sort")
	public Integer getSort() {
		return this.sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * Description has no declared length, so a generated schema limits it to the default 255
	 * characters.
	 */
	@Column(name="Description")
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
