/*
 * Describes one cart line: a product number and style id, a property string, a title and image, a
 * Double unit price, an Integer count, and an AActivityProducts model from the domain package. The
 * bean stores these values as given and computes nothing. A line total must be worked out and
 * rounded by the caller; for example, 3 × 19.9 in double arithmetic gives 59.699999999999996.
 */
package com.ixnotia.bean.vo.order;

import com.ixnotia.bean.domain.AActivityProducts;
import java.io.Serializable;

public class BShoppingCartProductVO implements Serializable {

	private AActivityProducts activityModel;
	private Long proNum;
	private String productStyleId;
	/**
	 * count is an Integer, so unboxing a null count into int arithmetic throws
	 * NullPointerException.
	 */
	private Integer count;
	private String property;
	private Double productPrice;
	private String imageUrl;
	private String productTitle;

	public AActivityProducts getActivityModel() {
		return activityModel;
	}

	public void setActivityModel(AActivityProducts activityModel) {
		this.activityModel = activityModel;
	}

	public Long getProNum() {
		return proNum;
	}

	public void setProNum(Long proNum) {
		this.proNum = proNum;
	}

	public String getProductStyleId() {
		return productStyleId;
	}

	public void setProductStyleId(String productStyleId) {
		this.productStyleId = productStyleId;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public Double getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(Double productPrice) {
		this.productPrice = productPrice;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}
}
