/*
 * Has one constant, No, whose toString returns its code as text, "1".
 */
package com.ixnotia.bean.enums;

public enum PayedRewardStatuus {

	No(1);

	private final int code;

	private PayedRewardStatuus(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
