/*
 * Defines five kinds coded 1 to 5; toString returns the code, so Order prints "2".
 */
package com.ixnotia.bean.enums;

public enum ScoreType {

	Dianzan(1),
	Order(2),
	Pinglun(3),
	Onshelve(4),
	Collect(5);

	private final int code;

	private ScoreType(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
