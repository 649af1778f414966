/*
 * Static wrappers over SimpleDateFormat. Each call builds its own formatter, so no formatter is
 * shared between calls.
 */
package com.ixnotia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	public static String format(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	public static Date format(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException | NullPointerException e) {
			return null;
		}
	}

	public static Date parseDate(String text) {
		return format(text, "yyyy-MM-dd");
	}

	public static String dateToString(Date date, String pattern) {
		return format(date, pattern);
	}
}
