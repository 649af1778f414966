/*
 * Levels coded 0–3, read through getStep(); toString is not overridden, so it prints the constant
 * name, such as "LEVEL2".
 */
package com.ixnotia.bean.enums;

public enum CatagoryStepEnum {

	/**
	 * 级别0
	 */
	LEVEL0(0),
	/**
	 * 级别1
	 */
	LEVEL1(1),
	/**
	 * 级别2
	 */
	LEVEL2(2),
	/**
	 * 级别3
	 */
	LEVEL3(3);

	private int step;
	private CatagoryStepEnum(int step) {
		this.step=step;
	}
	public int getStep() {
		return step;
	}



}
