/*
 * Holds a brand agent's contact record: a Long weiId, a name and a contact phone string. Each
 * field is null until it is set, and this class requires none of them.
 */
package com.ixnotia.bean.vo.agent;

import java.io.Serializable;

public class BrandAgentInfo implements Serializable {

	private Long weiId;
	private String name;
	private String contactPhone;

	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContactPhone() {
		return this.contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
}
