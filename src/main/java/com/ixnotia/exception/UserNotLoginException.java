/*
 * User-input exception for a missing login; the no-argument form supplies a default log-in-first
 * message.
 */
package com.ixnotia.exception;

/**
 * 用户未登录异常
 */
public class UserNotLoginException extends UserInputException{

	private static final long serialVersionUID = 7132495062317028028L;
	
	public UserNotLoginException() {
		super("请先登录再进行操作！");
	}

	public UserNotLoginException(String msg) {
		super(msg);
	}
}
