/*
 * Maps one row of the U_BatchSupplyer table to a plain bean, keyed by a WeiID that the caller
 * supplies. The mapping annotations sit on the getters, so the JPA provider loads and stores every
 * column through these getters and setters rather than through the fields.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_BatchSupplyer")
public class UBatchSupplyer implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Integer bmid;
	private String shopPosition;
	private Integer status;
	private String busContent;

	/**
	 * No generator is declared, so weiId must be set before the entity is persisted. The column is
	 * non-null, so a row cannot be inserted without it.
	 */
	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="Bmid")
	public Integer getBmid() {
		return this.bmid;
	}

	public void setBmid(Integer bmid) {
		this.bmid = bmid;
	}

	@Column(name="ShopPosition")
	public String getShopPosition() {
		return this.shopPosition;
	}

	public void setShopPosition(String shopPosition) {
		this.shopPosition = shopPosition;
	}

	@Column(name="Status")
	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Column(name="BusContent")
	public String getBusContent() {
		return this.busContent;
	}

	public void setBusContent(String busContent) {
		this.busContent = busContent;
	}
}
