/*
 * Three service terms coded 0–2; toString returns the code, so ThreeYear prints "2".
 */
package com.ixnotia.bean.enums;

public enum BYunSupplierServiceTypeEnum {
	OldService(0),
	OneYear(1),
	
	ThreeYear(2);
	
	private final int step;
	private BYunSupplierServiceTypeEnum(int step)
	{
		this.step=step;
	}
	
	public String toString()
	{
		return String.valueOf(step);
	}
}
