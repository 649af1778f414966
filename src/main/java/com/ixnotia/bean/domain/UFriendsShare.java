/*
 * Maps a U_FriendsShare row that records a ShareID, the WeiID it belongs to, a creation time and
 * three Short columns (ChildSee, FansSee and FriendSee), under a generated ID key.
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
@Table(name="U_FriendsShare")
public class UFriendsShare implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long shareId;
	private Long weiId;
	private Date createTime;
	private Long id;
	private Short childSee;
	private Short fansSee;
	private Short friendSee;

	/**
	 * ShareID is an ordinary column, not the key. The mapping does not make it unique, so several
	 * rows may hold the same value.
	 */
	@Column(name="ShareID")
	public Long getShareId() {
		return this.shareId;
	}

	public void setShareId(Long shareId) {
		this.shareId = shareId;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="ChildSee")
	public Short getChildSee() {
		return this.childSee;
	}

	public void setChildSee(Short childSee) {
		this.childSee = childSee;
	}

	@Column(name="FansSee")
	public Short getFansSee() {
		return this.fansSee;
	}

	public void setFansSee(Short fansSee) {
		this.fansSee = fansSee;
	}

	@Column(name="FriendSee")
	public Short getFriendSee() {
		return this.friendSee;
	}

	public void setFriendSee(Short friendSee) {
		this.friendSee = friendSee;
	}
}
