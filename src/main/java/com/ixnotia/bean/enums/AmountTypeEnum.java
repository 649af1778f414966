package com.ixnotia.bean.enums;

public enum AmountTypeEnum {
	/**
	 * 订单佣金
	 */
	orderYj(1),
	/**
	 * 认证佣金
	 */
	rzYj(2),
	/**
	 * 供货价
	 */
	supplyPrice(3),
	/**
	 * 客户购买佣金
	 */
	buyerPrice(4),
	/**
	 * 分类扣点佣金
	 */
	classComminsion(5),
	/**
	 * 充值
	 */
	chongzhi(6),
	/**
	 * 提现
	 */
	tixian(7),
	/**
	 * 购物
	 */
	gouwu(8),
	/**
	 * 退款
	 */
	refund(9),
	
	monthtax(10),
	
	repay(11),
	/**
	 * 厂商补偿
	 */
	reward(12),
	/**
	 * 抽佣
	 */
	choudian(13);
	
	/**
	 * Codes run from 1 to 13 in declaration order, each one above its ordinal. toString prints the
	 * code, so choudian gives "13".
	 */
	private final int step;
	
	private AmountTypeEnum(int step)
	{
		this.step=step;
	}
	public String toString()
	{
		return String.valueOf(step);
	}
	
}
