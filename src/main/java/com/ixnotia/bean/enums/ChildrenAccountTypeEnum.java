/*
 * Two child-account kinds coded 1 and 2; toString returns the code string, so childrenSupply
 * prints "2".
 */
package com.ixnotia.bean.enums;

public enum ChildrenAccountTypeEnum {
	//普通员工
	childrenStaff(1),
	//子供应商
	childrenSupply(2);
	
	
	private final int step;
	private ChildrenAccountTypeEnum(int step){
		this.step=step;
	}
	public String toString(){
		return String.valueOf(step);
	}
}
