/*
 * Agent and ground are coded 1 and 2, and toString returns the code, not the constant name.
 */
package com.ixnotia.bean.enums;

public enum SupplyChannelTypeEnum {

	Agent(1),
	ground(2);

	private final int code;

	private SupplyChannelTypeEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
