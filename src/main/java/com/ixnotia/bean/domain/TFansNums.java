/*
 * JPA entity for table T_FansNums storing an Integer Nums per WeiID. WeiID is the key and has no
 * generator, so callers must set it before persisting; a row with a null key cannot be persisted.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="T_FansNums")
public class TFansNums implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Integer nums;

	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="Nums")
	public Integer getNums() {
		return this.nums;
	}

	public void setNums(Integer nums) {
		this.nums = nums;
	}
}
