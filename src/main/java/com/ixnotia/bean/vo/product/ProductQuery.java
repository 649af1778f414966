/*
 * Paging input for a product list: pageIndex, pageSize and the shop's Long id. No defaults or
 * bounds are applied, so a null or zero pageSize is passed on unchanged.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;

public class ProductQuery implements Serializable {

	private Integer pageIndex;
	private Integer pageSize;
	private Long shopWeiId;

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Long getShopWeiId() {
		return shopWeiId;
	}

	public void setShopWeiId(Long shopWeiId) {
		this.shopWeiId = shopWeiId;
	}
}
