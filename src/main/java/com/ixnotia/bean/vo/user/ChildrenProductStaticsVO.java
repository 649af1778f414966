/*
 * A serializable pair of boxed counts, paid orders and products not yet audited. Each count is
 * null until it is set.
 */
package com.ixnotia.bean.vo.user;

import java.io.Serializable;

public class ChildrenProductStaticsVO implements Serializable{

	/**
	 * Java serialization checks this id when reading, so changing it breaks reading bytes written
	 * earlier.
	 */
	private static final long serialVersionUID = 7114133942450431077L;

	private Long payedOrderCount;
	
	private Long notAuditProductCount;

	public Long getPayedOrderCount() {
		return payedOrderCount;
	}

	public void setPayedOrderCount(Long payedOrderCount) {
		this.payedOrderCount = payedOrderCount;
	}

	public Long getNotAuditProductCount() {
		return notAuditProductCount;
	}

	public void setNotAuditProductCount(Long notAuditProductCount) {
		this.notAuditProductCount = notAuditProductCount;
	}
}
