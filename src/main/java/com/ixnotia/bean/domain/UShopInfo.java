/*
 * Maps a U_ShopInfo row that holds a shop name, a ShopImg string and a ShopBusContent text for one
 * WeiID. Because WeiID is the key, each WeiID has at most one row.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_ShopInfo")
public class UShopInfo implements Serializable {

	/**
	 * The value is fixed at 1L, so serialized instances stay readable only while changes to the
	 * fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	private Long weiId;
	private String shopName;
	private String shopImg;
	private String shopBusContent;

	/**
	 * No generator is declared, so the caller must set weiId before persisting.
	 */
	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="ShopName")
	public String getShopName() {
		return this.shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	@Column(name="ShopImg")
	public String getShopImg() {
		return this.shopImg;
	}

	public void setShopImg(String shopImg) {
		this.shopImg = shopImg;
	}

	@Column(name="ShopBusContent")
	public String getShopBusContent() {
		return this.shopBusContent;
	}

	public void setShopBusContent(String shopBusContent) {
		this.shopBusContent = shopBusContent;
	}
}
