/*
 * Holds a name, a description and a url string as one serializable bean; no field is checked or
 * defaulted.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

public class EnsureType implements Serializable {

	private String name;
	private String desc;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
