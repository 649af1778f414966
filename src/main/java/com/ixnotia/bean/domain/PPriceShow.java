/*
 * Maps one P_PriceShow row per weiId, holding the two Short values DlPriceShow and LdPriceShow.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="P_PriceShow")
public class PPriceShow implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long weiId;
	private Short dlPriceShow;
	private Short ldPriceShow;

	@Id
	@Column(name="WeiID", unique=true, nullable=false)
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="DlPriceShow")
	public Short getDlPriceShow() {
		return this.dlPriceShow;
	}

	public void setDlPriceShow(Short dlPriceShow) {
		this.dlPriceShow = dlPriceShow;
	}

	@Column(name="LdPriceShow")
	public Short getLdPriceShow() {
		return this.ldPriceShow;
	}

	public void setLdPriceShow(Short ldPriceShow) {
		this.ldPriceShow = ldPriceShow;
	}
}
