package com.ixnotia.datasource;

public class DataSourceSwitcher {

	private static final ThreadLocal<String> KEY = new ThreadLocal<String>();

	public static void setDataSource(String name) {
		KEY.set(name);
	}

	public static String getDataSource() {
		return KEY.get();
	}

	public static void clear() {
		KEY.remove();
	}
}
