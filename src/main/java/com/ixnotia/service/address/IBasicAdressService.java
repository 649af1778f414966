/*
 * Declares address book operations for one user: reading the default address or a given one,
 * listing addresses in three view shapes, saving, deleting, and choosing the default or shop
 * address.
 */
package com.ixnotia.service.address;

import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.vo.address.AddressVO;
import com.ixnotia.bean.vo.order.BAddressVO;
import java.util.List;

public interface IBasicAdressService {

	BAddressVO getCustomerDefaultAddress(Long weiId);

	/**
	 * addressId is a String here, while the write calls take an int caddrID.
	 */
	BAddressVO getCustomerAddressById(Long weiId, String addressId);

	List<BAddressVO> getAddressList1(Long weiid);

	List<AddressVO> getAddressList(Long weiid);

	List<BAddressVO> getBAddressList(Long weiid);

	int saveOrUpdateAdd(UCustomerAddr model);

	int deleteAddress(long weiid, int caddrID);

	int setDefault(long weiid, int caddrID);

	int setShopAddress(long weiid, int caddrID);

	void cancelAllDefault(long weiid);
}
