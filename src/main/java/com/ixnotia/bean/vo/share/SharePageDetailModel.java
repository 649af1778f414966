/*
 * Serializable view of one share page: the page's identity and text (pageId, pageTitle,
 * pageDescription, pageTemplate), the shareOne id with its shop name and image URL, share and like
 * counters, and the products on it as ProductListModel entries, each with its own picture list.
 * Dates are kept as Strings, so whatever fills them decides their format; nothing here parses or
 * checks them.
 */
package com.ixnotia.bean.vo.share;

import java.io.Serializable;
import java.util.List;

public class SharePageDetailModel implements Serializable {

	/**
	 * Counters are boxed Integers and stay null until set, so readers must not assume 0.
	 */
	private Integer shareCount;
	private Integer likeCount;
	private List<ProductListModel> productList;
	/**
	 * A plain string, not a date type: this class neither checks nor converts its format.
	 */
	private String lastEditDate;
	/**
	 * shareOne is paired by name with shareOneShopName and shareOneImgUrl below; the class itself
	 * does nothing to keep the three consistent.
	 */
	private Long shareOne;
	private Long friendShareId;
	private String shareOneShopName;
	private String shareOneImgUrl;
	private Long pageId;
	private Long pageProducer;
	private String pageDescription;
	private String pageTitle;
	/**
	 * A Short, not an enum, so any value fits; which template numbers are valid is not fixed in
	 * this class.
	 */
	private Short pageTemplate;
	private String shareDate;

	public Integer getShareCount() {
		return shareCount;
	}

	public void setShareCount(Integer shareCount) {
		this.shareCount = shareCount;
	}

	public Integer getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(Integer likeCount) {
		this.likeCount = likeCount;
	}

	public List<ProductListModel> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductListModel> productList) {
		this.productList = productList;
	}

	public String getLastEditDate() {
		return lastEditDate;
	}

	public void setLastEditDate(String lastEditDate) {
		this.lastEditDate = lastEditDate;
	}

	public Long getShareOne() {
		return shareOne;
	}

	public void setShareOne(Long shareOne) {
		this.shareOne = shareOne;
	}

	public Long getFriendShareId() {
		return friendShareId;
	}

	public void setFriendShareId(Long friendShareId) {
		this.friendShareId = friendShareId;
	}

	public String getShareOneShopName() {
		return shareOneShopName;
	}

	public void setShareOneShopName(String shareOneShopName) {
		this.shareOneShopName = shareOneShopName;
	}

	public String getShareOneImgUrl() {
		return shareOneImgUrl;
	}

	public void setShareOneImgUrl(String shareOneImgUrl) {
		this.shareOneImgUrl = shareOneImgUrl;
	}

	public Long getPageId() {
		return pageId;
	}

	public void setPageId(Long pageId) {
		this.pageId = pageId;
	}

	public Long getPageProducer() {
		return pageProducer;
	}

	public void setPageProducer(Long pageProducer) {
		this.pageProducer = pageProducer;
	}

	public String getPageDescription() {
		return pageDescription;
	}

	public void setPageDescription(String pageDescription) {
		this.pageDescription = pageDescription;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public Short getPageTemplate() {
		return pageTemplate;
	}

	public void setPageTemplate(Short pageTemplate) {
		this.pageTemplate = pageTemplate;
	}

	public String getShareDate() {
		return shareDate;
	}

	public void setShareDate(String shareDate) {
		this.shareDate = shareDate;
	}
}
