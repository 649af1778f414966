/*
 * Address access on top of IBaseDAO for UCustomerAddr rows, keyed by caddrId and weiId.
 */
package com.ixnotia.dao.address;

import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.dao.IBaseDAO;

public interface IBasicAdressDAO extends IBaseDAO {

	UCustomerAddr getCustomerAddressById(int caddrId, Long weiId);

	void cancelDefault(Long weiId);

	/**
	 * cancelDefault and cancelShopAddress each come in a weiId-only form and in a form that also
	 * takes exceptCaddrId.
	 */
	void cancelDefault(Long weiId, Integer exceptCaddrId);

	void cancelShopAddress(Long weiId);

	void cancelShopAddress(Long weiId, Integer exceptCaddrId);

	int updateCustomerAddr(UCustomerAddr addr);

	int addCustomerAddr(UCustomerAddr addr);

	int deleteAddress(long weiId, int caddrId);

	int setDefault(int caddrId);

	int setShopAddress(int caddrId);
}
