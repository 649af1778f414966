/*
 * Maps a U_Friends row that links a WeiID to a FriendID, with an AttentionState code and a Status
 * code, under a database-generated key. The entity does not say which side owns the link or
 * whether a pair may appear twice. Those rules are left to the callers.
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
@Table(name="U_Friends")
public class UFriends implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long friendId;
	/**
	 * AttentionState is a Short and Status an Integer, and neither range is restricted here.
	 */
	private Short attentionState;
	private Integer status;
	private Long weiId;

	/**
	 * ID is filled from the identity column on insert.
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

	@Column(name="FriendID")
	public Long getFriendId() {
		return this.friendId;
	}

	public void setFriendId(Long friendId) {
		this.friendId = friendId;
	}

	@Column(name="AttentionState")
	public Short getAttentionState() {
		return this.attentionState;
	}

	public void setAttentionState(Short attentionState) {
		this.attentionState = attentionState;
	}

	@Column(name="Status")
	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
