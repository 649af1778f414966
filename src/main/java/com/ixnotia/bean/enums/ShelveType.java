/*
 * Has one constant, Self, coded 1; getNo returns the code as an int and toString returns it as
 * text.
 */
package com.ixnotia.bean.enums;

public enum ShelveType {

	Self(1);

	private final int code;

	private ShelveType(int code) {
		this.code = code;
	}

	public int getNo() {
		return code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
