/*
 * Maps table A_ActShowProducts, whose key ProActID is assigned by the caller rather than
 * generated, together with price, stock, commission, product and seller columns. The mapping sits
 * on getters, so the provider uses these accessors for loading and saving, and nothing here
 * computes or validates a value.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="A_ActShowProducts")
public class AActShowProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long proActId;
	private Double price;
	private Integer stockCount;
	private Date createTime;
	private Long actId;
	private Long productId;
	private String productImg;
	private String productTitle;
	private Double commission;
	private Long sellerId;
	private Integer classId;

	@Id
	@Column(name="ProActID", unique=true, nullable=false)
	public Long getProActId() {
		return this.proActId;
	}

	public void setProActId(Long proActId) {
		this.proActId = proActId;
	}

	/**
	 * Price and commission are Double, so binary rounding applies: 0.1 + 0.2 yields
	 * 0.30000000000000004, and sums built from these values need rounding before comparison or
	 * display.
	 */
	@Column(name="Price")
	public Double getPrice() {
		return this.price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * A null stockCount means the column is NULL; unboxing it for arithmetic throws
	 * NullPointerException, so it needs a null check before use as an int.
	 */
	@Column(name="StockCount")
	public Integer getStockCount() {
		return this.stockCount;
	}

	public void setStockCount(Integer stockCount) {
		this.stockCount = stockCount;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="ActID")
	public Long getActId() {
		return this.actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="ProductImg")
	public String getProductImg() {
		return this.productImg;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	@Column(name="ProductTitle")
	public String getProductTitle() {
		return this.productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	@Column(name="Commission")
	public Double getCommission() {
		return this.commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}

	@Column(name="SellerID")
	public Long getSellerId() {
		return this.sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}
}
