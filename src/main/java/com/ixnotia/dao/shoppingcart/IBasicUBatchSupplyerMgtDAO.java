/*
 * Declares a batch read of batch supplier records by supplier ids and a type code.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UBatchSupplyer;

import java.util.List;

public interface IBasicUBatchSupplyerMgtDAO {
	
	/**
	 * 供货商
	 * @return
	 */
	List<UBatchSupplyer> getBasicUBatchSupplyerList(List<Long> supplyerIds,short type);

}
