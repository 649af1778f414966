/*
 * Codes for the two kinds of join application, each printed as its number by toString.
 */
package com.ixnotia.bean.enums.agent;

/**
 *申请入驻类型
 * 
 */
public enum AgentAddType {
	activein(1),
	unactivein(2);
	
	private final int Type;
	
	private AgentAddType(int i) {
		Type = i;
	}

	@Override
	public String toString() {
		
		return String.valueOf(Type);
	}
	

}
