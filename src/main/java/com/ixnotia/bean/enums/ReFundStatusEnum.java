/*
 * Has the single constant BuyerFaHuo, coded 1; toString returns "1" rather than the name.
 */
package com.ixnotia.bean.enums;

public enum ReFundStatusEnum {

	BuyerFaHuo(1);

	private final int code;

	private ReFundStatusEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
