/*
 * Has the single constant buyorder, whose toString returns its code "1", not its name.
 */
package com.ixnotia.bean.enums;

public enum PushMessageType {

	buyorder(1);

	private final int code;

	private PushMessageType(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
