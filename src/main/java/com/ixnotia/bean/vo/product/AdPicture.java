/*
 * One ad image entry: an Integer adId, a name, an img string and a url string. ShopInfoMsg holds a
 * list of these, and each field stays null until its setter is called.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;

public class AdPicture implements Serializable {

	private Integer adId;
	private String adName;
	private String img;
	private String url;

	public Integer getAdId() {
		return adId;
	}

	public void setAdId(Integer adId) {
		this.adId = adId;
	}

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
