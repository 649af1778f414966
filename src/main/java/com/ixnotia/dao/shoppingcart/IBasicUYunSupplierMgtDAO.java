package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UYunSupplier;

import java.util.List;

/**
 * 云商
 *
 */
public interface IBasicUYunSupplierMgtDAO {
	
	/**
	 * 云商
	 * @param userIds
	 * @param status
	 * @return
	 */
	List<UYunSupplier> getUYunSupplierList(List<Long> userIds,short status);

}
