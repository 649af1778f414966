/*
 * Holds two static string key names, one for category and one for region base data.
 */
package com.ixnotia.cache;

import java.io.Serializable;

public  class RedisConstant  implements Serializable{

	private static final long serialVersionUID = 7017372372807388966L;

	public static String BASEDATA_CATAGORY = "basedata_catagory";

	public static String BASEDATA_REGION = "basedata_region";

}
