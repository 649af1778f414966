/*
 * Statuses coded 0, 2, 3 and 4 with no 1; toString returns the code, so ordinal and code differ.
 */
package com.ixnotia.bean.enums;

public enum ChildrenSupplyerStatusEnum {
	//未启用
	close(0),
	//申请
	waitAudit(2),
	//通过
	pass(3),
	//不通过
	noPass(4);
	
	
	private final int step;
	private ChildrenSupplyerStatusEnum(int step){
		this.step=step;
	}
	public String toString(){
		return String.valueOf(step);
	}
}
