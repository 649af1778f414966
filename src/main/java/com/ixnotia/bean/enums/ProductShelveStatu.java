/*
 * OnShelf and OffShelf carry codes 1 and 0, and toString returns that code, so OffShelf has
 * ordinal 1 but prints "0".
 */
package com.ixnotia.bean.enums;

public enum ProductShelveStatu {

	OnShelf(1),
	OffShelf(0);

	private final int code;

	private ProductShelveStatu(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
