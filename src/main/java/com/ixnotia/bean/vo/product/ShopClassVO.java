/*
 * One node of a category tree: an id, a name, and a childClass list of the same type, stored by
 * reference. A null or empty childClass ends that branch. This type is distinct from
 * com.ixnotia.bean.vo.ShopClassVO even though they share a simple name.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;
import java.util.List;

public class ShopClassVO implements Serializable {

	private Integer classId;
	private String className;
	private List<ShopClassVO> childClass;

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

	public List<ShopClassVO> getChildClass() {
		return childClass;
	}

	public void setChildClass(List<ShopClassVO> childClass) {
		this.childClass = childClass;
	}
}
