/*
 * Operation states coded -1 to 3; NoUse is declared first with -1, so each ordinal is one above
 * its code, and toString returns the code.
 */
package com.ixnotia.bean.enums;

/**
 * 是否解决
 */
public enum OperationEnum {
	/**
	 * 不需要操作
	 */
	NoUse(-1),
	/**
	 *需要操作但客户还没提交认证申请
	 */
	Submit(0),
	/**
	 *供应商审核通过
	 */
	Ok(1),
	/**
	 * 供应商不通过
	 */
	No(2),
	/**
	 * 已疏通
	 */
	Resolved(3);

	private final int step;
	private OperationEnum(int step) {
		this.step = step;
	}

	@Override
	public String toString() {
		return String.valueOf(step);
	}
}
