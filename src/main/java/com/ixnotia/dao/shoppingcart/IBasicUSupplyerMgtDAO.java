/*
 * Declares reads of supplier records by one supplier id or a list of ids.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.USupplyer;

import java.util.List;

/**
 * 供货人
 * 
 *
 */
public interface IBasicUSupplyerMgtDAO {
	
	USupplyer getUSupplyer(long supplyId);
	
	List<USupplyer> getUSupplyerList(List<Long> supplyers);

}
