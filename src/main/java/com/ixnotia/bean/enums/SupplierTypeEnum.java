/*
 * Has the single constant BatchSupplier, coded 1, and toString returns "1" instead of the name.
 */
package com.ixnotia.bean.enums;

public enum SupplierTypeEnum {

	BatchSupplier(1);

	private final int code;

	private SupplierTypeEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
