/*
 * A shared singleton that produces time-based order numbers.
 */
package com.ixnotia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

/** Order numbers: yyMMddHHmmss followed by four random digits. */
public class GenerateOrderNum {

	private static final GenerateOrderNum instance = new GenerateOrderNum();

	public static GenerateOrderNum getInstance() {
		return instance;
	}

	public String GenerateOrder() {
		// Adding 1000 to a value below 9000 always gives four digits (1000 to 9999), so every
		// number is 16 characters long.
		return new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + (1000 + ThreadLocalRandom.current().nextInt(9000));
	}
}
