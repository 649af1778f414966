/*
 * Carries the data for shelving a product: product and class ids, three Long weiid values for the
 * supplier, the shelving party and the sender, a Short isSendMyself flag, a Short type, a
 * description, and a list of BatchPriceM entries. BatchPriceM has no import, so it resolves from
 * this same package. The list is stored by reference.
 */
package com.ixnotia.bean.vo.product;

import java.io.Serializable;
import java.util.List;

public class ShelveProduct implements Serializable {

	private Long productID;
	private Integer classID;
	/**
	 * isSendMyself is a Short code, not a boolean. Nothing here links it to sendWeiid, so each
	 * must be set on its own.
	 */
	private Short isSendMyself;
	private String shevleDes;
	private Long supplierWeiid;
	private Long shelveWeiid;
	private Long sendWeiid;
	private Short type;
	private List<BatchPriceM> batchList;

	public Long getProductID() {
		return productID;
	}

	public void setProductID(Long productID) {
		this.productID = productID;
	}

	public Integer getClassID() {
		return classID;
	}

	public void setClassID(Integer classID) {
		this.classID = classID;
	}

	public Short getIsSendMyself() {
		return isSendMyself;
	}

	public void setIsSendMyself(Short isSendMyself) {
		this.isSendMyself = isSendMyself;
	}

	public String getShevleDes() {
		return shevleDes;
	}

	public void setShevleDes(String shevleDes) {
		this.shevleDes = shevleDes;
	}

	public Long getSupplierWeiid() {
		return supplierWeiid;
	}

	public void setSupplierWeiid(Long supplierWeiid) {
		this.supplierWeiid = supplierWeiid;
	}

	public Long getShelveWeiid() {
		return shelveWeiid;
	}

	public void setShelveWeiid(Long shelveWeiid) {
		this.shelveWeiid = shelveWeiid;
	}

	public Long getSendWeiid() {
		return sendWeiid;
	}

	public void setSendWeiid(Long sendWeiid) {
		this.sendWeiid = sendWeiid;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public List<BatchPriceM> getBatchList() {
		return batchList;
	}

	public void setBatchList(List<BatchPriceM> batchList) {
		this.batchList = batchList;
	}
}
