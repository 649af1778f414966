/*
 * Friend kinds coded 1, 2 and 4 with no 3; toString returns the code string, so friends prints
 * "4".
 */
package com.ixnotia.bean.enums;

/**
 * 好友类型：1、孩子；2、粉丝；4、友客
 */
public enum FriendScope {
	child(1),//孩子
	fans(2),//粉丝
	friends(4);//朋友关系
	
	private final int step;
	private FriendScope(int step){
		this.step=step;
	}
	public String toString(){
		return String.valueOf(step);
	}
}
