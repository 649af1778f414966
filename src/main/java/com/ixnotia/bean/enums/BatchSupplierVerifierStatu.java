/*
 * Verifier states coded 0–4, plus Cancel at -1; toString returns the code, so Cancel prints "-1",
 * and its ordinal 5 differs from that code.
 */
package com.ixnotia.bean.enums;

public enum BatchSupplierVerifierStatu {

	/**
	 *发送给运营商但运营商还没抢到
	 */
	PreGive(0),
	/**
	 *	运营商抢到
	 */
	Robed(1),
	/**
	 *	运营商抢到但是运营商自己有事放弃了
	 */
	RobFailure(2),
	/**
	 * 审核通过了
	 */
	Sured(3),
	/**
	 * 运营商代审核
	 */
	Agent(4),
	/**
	 * 申请应该取消
	 */
	Cancel(-1);
	
	private final int step;
	private BatchSupplierVerifierStatu(int step)
	{
		this.step=step;
	}
	public String toString()
	{
		return String.valueOf(step);
	}
	
	
}
