/*
 * Five states coded 0 to 4 in declaration order, so each code equals its ordinal; toString returns
 * the code as text.
 */
package com.ixnotia.bean.enums;

public enum SupplyBookOrderTypeEnum {

	Waitting(0),
	Sured(1),
	NopayTail(2),
	Complete(3),
	DaiFahuo(4);

	private final int code;

	private SupplyBookOrderTypeEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
