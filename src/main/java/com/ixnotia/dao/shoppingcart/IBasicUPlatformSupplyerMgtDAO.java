package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UPlatformSupplyer;

import java.util.List;

/**
 * 平台供货人
 *
 */
public interface IBasicUPlatformSupplyerMgtDAO {
	
	/**
	 * 平台供货商
	 * @return
	 */
	List<UPlatformSupplyer> getUPlatformSupplyerList(List<Long> supplyerIds);
	
	
	/**
	 * 平台供货商
	 * @return
	 */
	UPlatformSupplyer getUPlatformSupplyer(long supplyerId,short type);

}
