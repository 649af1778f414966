/*
 * Certification statuses coded 0–2; the overridden toString returns the code, so failed prints
 * "2".
 */
package com.ixnotia.bean.enums;

public enum CertificationStatusEnum {

	/**
	 *申请中
	 */
	apply(0),
	/**
	 * 通过
	 */
	pass(1),
	/**
	 * 失败
	 */
	failed(2);

	private final int step;
	private CertificationStatusEnum(int step) {
		this.step = step;
	}

	@Override
	public String toString() {
		return String.valueOf(step);
	}
}
