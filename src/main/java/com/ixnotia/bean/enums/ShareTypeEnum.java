/*
 * Has the single constant SingleQuality, whose toString returns its code "1", not its name.
 */
package com.ixnotia.bean.enums;

public enum ShareTypeEnum {

	SingleQuality(1);

	private final int code;

	private ShareTypeEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
