/*
 * Carries one brand as a plain mutable bean: an Integer brand ID, a name, a logo string and a Long
 * user ID. All fields start null, and none is checked or derived.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

public class BrandShopModel implements Serializable {

	private Integer brandId;
	private String brandName;
	private Long userId;
	private String brandLogo;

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

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getBrandLogo() {
		return brandLogo;
	}

	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}
}
