/*
 * Holds one pair: a Long company id and its company name. It has plain getters and setters.
 */
package com.ixnotia.bean.vo.user;

public class PlatformSupplierKVVO {

	/**
	 * 微铺ID
	 */
	private Long companyWeiid;

	/**
	 * 公司名称
	 */
	private String companyName;

	public Long getCompanyWeiid() {
		return companyWeiid;
	}

	public void setCompanyWeiid(Long companyWeiid) {
		this.companyWeiid = companyWeiid;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
