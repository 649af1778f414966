/*
 * Payment split types coded 0–2; toString returns the code, so specifyamount prints "2" rather
 * than its name.
 */
package com.ixnotia.bean.enums;

/**
 * Description: 订货模式分期类型
 */
public enum BookPayTypeEnum{
	/**
	 * 全款
	 */
	Full(0),
	/**
	 * 百分比
	 */
	percent(1), 
	/**
	 * 指定金额
	 */
	specifyamount(2);
	private final int step;
	private BookPayTypeEnum(int step){
		this.step=step;
	}
	
	public String toString(){
		return String.valueOf(step);
	}
}
