/*
 * Order sources coded 1–3; toString returns the code, so Other prints "3".
 */
package com.ixnotia.bean.enums;

public enum OrderFromTypeEnum {

	/**
	 * 正常购买
	 */
	Normal(1),
	/**
	 * 分享购买
	 */
	Share(2),
	Other(3);
	private final int Type;
	private OrderFromTypeEnum(int step)
	{
		this.Type = step;
	}
	
	public String toString()
	{
		return String.valueOf(Type);
	}
}
