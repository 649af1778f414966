/*
 * Has the single constant Today, whose toString returns its code "1", not its name.
 */
package com.ixnotia.bean.enums;

public enum ScoreKingType {

	Today(1);

	private final int code;

	private ScoreKingType(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
