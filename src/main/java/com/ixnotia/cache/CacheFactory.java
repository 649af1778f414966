/*
 * init() has an empty body, so calling it does nothing, and the class holds no state.
 */
package com.ixnotia.cache;

public class CacheFactory {

	public static void init() {
	}
}
