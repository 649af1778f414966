/*
 * JPA entity for table S_Products: each row has a database-generated Spid and plain Long ShareID
 * and ProductID columns. Both are bare numbers, not entity references, so loading a row never
 * loads another entity.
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
@Table(name="S_Products")
public class SProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long spid;
	private Long shareId;
	private Long productId;

	/**
	 * SSingleDesc rows carry an Spid column with the same name as this key.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="Spid", unique=true, nullable=false)
	public Long getSpid() {
		return this.spid;
	}

	public void setSpid(Long spid) {
		this.spid = spid;
	}

	@Column(name="ShareID")
	public Long getShareId() {
		return this.shareId;
	}

	public void setShareId(Long shareId) {
		this.shareId = shareId;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
}
