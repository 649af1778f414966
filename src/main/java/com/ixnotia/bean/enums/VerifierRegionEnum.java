/*
 * Has the single constant Platform, coded 1, and toString returns "1" rather than the name.
 */
package com.ixnotia.bean.enums;

public enum VerifierRegionEnum {

	Platform(1);

	private final int code;

	private VerifierRegionEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
