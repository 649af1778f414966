/*
 * Defines order-type constants, each with an int code that toString returns as decimal text; for
 * example, BookOrder.toString() gives "12".
 */
package com.ixnotia.bean.enums;

public enum OrderTypeEnum {

	/**
	 * The declaration order does not follow the codes, so ordinal() and the code disagree. valueOf
	 * parses names, not codes.
	 */
	BookOrder(12),
	RetailAgent(27),
	Pt(3),
	RetailPTH(5),
	BatchOrder(6),
	BatchWholesale(2),
	Puhuo(7),
	Jinhuo(4),
	Convert(28),
	HalfTaste(8),
	BookFullOrder(9),
	BookHeadOrder(10),
	BookTailOrder(11),
	PuhuoFull(15),
	PuhuoHeader(16),
	PuhuoTail(17);

	private final int code;

	private OrderTypeEnum(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
