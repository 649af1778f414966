/*
 * Serializable contact entry: a Long weiId, a namePrefix, a logo string and the two Integer flags
 * isReseller and isNature.
 */
package com.ixnotia.bean.vo.user;

import java.io.Serializable;

public class ContactModel implements Serializable {

	/**
	 * Integer flags, not booleans, so null, 0 and 1 are all possible, and the class gives none of
	 * them a meaning.
	 */
	private Integer isReseller;
	private Integer isNature;
	private Long weiId;
	private String namePrefix;
	private String logo;

	public Integer getIsReseller() {
		return isReseller;
	}

	public void setIsReseller(Integer isReseller) {
		this.isReseller = isReseller;
	}

	public Integer getIsNature() {
		return isNature;
	}

	public void setIsNature(Integer isNature) {
		this.isNature = isNature;
	}

	public Long getWeiId() {
		return weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}
}
