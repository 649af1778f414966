/*
 * JPA entity for table S_MainData, keyed by a database-generated ShareID, holding a WeiID,
 * Describle and Title text, and a Short ShareType code. Property access through the annotated
 * getters maps each field.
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
@Table(name="S_MainData")
public class SMainData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * ShareID is the key here; SProducts also has a ShareID column, but no relationship mapping
	 * joins the two, so linking them is left to queries.
	 */
	private Long shareId;
	private Long weiId;
	private String describle;
	private String title;
	private Short shareType;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ShareID", unique=true, nullable=false)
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

	@Column(name="Describle")
	public String getDescrible() {
		return this.describle;
	}

	public void setDescrible(String describle) {
		this.describle = describle;
	}

	@Column(name="Title")
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name="ShareType")
	public Short getShareType() {
		return this.shareType;
	}

	public void setShareType(Short shareType) {
		this.shareType = shareType;
	}
}
