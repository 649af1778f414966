/*
 * Maps a P_ClassProducts row that joins a productId to a classId and to several Wei id columns
 * (weiId, supplierweiId, shelvweiId, sendweiId), together with ordering, state, type, a send flag
 * and a free-text reason. All links are plain numeric columns, so JPA neither loads nor validates
 * the referenced rows and keeping them consistent is up to the callers. Mapping is on the getters,
 * so every getter/setter pair here is a persistent property.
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
@Table(name="P_ClassProducts")
public class PClassProducts implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * sort is a Short, so values are limited to -32768..32767 and assigning a larger int needs an
	 * explicit cast that wraps, e.g. (short) 40000 becomes -25536.
	 */
	private Short sort;
	private Short state;
	/**
	 * createTime is never filled in by this class; it stays null unless a caller sets it before
	 * persisting.
	 */
	private Date createTime;
	private Long weiId;
	private Long weiIdsort;
	private Long productId;
	private Integer classId;
	private Short isSendMyself;
	private String reason;
	private Long supplierweiId;
	private Long shelvweiId;
	private Long sendweiId;
	private Short type;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * This column name is the lowercase "sort" while the others here are capitalised; the string
	 * is passed as written, so a renamed column must update this exact text.
	 */
	@Column(name="sort")
	public Short getSort() {
		return this.sort;
	}

	public void setSort(Short sort) {
		this.sort = sort;
	}

	@Column(name="State")
	public Short getState() {
		return this.state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Column(name="WeiID")
	public Long getWeiId() {
		return this.weiId;
	}

	public void setWeiId(Long weiId) {
		this.weiId = weiId;
	}

	@Column(name="WeiIdsort")
	public Long getWeiIdsort() {
		return this.weiIdsort;
	}

	public void setWeiIdsort(Long weiIdsort) {
		this.weiIdsort = weiIdsort;
	}

	@Column(name="ProductID")
	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Column(name="ClassID")
	public Integer getClassId() {
		return this.classId;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	@Column(name="IsSendMyself")
	public Short getIsSendMyself() {
		return this.isSendMyself;
	}

	public void setIsSendMyself(Short isSendMyself) {
		this.isSendMyself = isSendMyself;
	}

	@Column(name="Reason")
	public String getReason() {
		return this.reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Under property access JPA derives these properties from the getter and setter names, not the
	 * field names, so renaming a getter without its matching setter stops the property from being
	 * mapped.
	 */
	@Column(name="SupplierWeiID")
	public Long getSupplierweiId() {
		return this.supplierweiId;
	}

	public void setSupplierweiId(Long supplierweiId) {
		this.supplierweiId = supplierweiId;
	}

	@Column(name="ShelvweiID")
	public Long getShelvweiId() {
		return this.shelvweiId;
	}

	public void setShelvweiId(Long shelvweiId) {
		this.shelvweiId = shelvweiId;
	}

	@Column(name="SendweiID")
	public Long getSendweiId() {
		return this.sendweiId;
	}

	public void setSendweiId(Long sendweiId) {
		this.sendweiId = sendweiId;
	}

	@Column(name="Type")
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}
}
