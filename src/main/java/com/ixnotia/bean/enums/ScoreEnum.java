/*
 * Holds score constants as static final ints, which the compiler inlines into calling classes.
 */
package com.ixnotia.bean.enums;

public class ScoreEnum {

	public static final int order = 10;
	public static final int pinglun = 3;
	public static final int onshelve = 5;
	public static final int zan = 1;
	public static final int collect = 2;
}
