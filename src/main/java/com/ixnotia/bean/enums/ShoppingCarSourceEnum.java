/*
 * The constants share and convert are coded 1 and 2, and toString returns the code instead of the
 * name.
 */
package com.ixnotia.bean.enums;

public enum ShoppingCarSourceEnum {

	share(1),
	convert(2);

	private final int code;

	private ShoppingCarSourceEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
