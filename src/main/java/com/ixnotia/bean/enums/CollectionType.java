/*
 * Collection targets coded 1–3; toString returns the code, so Share prints "3" while its ordinal
 * is 2.
 */
package com.ixnotia.bean.enums;

public enum CollectionType {

	/**
	 * 收藏店铺
	 */
	Shop(1),
	/**
	 * 商品收藏
	 */
	Commodity(2),
	/**
	 * 分享收藏
	 */
	Share(3);
	
	private final int step;
	private CollectionType(int step)
	{
		this.step=step;
	}
	public String toString()
	{
		return String.valueOf(step);
	}
}
