/*
 * Gathers a shop's profile into one bean: names, logo and address strings, a market id and market
 * text, and three lists of brand-shop entries, EnsureType entries and ad pictures. BrandShopModel
 * and EnsureType have no import, so they resolve from this same package; AdPicture comes from the
 * product subpackage. Each list setter keeps the caller's reference rather than a copy. Later
 * edits to that list show through this bean, and a null list stays null.
 */
package com.ixnotia.bean.vo;

import com.ixnotia.bean.vo.product.AdPicture;
import java.io.Serializable;
import java.util.List;

public class ShopInfoMsg implements Serializable {

	/**
	 * weiNo is a Long, so unboxing a null value into a long throws NullPointerException.
	 */
	private Long weiNo;
	private List<BrandShopModel> brandShopList;
	private String shopBusContent;
	private String region;
	private String marketUrl;
	/**
	 * attented is an Integer code, not a boolean. Compare it with equals, because == on two boxed
	 * Integers is reliable only for values from -128 to 127.
	 */
	private Integer attented;
	private List<EnsureType> brandList;
	private List<AdPicture> shopAdPicture;
	private String shopName;
	private String logo;
	private String marketAddress;
	private Integer marketId;
	private String marketName;
	private Integer weiIdentity;

	public Long getWeiNo() {
		return weiNo;
	}

	public void setWeiNo(Long weiNo) {
		this.weiNo = weiNo;
	}

	public List<BrandShopModel> getBrandShopList() {
		return brandShopList;
	}

	public void setBrandShopList(List<BrandShopModel> brandShopList) {
		this.brandShopList = brandShopList;
	}

	public String getShopBusContent() {
		return shopBusContent;
	}

	public void setShopBusContent(String shopBusContent) {
		this.shopBusContent = shopBusContent;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getMarketUrl() {
		return marketUrl;
	}

	public void setMarketUrl(String marketUrl) {
		this.marketUrl = marketUrl;
	}

	public Integer getAttented() {
		return attented;
	}

	public void setAttented(Integer attented) {
		this.attented = attented;
	}

	public List<EnsureType> getBrandList() {
		return brandList;
	}

	public void setBrandList(List<EnsureType> brandList) {
		this.brandList = brandList;
	}

	public List<AdPicture> getShopAdPicture() {
		return shopAdPicture;
	}

	public void setShopAdPicture(List<AdPicture> shopAdPicture) {
		this.shopAdPicture = shopAdPicture;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getMarketAddress() {
		return marketAddress;
	}

	public void setMarketAddress(String marketAddress) {
		this.marketAddress = marketAddress;
	}

	public Integer getMarketId() {
		return marketId;
	}

	public void setMarketId(Integer marketId) {
		this.marketId = marketId;
	}

	public String getMarketName() {
		return marketName;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public Integer getWeiIdentity() {
		return weiIdentity;
	}

	public void setWeiIdentity(Integer weiIdentity) {
		this.weiIdentity = weiIdentity;
	}
}
