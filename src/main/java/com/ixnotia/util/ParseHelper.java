/*
 * Lenient parsing: null, blank, non-numeric or out-of-range text gives 0 instead of an exception,
 * so a parsed 0 looks the same as a failure.
 */
package com.ixnotia.util;

public class ParseHelper {

	public static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static long toLong(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (Exception e) {
			return 0L;
		}
	}

	public static short toShort(String s) {
		try {
			return Short.parseShort(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean isMobile(String s) {
		// Matches exactly 11 digits starting with 1, e.g. "13800000000". Surrounding spaces are
		// not trimmed, so they make the match fail.
		return s != null && s.matches("1\\d{10}");
	}

	public static boolean isNumeric(String s) {
		return s != null && s.matches("\\d+");
	}
}
