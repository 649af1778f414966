/*
 * Login channels coded 1–3; the overridden toString returns the code, so PCLogin prints "3", not
 * "PCLogin".
 */
package com.ixnotia.bean.enums;

public enum LoginTypeEnum {
	/**
	 * app手动登录
	 */
	APPLogin(1),
	/**
	 * web手动登录
	 */
	WEBLogin(2), 
	/**
	 * PC手动登录
	 */
	PCLogin(3);

	private final int step;

	private LoginTypeEnum(int step) {
		this.step = step;
	}

	@Override
	public String toString() {
		return String.valueOf(step);
	}
}
