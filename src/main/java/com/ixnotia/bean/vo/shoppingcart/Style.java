/*
 * Serializable cart line for one product style: a quantity, a status, ids, several prices that can
 * stand in for one another (price, activityPrice, brandAgentPrice, displayPrice) and the flags
 * isActivity and isBrandAgent. No method here chooses between the prices, so the code that reads a
 * Style decides which one applies. The share fields shareOne, sharePageProducer and sharePageId
 * have the same Long type as SharePageDetailModel's shareOne, pageProducer and pageId.
 */
package com.ixnotia.bean.vo.shoppingcart;

import java.io.Serializable;
import java.util.List;

public class Style implements Serializable {

	/**
	 * A boxed Integer: an unset count is null, not 0, so arithmetic on it must check for null
	 * first.
	 */
	private Integer count;
	private Short status;
	private Long scid;
	private Double price;
	private Long shareOne;
	private Long sharePageProducer;
	private Long sharePageId;
	/**
	 * The flags are Shorts, not booleans, and nothing here requires activityPrice or
	 * brandAgentPrice to be set when the matching flag is.
	 */
	private Short isActivity;
	private Short isBrandAgent;
	private Double brandAgentPrice;
	private Long tradeWeiId;
	private String property;
	private Short source;
	private Long styleId;
	private Double activityPrice;
	private String image;
	private String proTitle;
	private Double displayPrice;
	/**
	 * Elements are typed Object, so callers must cast them; the list stays null until it is set.
	 */
	private List<Object> pProductStyleKVVOList;

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public Long getScid() {
		return scid;
	}

	public void setScid(Long scid) {
		this.scid = scid;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Long getShareOne() {
		return shareOne;
	}

	public void setShareOne(Long shareOne) {
		this.shareOne = shareOne;
	}

	public Long getSharePageProducer() {
		return sharePageProducer;
	}

	public void setSharePageProducer(Long sharePageProducer) {
		this.sharePageProducer = sharePageProducer;
	}

	public Long getSharePageId() {
		return sharePageId;
	}

	public void setSharePageId(Long sharePageId) {
		this.sharePageId = sharePageId;
	}

	public Short getIsActivity() {
		return isActivity;
	}

	public void setIsActivity(Short isActivity) {
		this.isActivity = isActivity;
	}

	public Short getIsBrandAgent() {
		return isBrandAgent;
	}

	public void setIsBrandAgent(Short isBrandAgent) {
		this.isBrandAgent = isBrandAgent;
	}

	public Double getBrandAgentPrice() {
		return brandAgentPrice;
	}

	public void setBrandAgentPrice(Double brandAgentPrice) {
		this.brandAgentPrice = brandAgentPrice;
	}

	public Long getTradeWeiId() {
		return tradeWeiId;
	}

	public void setTradeWeiId(Long tradeWeiId) {
		this.tradeWeiId = tradeWeiId;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public Short getSource() {
		return source;
	}

	public void setSource(Short source) {
		this.source = source;
	}

	public Long getStyleId() {
		return styleId;
	}

	public void setStyleId(Long styleId) {
		this.styleId = styleId;
	}

	public Double getActivityPrice() {
		return activityPrice;
	}

	public void setActivityPrice(Double activityPrice) {
		this.activityPrice = activityPrice;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getProTitle() {
		return proTitle;
	}

	public void setProTitle(String proTitle) {
		this.proTitle = proTitle;
	}

	public Double getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(Double displayPrice) {
		this.displayPrice = displayPrice;
	}

	/**
	 * The lowercase p after get follows JavaBeans naming, so Introspector reports the property as
	 * pProductStyleKVVOList. BaseDAO's toBean can therefore fill it from a column alias that
	 * matches pproductstylekvvolist when both are lowercased.
	 */
	public List<Object> getpProductStyleKVVOList() {
		return pProductStyleKVVOList;
	}

	public void setpProductStyleKVVOList(List<Object> pProductStyleKVVOList) {
		this.pProductStyleKVVOList = pProductStyleKVVOList;
	}
}
