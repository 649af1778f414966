/*
 * Reads and writes a customer's UCustomerAddr rows with HQL. Most queries pair caddrId with weiId,
 * so a call reaches only that customer's addresses, while the flag setters match on caddrId alone.
 * The cancel methods clear the default or shop-address flag, and setDefault or setShopAddress
 * raise it on one row.
 */
package com.ixnotia.dao.impl.address;

import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.dao.address.IBasicAdressDAO;
import com.ixnotia.dao.impl.BaseDAO;

import org.springframework.stereotype.Repository;

@Repository
public class BasicAdressDAO extends BaseDAO implements IBasicAdressDAO {

	@Override
	public UCustomerAddr getCustomerAddressById(int caddrId, Long weiId) {
		return (UCustomerAddr) getNotUniqueResultByHql(" from UCustomerAddr where caddrId=? and weiId=?", caddrId, weiId);
	}

	@Override
	public void cancelDefault(Long weiId) {
		executeHql("update UCustomerAddr set isDefault=0 where weiId=?", weiId);
	}

	/**
	 * Clears the default flag on every other address of weiId. Running this before setDefault on
	 * exceptCaddrId leaves that customer with one default.
	 */
	@Override
	public void cancelDefault(Long weiId, Integer exceptCaddrId) {
		executeHql("update UCustomerAddr set isDefault=0 where weiId=? and caddrId<>?", weiId, exceptCaddrId);
	}

	@Override
	public void cancelShopAddress(Long weiId) {
		executeHql("update UCustomerAddr set isShopAddress=0 where weiId=?", weiId);
	}

	@Override
	public void cancelShopAddress(Long weiId, Integer exceptCaddrId) {
		executeHql("update UCustomerAddr set isShopAddress=0 where weiId=? and caddrId<>?", weiId, exceptCaddrId);
	}

	@Override
	public int updateCustomerAddr(UCustomerAddr addr) {
		// Every listed field is written from addr, nulls included. The returned count is 0 when
		// caddrId does not belong to weiId.
		return executeHql("update UCustomerAddr set province=?,city=?,district=?,mobilePhone=?,receiverName=?,detailAddr=?,qq=?,"
				+ "isDefault=?,isShopAddress=?,updateTime=? where caddrId=? and weiId=?", addr.getProvince(), addr.getCity(),
				addr.getDistrict(), addr.getMobilePhone(), addr.getReceiverName(), addr.getDetailAddr(), addr.getQq(),
				addr.getIsDefault(), addr.getIsShopAddress(), addr.getUpdateTime(), addr.getCaddrId(), addr.getWeiId());
	}

	@Override
	public int addCustomerAddr(UCustomerAddr addr) {
		// The cast assumes the generated identifier is an Integer.
		return (Integer) save(addr);
	}

	@Override
	public int deleteAddress(long weiId, int caddrId) {
		return executeHql("delete from UCustomerAddr where caddrId=? and weiId=?", caddrId, weiId);
	}

	@Override
	public int setDefault(int caddrId) {
		return executeHql("update UCustomerAddr set isDefault=1 where caddrId=?", caddrId);
	}

	@Override
	public int setShopAddress(int caddrId) {
		return executeHql("update UCustomerAddr set isShopAddress=1 where caddrId=?", caddrId);
	}
}
