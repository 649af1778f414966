/*
 * Castellan rank codes, 1 and 2, each returned as its number in text form by toString.
 */
package com.ixnotia.bean.enums.agent;

/**
 *堡主级别 
 * 
 */
public enum CastellanType {
	
	castellan(1),
	viceCastellan(2);
	
	private final int Type;
	
	private CastellanType(int i) {
		Type = i;
	}

	@Override
	public String toString() {
		
		return String.valueOf(Type);
	}
	

}
