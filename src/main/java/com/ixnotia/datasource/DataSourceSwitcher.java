/*
 * Exposes one static lookup whose result is null for every call.
 */
package com.ixnotia.datasource;

/** The routing key of DynamicDataSource. Nothing in the program switches it, so every call takes the default target. */
public class DataSourceSwitcher {

	public static String getDataSource() {
		return null;
	}
}
