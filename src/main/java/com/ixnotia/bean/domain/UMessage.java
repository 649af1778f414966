/*
 * Maps one U_Message row under a database-generated key. The row holds a WeiID and a ToWeiID, the
 * message text, a KeyValue number, Short type and state codes, and a creation time. JPA uses
 * property access because the annotations sit on the getters.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_Message")
public class UMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long weiId;
	private Short type;
	private Short state;
	private Date createTime;
	private Long toWeiId;
	private String message;
	/**
	 * KeyValue is a Long whose target this class does not name. It is stored as a plain number,
	 * not a mapped relation, so nothing here checks that it refers to an existing row.
	 */
	private Long keyValue;

	/**
	 * ID is assigned by the identity column on insert.
	 */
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

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	/**
	 * createTime is not filled automatically, so set it before saving.
	 */
	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="ToWeiID")
	public Long getToWeiId() {
		return this.toWeiId;
	}

	public void setToWeiId(Long toWeiId) {
		this.toWeiId = toWeiId;
	}

	@Column(name="Message")
	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Column(name="KeyValue")
	public Long getKeyValue() {
		return this.keyValue;
	}

	public void setKeyValue(Long keyValue) {
		this.keyValue = keyValue;
	}
}
