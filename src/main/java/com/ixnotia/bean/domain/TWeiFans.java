/*
 * JPA entity for table T_WeiFans linking two Long values, WeiID and FanWeiID, under a
 * database-generated ID, with a Short Flag. This mapping does not stop the same pair from being
 * stored twice, since only ID is marked unique.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="T_WeiFans")
public class TWeiFans implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long weiId;
	private Long fanWeiId;
	/**
	 * Flag is a Short, and the setter passes its value through unchecked.
	 */
	private Short flag;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="FanWeiID")
	public Long getFanWeiId() {
		return this.fanWeiId;
	}

	public void setFanWeiId(Long fanWeiId) {
		this.fanWeiId = fanWeiId;
	}

	@Column(name="Flag")
	public Short getFlag() {
		return this.flag;
	}

	public void setFlag(Short flag) {
		this.flag = flag;
	}
}
