/*
 * Demand states coded 0–5 in declaration order, so each ordinal equals its code; toString returns
 * the code, so NoPass prints "5".
 */
package com.ixnotia.bean.enums;

/**
 * 需求状态
 */
public enum DemandStateEnum {
	/**
	 * 草稿
	 */
	Draft(0), 
	/**
	 * 上架中
	 */
	Showing(1), 
	/**
	 * 已下架
	 */
	OffShelf(2),
	/**
	 * 已删除
	 */
	delete(3),
	
	/**
	 * 等待运营商审核中
	 */
	WaitAuditing(4),
	/**
	 * 审核不通过
	 */
	NoPass(5);
	private final int Type;

	private DemandStateEnum(int step) {
		this.Type = step;
	}

	public String toString() {
		return String.valueOf(Type);
	}
}
