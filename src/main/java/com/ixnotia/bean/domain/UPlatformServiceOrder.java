/*
 * Maps a U_PlatformServiceOrder row that holds a creation time, a SellerWeiid and a Short state
 * under a generated key. The annotations are on the getters, so the JPA provider uses property
 * access.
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
@Table(name="U_PlatformServiceOrder")
public class UPlatformServiceOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Date createTime;
	private Long sellerWeiid;
	private Short state;

	/**
	 * ID is assigned by the database on insert.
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

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * The column is SellerWeiid with a lower-case "id", unlike the WeiID columns elsewhere. JPQL
	 * must use the property name sellerWeiid.
	 */
	@Column(name="SellerWeiid")
	public Long getSellerWeiid() {
		return this.sellerWeiid;
	}

	public void setSellerWeiid(Long sellerWeiid) {
		this.sellerWeiid = sellerWeiid;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}
}
