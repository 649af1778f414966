/*
 * Settings load once, on first use of the class. A missing file leaves them empty, so only system
 * properties answer, and getSingleValue returns null when neither source has the key.
 */
package com.ixnotia.util;

import java.io.InputStream;
import java.util.Properties;

/** Reads the app settings in appsetting.properties; a system property of the same name wins. */
public class AppSettingUtil {

	private static final Properties settings = new Properties();

	static {
		try (InputStream in = AppSettingUtil.class.getClassLoader().getResourceAsStream("appsetting.properties")) {
			if (in != null) {
				settings.load(in);
			}
		} catch (Exception e) {
			// A failed read makes the class unusable for this and every later use.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String getSingleValue(String key) {
		return System.getProperty(key, settings.getProperty(key));
	}
}
