/*
 * Maps table A_ActivityProducts, keyed by a database-generated ProActID, with columns for state,
 * total count, prices, commission, product and seller references, creation and verification data,
 * a reason text, a title and ClassID. Every property is a nullable wrapper or reference reached
 * through its annotated getter, and the class holds no logic linking one property to another, so
 * no pairing or ordering between them is enforced here.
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
@Table(name="A_ActivityProducts")
public class AActivityProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long proActId;
	private Short state;
	private Integer totalCount;
	private Double price;
	private Double commission;
	private String productImg;
	private Long sellerId;
	private Long productId;
	private Long actId;
	private Double traddingPrice;
	private Date createTime;
	private Date verifyTime;
	private Long verifier;
	private String reason;
	private String productTitle;
	private Integer classId;

	/**
	 * With IDENTITY, ProActID is filled only when the row is inserted, so code that needs the key
	 * of a new row must read it after persist and flush.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ProActID", unique=true, nullable=false)
	public Long getProActId() {
		return this.proActId;
	}

	public void setProActId(Long proActId) {
		this.proActId = proActId;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="TotalCount")
	public Integer getTotalCount() {
		return this.totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * price, commission and traddingPrice are Double values, so exact decimal amounts are
	 * approximated: 0.1 + 0.2 gives 0.30000000000000004, and money sums need rounding before
	 * comparison.
	 */
	@Column(name="Price")
	public Double getPrice() {
		return this.price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	@Column(name="Commission")
	public Double getCommission() {
		return this.commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}

	@Column(name="ProductImg")
	public String getProductImg() {
		return this.productImg;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	@Column(name="SellerID")
	public Long getSellerId() {
		return this.sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="ActID")
	public Long getActId() {
		return this.actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	/**
	 * The property name traddingPrice follows this getter, so JPQL queries must use that exact
	 * spelling, and the column is TraddingPrice as written.
	 */
	@Column(name="TraddingPrice")
	public Double getTraddingPrice() {
		return this.traddingPrice;
	}

	public void setTraddingPrice(Double traddingPrice) {
		this.traddingPrice = traddingPrice;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * verifyTime and verifier are independent nullable columns; nothing here requires one to be
	 * set when the other is.
	 */
	@Column(name="VerifyTime")
	public Date getVerifyTime() {
		return this.verifyTime;
	}

	public void setVerifyTime(Date verifyTime) {
		this.verifyTime = verifyTime;
	}

	@Column(name="Verifier")
	public Long getVerifier() {
		return this.verifier;
	}

	public void setVerifier(Long verifier) {
		this.verifier = verifier;
	}

	@Column(name="Reason")
	public String getReason() {
		return this.reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	@Column(name="ProductTitle")
	public String getProductTitle() {
		return this.productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}
}
