/*
 * Three states with non-sequential codes 1, -1 and 99; toString returns the code, so exit prints
 * "99".
 */
package com.ixnotia.bean.enums;

/**
 * 品牌供货商状态
 */
public enum BrandSupplyerStateEnum {

	/**
	 * 缴费
	 */
	payIn(1),

	/**
	 * 取消
	 */
	cancel(-1),

	/*
	申请退出*/
	exit(99);

	private final int step;

	BrandSupplyerStateEnum(int step) {
		this.step = step;
	}

	@Override
	public String toString() {
		return String.valueOf(step);
	}

}
