/*
 * Maps table A_ActProductsVerifyLog: each instance is one row holding a verifier id, a creation
 * time, a ProActID value and free text content, all reached through annotated getters. The ID key
 * is database-generated.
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
@Table(name="A_ActProductsVerifyLog")
public class AActProductsVerifyLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long verifier;
	private Date createTime;
	private Long proActId;
	private String content;

	/**
	 * The database fills ID on insert through IDENTITY, so it is null on a fresh instance until
	 * persisted.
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

	@Column(name="Verifier")
	public Long getVerifier() {
		return this.verifier;
	}

	public void setVerifier(Long verifier) {
		this.verifier = verifier;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="ProActID")
	public Long getProActId() {
		return this.proActId;
	}

	public void setProActId(Long proActId) {
		this.proActId = proActId;
	}

	@Column(name="Content")
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
