/*
 * Brand kind codes in which personal maps to 0, and toString returns the code as text.
 */
package com.ixnotia.bean.enums.agent;

/**
 * 品牌类型
 * 
 */
public enum BrandType {
	join(1),//加盟
	manager(2),//专卖
	personal(0);//普通
	
	private final int Type;
	
	private BrandType(int i) {
		Type = i;
	}
	@Override
	public String toString() {
		
		return String.valueOf(Type);
	}

}
