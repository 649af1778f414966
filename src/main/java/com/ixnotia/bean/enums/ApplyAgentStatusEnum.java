/*
 * Application statuses coded 0–3; toString returns the code string, so NoPass prints "2", while
 * valueOf still expects constant names.
 */
package com.ixnotia.bean.enums;

public enum ApplyAgentStatusEnum {

	/**
	 * 申请中
	 */
	Applying(0),
	/**
	 * 通过
	 */
	Pass(1),
	/**
	 * 不通过
	 */
	NoPass(2),
	/**
	 * 删除
	 */
	Delete(3);
	
	private final int Type;
	private ApplyAgentStatusEnum(int step)
	{
		this.Type=step;
	}
	public String toString()
	{
		return String.valueOf(Type);
	}
}
