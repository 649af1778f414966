/*
 * Three review states coded 0–2; toString yields the code, so No prints "2".
 */
package com.ixnotia.bean.enums;

public enum ActProductVerState {
	/**
	 * 正在申请
	 */
	applying(0),
	Ok(1),
	No(2);
	
	private final int Type;
	private ActProductVerState(int step)
	{
		this.Type=step;
	}
	
	public String toString()
	{
		return String.valueOf(Type);
	}
}
