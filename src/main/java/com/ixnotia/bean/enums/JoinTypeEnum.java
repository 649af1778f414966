/*
 * Join sources coded 0 and 1; toString returns the code, so supplier prints "1".
 */
package com.ixnotia.bean.enums;

public enum JoinTypeEnum {
	/**
	 * 自行加入
	 */
	oneself(0),
	/**
	 * 供应商加入
	 */
	supplier(1);
	
	private final int step;
	private JoinTypeEnum(int step)
	{
		this.step=step;
	}
	public String toString()
	{
		return String.valueOf(step);
	}
}
