/*
 * Holds a brand's Integer id, name and image string. All three start null, and the id should be
 * compared with equals rather than ==.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;

public class BrandVO implements Serializable {

	private Integer brandId;
	private String brandName;
	private String brandImg;

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandImg() {
		return brandImg;
	}

	public void setBrandImg(String brandImg) {
		this.brandImg = brandImg;
	}
}
