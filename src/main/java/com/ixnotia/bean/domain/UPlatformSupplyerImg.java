/*
 * Maps a U_PlatformSupplyerImg row that holds an Image string and a Title for a WeiID, under a
 * generated key. WeiID is not unique here, so one WeiID can own any number of image rows.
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
@Table(name="U_PlatformSupplyerImg")
public class UPlatformSupplyerImg implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String image;
	private String title;
	private Long weiId;

	/**
	 * ID comes from the identity column on insert.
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

	@Column(name="Image")
	public String getImage() {
		return this.image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Column(name="Title")
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * WeiID is a plain Long column, not a mapped relation, so the provider does not join it.
	 */
	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}
}
