/*
 * Brand statuses coded 0–3; the overridden toString returns the code, so exit prints "3", not
 * "exit".
 */
package com.ixnotia.bean.enums;

public enum BrandStatus {
	/**
	 *申请中
	 */
	apply(0),
	/**
	 * 通过
	 */
	pass(1),
	/**
	 * 失败
	 */
	failed(2),
	/**
	 * 退出
	 */
	exit(3);
	private final int step;
	private BrandStatus(int step) {
		this.step = step;
	}

	@Override
	public String toString() {
		return String.valueOf(step);
	}
}
