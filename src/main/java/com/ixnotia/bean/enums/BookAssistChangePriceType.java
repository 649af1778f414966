/*
 * Records whether a price was changed, coded 0–2; toString returns the code, so changeTotalAmout
 * prints "2".
 */
package com.ixnotia.bean.enums;

public enum BookAssistChangePriceType {
	/**
	 * 未改价
	 */
	notChange(0),
	/**
	 * 已改货品价格
	 */
	changeProductPrice(1),
	/**
	 * 已改总价
	 */
	changeTotalAmout(2);

	private final int step;
	private BookAssistChangePriceType(int step){
		this.step=step;
	}
	public String toString(){
		return String.valueOf(step);
	}
}
