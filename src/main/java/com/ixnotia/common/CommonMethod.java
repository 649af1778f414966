/*
 * Holds one shared instance, reached through getInstance, whose getDisplayPrice derives a price
 * from up to three Doubles.
 */
package com.ixnotia.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonMethod {

	private static final CommonMethod instance = new CommonMethod();

	public static CommonMethod getInstance() {
		return instance;
	}

	/**
	 * The price shown crossed out beside the sale price: the original price when the product has one,
	 * else the default price times percent (1.5 when no percent is set), to two decimals.
	 */
	public Double getDisplayPrice(Double defaultPrice, Double originalPrice, Double percent) {
		// An originalPrice of 0 or less counts as absent and falls through to the computed price.
		if (originalPrice != null && originalPrice > 0) {
			return originalPrice;
		}
		if (defaultPrice == null) {
			return null;
		}
		// A null, zero or negative percent falls back to 1.5, so a defaultPrice of 10 gives 15.0,
		// while 3.33 with a percent of 2 gives 6.66.
		double rate = percent != null && percent > 0 ? percent : 1.5;
		return BigDecimal.valueOf(defaultPrice * rate).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
}
