/*
 * Maps D_BrandSupplier, where each WeiID has exactly one row carrying a single BrandID.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="D_BrandSupplier")
public class DBrandSupplier implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Integer brandId;

	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="BrandID")
	public Integer getBrandId() {
		return this.brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}
}
