/*
 * Holds a subset of order types whose names and codes match OrderTypeEnum; for example, Convert is
 * 28 in both. toString returns the code.
 */
package com.ixnotia.bean.enums;

public enum SupplyOrderType {

	RetailAgent(27),
	Convert(28),
	Pt(3),
	RetailPTH(5),
	BatchOrder(6);

	private final int code;

	private SupplyOrderType(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
