/*
 * Module kinds coded 0–2; toString returns the code, so order prints "2".
 */
package com.ixnotia.bean.enums;

/**
 * 模块 0、用户 1、商品 2、订单
 */
public enum ModelType {

	user(0), product(1), order(2);
	private final int step;

	private ModelType(int step) {
		this.step = step;
	}

	public String toString() {
		return String.valueOf(step);
	}
}
