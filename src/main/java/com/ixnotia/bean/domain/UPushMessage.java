/*
 * Maps one U_PushMessage row under a database-generated key. The row holds a PushWeiID and a
 * ReciptWeiID, the PushContent text, a Short MsgType, a String ObjectID, an Extra string and a
 * creation time. The annotations on the getters give property access.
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
@Table(name="U_PushMessage")
public class UPushMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long pushWeiId;
	private String pushContent;
	private Date createTime;
	/**
	 * The field, the getter and the column all keep the spelling Recipt, so JPQL must use
	 * reciptWeiId.
	 */
	private Long reciptWeiId;
	private Short msgType;
	/**
	 * ObjectID is a String, unlike the Long identifiers elsewhere in this row. Whatever it
	 * references is stored as text and is not resolved by the provider.
	 */
	private String objectId;
	private String extra;

	/**
	 * ID is filled by the identity column on insert.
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

	@Column(name="PushWeiID")
	public Long getPushWeiId() {
		return this.pushWeiId;
	}

	public void setPushWeiId(Long pushWeiId) {
		this.pushWeiId = pushWeiId;
	}

	@Column(name="PushContent")
	public String getPushContent() {
		return this.pushContent;
	}

	public void setPushContent(String pushContent) {
		this.pushContent = pushContent;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="ReciptWeiID")
	public Long getReciptWeiId() {
		return this.reciptWeiId;
	}

	public void setReciptWeiId(Long reciptWeiId) {
		this.reciptWeiId = reciptWeiId;
	}

	@Column(name="MsgType")
	public Short getMsgType() {
		return this.msgType;
	}

	public void setMsgType(Short msgType) {
		this.msgType = msgType;
	}

	@Column(name="ObjectID")
	public String getObjectId() {
		return this.objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	@Column(name="Extra")
	public String getExtra() {
		return this.extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
