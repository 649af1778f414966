/*
 * JPA entity for table S_SingleDesc, holding a generated ID, a Long Spid, and ImageUrl and
 * Description text. Spid is a plain column rather than a mapped association, so its value is set
 * and read as a number.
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
@Table(name="S_SingleDesc")
public class SSingleDesc implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long spid;
	/**
	 * The String columns declare no length, so the provider's default length of 255 applies when
	 * it generates the schema.
	 */
	private String imageUrl;
	private String description;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="Spid")
	public Long getSpid() {
		return this.spid;
	}

	public void setSpid(Long spid) {
		this.spid = spid;
	}

	@Column(name="ImageUrl")
	public String getImageUrl() {
		return this.imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	@Column(name="Description")
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
