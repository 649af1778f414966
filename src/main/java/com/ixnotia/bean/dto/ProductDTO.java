/*
 * Carries product fields between layers: a ProductStatusEnum status, two Boolean switches named
 * PTZ and PTH, a title, WeiID values, a Short type and a list of shop class IDs. Every field is a
 * wrapper or a reference, so each one can be null, which is separate from false or zero.
 */
package com.ixnotia.bean.dto;

import com.ixnotia.bean.enums.ProductStatusEnum;
import java.io.Serializable;
import java.util.List;

public class ProductDTO implements Serializable {

	private ProductStatusEnum status;
	private Boolean PTZ;
	private String title;
	private Long supWeiId;
	private Short type;
	private List<Integer> shopClassIds;
	private Long weiId;
	/**
	 * subWeiId is a String while weiId and supWeiId are Long, so it cannot be compared with them
	 * without parsing.
	 */
	private String subWeiId;
	private Boolean PTH;

	public ProductStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ProductStatusEnum status) {
		this.status = status;
	}

	/**
	 * Returns Boolean, not boolean, so using it directly in an if statement throws
	 * NullPointerException when it was never set.
	 */
	public Boolean isPTZ() {
		return PTZ;
	}

	public void setPTZ(Boolean PTZ) {
		this.PTZ = PTZ;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Long getSupWeiId() {
		return supWeiId;
	}

	public void setSupWeiId(Long supWeiId) {
		this.supWeiId = supWeiId;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public List<Integer> getShopClassIds() {
		return shopClassIds;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getShopClassIds.
	 */
	public void setShopClassIds(List<Integer> shopClassIds) {
		this.shopClassIds = shopClassIds;
	}

	public Long getWeiId() {
		return weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	public String getSubWeiId() {
		return subWeiId;
	}

	public void setSubWeiId(String subWeiId) {
		this.subWeiId = subWeiId;
	}

	public Boolean isPTH() {
		return PTH;
	}

	public void setPTH(Boolean PTH) {
		this.PTH = PTH;
	}
}
