/*
 * Amount statuses coded 0–5 in declaration order; toString returns the code, so waitTax gives "5",
 * while name() still gives the constant name.
 */
package com.ixnotia.bean.enums;

public enum AmountStatusEnum {

	/**
	 * 未付款
	 */
	weiFangKuan(0),
	/**
	 * 已付款
	 */
	yiFangKuan(1),
	/**
	 * 退款中
	 */
	tuiKuanZhong(2),
	/**
	 * 已退款
	 */
	yiTuiKuan(3),
	/**
	 * 收货冻结
	 */
	shouHuoDongjie(4),
	
	waitTax(5);
	private final int Type;
	
	private AmountStatusEnum(int step)
	{
		this.Type=step;
	}
	public String toString()
	{
		return String.valueOf(Type);
	}
	
}
