/*
 * Bond types coded 1–4; toString yields the code, so Port prints "4" while its ordinal is 3.
 */
package com.ixnotia.bean.enums;

public enum BondType {
	/**
	 *云商
	 */
	YunSupplier(1),
	/**
	 *批发商
	 */
	BatchSupplier(2),
	/**
	 *认证
	 */
	RenZheng(3),
	/**
	 *港口
	 */
	Port(4);
	
	private final int step;
	private BondType(int step)
	{
		this.step=step;
	}
	
	public String toString()
	{
		return String.valueOf(step);
	}
}
