/*
 * Unchecked exception for errors caused by user input, so callers need not declare or catch it.
 */
package com.ixnotia.exception;

/**
 * 由于用户输入引发的异常 
 */
public class UserInputException extends RuntimeException {

	private static final long serialVersionUID = 7132495062317028028L;

	public UserInputException() {
		super();
	}

	public UserInputException(String msg) {
		super(msg);
	}
}
