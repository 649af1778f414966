/*
 * Maps table U_UserAssist, keyed by a caller-supplied WeiID, with an Integer Identity and a Long
 * WeiIdSort.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_UserAssist")
public class UUserAssist implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Integer identity;
	private Long weiIdSort;

	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="Identity")
	public Integer getIdentity() {
		return this.identity;
	}

	public void setIdentity(Integer identity) {
		this.identity = identity;
	}

	/**
	 * Same type as the key but a separate column; the provider does not keep it in step with
	 * weiId.
	 */
	@Column(name="WeiIdSort")
	public Long getWeiIdSort() {
		return this.weiIdSort;
	}

	public void setWeiIdSort(Long weiIdSort) {
		this.weiIdSort = weiIdSort;
	}
}
