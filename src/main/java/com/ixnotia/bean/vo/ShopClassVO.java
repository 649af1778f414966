/*
 * Holds one shop category row as a mutable, serializable bean: its ids, its name, a product count,
 * and small numeric codes for state, level, sort and type. Another class with the same simple name
 * lives in com.ixnotia.bean.vo.product, so the import decides which one a caller gets.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

public class ShopClassVO implements Serializable {

	private Long weiid;
	private Integer paretId;
	private Short state;
	private Long productCount;
	private Integer classId;
	private String className;
	private Short level;
	/**
	 * sort, level, state and type are Short, so they can hold only -32768 to 32767. Unboxing a
	 * null one into a short throws NullPointerException.
	 */
	private Short sort;
	private Short type;

	public Long getWeiid() {
		return weiid;
	}

	public void setWeiid(Long weiid) {
		this.weiid = weiid;
	}

	public Integer getParetId() {
		return paretId;
	}

	public void setParetId(Integer paretId) {
		this.paretId = paretId;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	public Long getProductCount() {
		return productCount;
	}

	public void setProductCount(Long productCount) {
		this.productCount = productCount;
	}

	public Integer getClassId() {
		return classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Short getLevel() {
		return level;
	}

	public void setLevel(Short level) {
		this.level = level;
	}

	public Short getSort() {
		return sort;
	}

	public void setSort(Short sort) {
		this.sort = sort;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}
}
