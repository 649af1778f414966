/*
 * Application status codes; toString yields the stored code, so Ok prints "1" although it is
 * declared last.
 */
package com.ixnotia.bean.enums.agent;

public enum AgentStatus {
	Applying(0),
	Fail(2),
	Pass(3),
	Ok(1);
	
	private final int Type;
	
	private AgentStatus(int i) {
		Type = i;
	}
	
	@Override
	public  String toString(){
		return String.valueOf(Type);
	}
	

}
