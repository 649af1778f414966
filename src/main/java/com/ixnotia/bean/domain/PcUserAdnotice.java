/*
 * JPA entity for table PcUserAdnotice: a database-generated Long ID, an Integer UadID, text
 * columns Title, ImgLog and Url, Integer Sort and Status, and a Long WeiID. Values pass through
 * unchanged, and no setter checks or converts its input.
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
@Table(name="PcUserAdnotice")
public class PcUserAdnotice implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer uadId;
	private String title;
	private String imgLog;
	private String url;
	private Integer sort;
	private Integer status;
	/**
	 * Column WeiID differs in case from property weiId; JPQL queries refer to weiId, native SQL to
	 * WeiID.
	 */
	private Long weiId;

	/**
	 * With IDENTITY generation the database assigns ID on insert, and getId returns null before
	 * that.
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

	@Column(name="UadID")
	public Integer getUadId() {
		return this.uadId;
	}

	public void setUadId(Integer uadId) {
		this.uadId = uadId;
	}

	@Column(name="Title")
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name="ImgLog")
	public String getImgLog() {
		return this.imgLog;
	}

	public void setImgLog(String imgLog) {
		this.imgLog = imgLog;
	}

	@Column(name="Url")
	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Column(name="Sort")
	public Integer getSort() {
		return this.sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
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
