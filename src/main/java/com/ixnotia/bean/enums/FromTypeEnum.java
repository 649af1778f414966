/*
 * Source channels coded PC 0, APP 1 and WAP 2; toString returns the code.
 */
package com.ixnotia.bean.enums;

/**
 * 来源类型
 */
public enum FromTypeEnum {
	PC(0),APP(1),WAP(2);

	private final int step;

	private FromTypeEnum(int step) {
		this.step = step;
	}

	@Override
	public String toString() {
		return String.valueOf(step);
	}
}
