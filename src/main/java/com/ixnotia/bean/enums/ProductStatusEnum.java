/*
 * Defines four statuses coded 1 to 4; toString gives the code, so Audit prints "4".
 */
package com.ixnotia.bean.enums;

public enum ProductStatusEnum {

	Showing(1),
	Drop(2),
	OutLine(3),
	Audit(4);

	private final int code;

	private ProductStatusEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
