/*
 * Application direction codes, in as 1 and out as 2, each rendered as text by toString.
 */
package com.ixnotia.bean.enums.agent;

/**
 * 申请类型
 * 
 */
public enum AgentType {
	in(1),
	out(2);
	
	private final int Type;
	
	private AgentType(int i) {
		Type = i;
	}
	
	@Override
	public String toString() {
	
		return String.valueOf(Type);
	}


}
