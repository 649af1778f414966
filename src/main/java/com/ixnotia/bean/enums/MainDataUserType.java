/*
 * User kinds coded 1–3; toString returns userType as a string, so operate prints "3".
 */
package com.ixnotia.bean.enums;

/**
 * 模块 1、普通用户 2、供应商 3、运营商
 */
public enum MainDataUserType {

	user(1), supplier(2),operate(3);
	private final int userType;

	private MainDataUserType(int step) {
		this.userType = step;
	}

	public String toString() {
		return String.valueOf(userType);
	}
}
