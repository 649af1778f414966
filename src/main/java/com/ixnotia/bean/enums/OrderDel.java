/*
 * Del is declared first with code 2 and NoDel second with code 1; toString returns the code.
 */
package com.ixnotia.bean.enums;

public enum OrderDel {

	/**
	 * 可以删除
	 */
	Del(2),
	/**
	 * 禁止删除
	 */
	NoDel(1);
	
	private final int step;
	private OrderDel(int step)
	{
		this.step=step;
	}
	
	public String toString()
	{
		return String.valueOf(step);
	}
}
