/*
 * Bundles the outcome of a login: a status code, a token, a LoginReturnAPP payload, the UWeiSeller
 * record and a message. It is a plain holder with no checks, and every field starts null.
 */
package com.ixnotia.bean.vo.user;

import com.ixnotia.bean.domain.UWeiSeller;

public class LoginUserExtend {
	private Short statu;
	private String tokent;		//token
	private LoginReturnAPP lrm;
	private UWeiSeller user;
	private String message;
	
	public String getMessage() {
		return message;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public LoginReturnAPP getLrm() {
		return lrm;
	}


	public void setLrm(LoginReturnAPP lrm) {
		this.lrm = lrm;
	}


	public String getTokent() {
		return tokent;
	}


	public void setTokent(String tokent) {
		this.tokent = tokent;
	}


	public Short getStatu() {
		return statu;
	}


	public void setStatu(Short statu) {
		this.statu = statu;
	}


	public UWeiSeller getUser() {
		return user;
	}


	public void setUser(UWeiSeller user) {
		this.user = user;
	}
	
}
