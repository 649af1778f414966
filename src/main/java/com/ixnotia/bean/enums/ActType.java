/*
 * Two activity types coded 0 and 1; toString returns the code.
 */
package com.ixnotia.bean.enums;

public enum ActType {

	time(0),
	quanFan(1);
	private final int Type;
	private ActType(int step)
	{
		this.Type = step;
	}
	public String toString()
	{
		return String.valueOf(Type);
	}
}
