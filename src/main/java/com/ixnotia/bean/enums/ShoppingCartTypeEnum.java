/*
 * Jinhuo, Wholesale and Convert are coded 1 to 3, and toString returns that code, so Convert
 * prints "3".
 */
package com.ixnotia.bean.enums;

public enum ShoppingCartTypeEnum {

	Jinhuo(1),
	Wholesale(2),
	Convert(3);

	private final int code;

	private ShoppingCartTypeEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
