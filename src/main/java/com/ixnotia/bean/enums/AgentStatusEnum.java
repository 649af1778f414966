/*
 * Agent statuses coded 1–3; toString prints the code, so Delete becomes "3", not its name.
 */
package com.ixnotia.bean.enums;

public enum AgentStatusEnum {

	/**
	 * 正常
	 */
	Normal(1),
	/**
	 * 下架
	 */
	Cancel(2),
	/**
	 * 删除
	 */
	Delete(3);
	
	private final int Type;
	
	private AgentStatusEnum(int step)
	{
		this.Type=step;
	}
	
	public String toString()
	{
		return String.valueOf(Type);
	}
}
