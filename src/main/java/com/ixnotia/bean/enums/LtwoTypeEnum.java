/*
 * L2 income types coded 0–8 in declaration order, so each ordinal matches its code; toString
 * returns the code string, so Reward prints "8", while valueOf still expects the constant name.
 */
package com.ixnotia.bean.enums;

public enum LtwoTypeEnum {
	/**
	 *L2非佣金收益
	 */
	NoLvTwo(0),
	/**
	 * 货源佣金
	 */
	SourceAmount(1),
	/**
	 * 跟款佣金
	 */
	FollowAmout(2),
	/**
	 * 推广下家订单佣金的10%
	 */
	ExtendedAmout(3),
	/**
	 * 推广下家认证成为厂家的L2佣金
	 */
	PromoteAmout(4),
	
	BatchUpRenZheng(5),
	/**
	 * 订货模式卖家货款
	 */
	BookCut(6),
	/**
	 * 抽佣模式
	 */
	choudian(7),
	
	/**
	 * 厂商补偿
	 */
	Reward(8);
	private final int step;
	private LtwoTypeEnum(int step)
	{
		this.step=step;
	}
	public String toString()
	{
		return String.valueOf(step);
	}
	
}
