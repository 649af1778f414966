/*
 * Reply states coded 0–2; toString returns the code, so Refuse prints "2".
 */
package com.ixnotia.bean.enums;

public enum FriendReplyEnum {
	/**
	 * 申请中
	 */
	Applying(0),
	/**
	 * 同意
	 */
	Agree(1),
	/**
	 *拒绝
	 */
	Refuse(2);
	private final int step;
	private FriendReplyEnum(int step){
		this.step=step;
	}
	public String toString(){
		return String.valueOf(step);
	}
}
