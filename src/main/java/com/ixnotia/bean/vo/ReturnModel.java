/*
 * Wraps a response as a ReturnStatus, a reason string and an Object payload of any type. Unlike
 * the other beans here, it does not implement Serializable.
 */
package com.ixnotia.bean.vo;

public class ReturnModel {

	private ReturnStatus statu;
	private String statusreson;
	/**
	 * Because the payload is typed as Object, callers must cast getBasemodle() to the type they
	 * stored, and a wrong cast fails only at runtime.
	 */
	private Object basemodle;

	public ReturnStatus getStatu() {
		return statu;
	}

	public void setStatu(ReturnStatus statu) {
		this.statu = statu;
	}

	public String getStatusreson() {
		return statusreson;
	}

	public void setStatusreson(String statusreson) {
		this.statusreson = statusreson;
	}

	public Object getBasemodle() {
		return basemodle;
	}

	public void setBasemodle(Object basemodle) {
		this.basemodle = basemodle;
	}
}
