/*
 * Presence flag coded 0 and 1; toString returns the code, so presenced prints "1".
 */
package com.ixnotia.bean.enums;

public enum IsAllIn {
	/**
	 *未在场
	 */
	nopresence(0),
	/**
	 *在场
	 */
	presenced(1);
	
	private final int step;
	private IsAllIn(int step){
		this.step=step;
	}
	public String toString(){
		return String.valueOf(step);
	}
}
