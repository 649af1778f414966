/*
 * Declares reads of brand supplier records: one by supplier id and type, or many by brand ids.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UBrandSupplyer;

import java.util.List;

/**
 * 
 * 供货人品宣管理
 *
 */
public interface IBasicUBrandSupplyerMgtDAO {
	
	UBrandSupplyer getUBrandSupplyer(long supplyId,short supplyerType);
	
	List<UBrandSupplyer> getUBrandSupplyerList(List<Long> brandIds);

}
