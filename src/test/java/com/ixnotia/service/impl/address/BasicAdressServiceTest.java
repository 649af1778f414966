/*
 * Integration tests that run the address service against the Spring application context and its
 * database, with the shared DAO used to seed rows and to read back what the service stored. Each
 * test instance takes its customer id from System.nanoTime, and the negated id serves as a second,
 * unrelated customer. Region codes are derived from that id as well, so region rows from different
 * runs rarely collide. The tests build addresses through saveOrUpdateAdd and then check how
 * addresses are formatted, how at most one default and one shop address are kept, and that one
 * customer cannot act on another's addresses.
 */
package com.ixnotia.service.impl.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.domain.UProductShop;
import com.ixnotia.bean.vo.address.AddressVO;
import com.ixnotia.bean.vo.order.BAddressVO;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.address.IBasicAdressService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BasicAdressServiceTest {

	@Autowired
	private IBasicAdressService service;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * JUnit makes a new instance for every test method, so each test gets a fresh weiId.
	 */
	private final long weiId = System.nanoTime();
	/**
	 * Region codes must fit an int, and the remainder modulo one billion keeps code + 2 far below
	 * Integer.MAX_VALUE; for example, a weiId of 5,123,456,789,012 gives code 456,789,012.
	 */
	private final int code = (int) (weiId % 1000000000);

	private int region(int c, String name) {
		TRegional r = new TRegional();
		r.setCode(c);
		r.setName(name);
		baseDAO.save(r);
		return c;
	}

	/**
	 * The phone and detail text are built from the name, so "a" gives "138a" and "a road".
	 * Province, city and district point at code, code + 1 and code + 2. The address is saved
	 * through the service so that its default and shop rules apply, and the value it returns is
	 * used as the new address id.
	 */
	private int add(long owner, String name, int isDefault, Integer isShop) {
		UCustomerAddr a = new UCustomerAddr();
		a.setWeiId(owner);
		a.setReceiverName(name);
		a.setMobilePhone("138" + name);
		a.setDetailAddr(name + " road");
		a.setProvince(code);
		a.setCity(code + 1);
		a.setDistrict(code + 2);
		a.setIsDefault((short) isDefault);
		a.setIsShopAddress(isShop);
		return service.saveOrUpdateAdd(a);
	}

	/**
	 * Reads the flag through the DAO rather than the service, to see what the service actually
	 * wrote.
	 */
	private short isDefault(int id) {
		return baseDAO.get(UCustomerAddr.class, id).getIsDefault();
	}

	@Test
	public void readAddresses() {
		region(code, "P");
		region(code + 1, "C");
		region(code + 2, "D");
		int a = add(weiId, "a", 1, null);
		int b = add(weiId, "b", 0, 1);

		BAddressVO def = service.getCustomerDefaultAddress(weiId);
		assertEquals(String.valueOf(a), def.getAddressId());
		assertEquals("138a", def.getPhone());
		assertEquals("a road", def.getDetailAddr());
		// The single-address form joins the province, city and district names and the detail text
		// with spaces, while the list forms below concatenate only the region names ("PCD").
		assertEquals("P C D b road", service.getCustomerAddressById(weiId, String.valueOf(b)).getAddress());
		// An empty id and a non-owning customer both yield null rather than an exception.
		assertNull(service.getCustomerAddressById(weiId, ""));
		assertNull(service.getCustomerAddressById(-weiId, String.valueOf(b)));

		List<AddressVO> list = service.getAddressList(weiId);
		assertEquals(2, list.size());
		assertEquals("PCD", list.get(0).getAddress());
		List<BAddressVO> list1 = service.getAddressList1(weiId);
		assertEquals(2, list1.size());
		assertEquals("PCD", list1.get(0).getAddress());
		List<BAddressVO> blist = service.getBAddressList(weiId);
		assertEquals("PCD", blist.get(0).getAddress());
		// The order of getBAddressList is not fixed here, so address a is located by its id.
		boolean aFirst = blist.get(0).getAddressId().equals(String.valueOf(a));
		BAddressVO ofA = aFirst ? blist.get(0) : blist.get(1);
		assertEquals("b road", blist.get(aFirst ? 1 : 0).getDetailAddr());
		// Address a was saved with a null shop flag, and the list reports it as 0.
		assertEquals(Integer.valueOf(0), ofA.getIsShopAddress());
		assertEquals(Short.valueOf((short) 1), ofA.getIsDefault());

		int c = add(-weiId, "c", 1, null);
		// Clearing the district directly shows that a missing part is skipped: the list form gives
		// "PC" and the single form gives "P C c road".
		baseDAO.executeHql("update UCustomerAddr set district=null where caddrId=?", c);
		assertEquals("PC", service.getBAddressList(-weiId).get(0).getAddress());
		assertEquals("P C c road", service.getCustomerAddressById(-weiId, String.valueOf(c)).getAddress());
	}

	@Test
	public void editAddresses() {
		// A shop row for the same weiId receives the detail text, receiver name and district of
		// whichever address is saved as the shop address.
		UProductShop shop = new UProductShop();
		shop.setWeiId(weiId);
		baseDAO.save(shop);
		int a = add(weiId, "a", 0, 1);
		int b = add(weiId, "b", 0, 0);
		shop = baseDAO.get(UProductShop.class, shop.getShopId());
		assertEquals("a road", shop.getAddress());
		assertEquals("a", shop.getLinkMan());
		assertEquals(Integer.valueOf(code + 2), shop.getArea());

		UCustomerAddr edit = baseDAO.get(UCustomerAddr.class, b);
		edit.setDetailAddr("new road");
		// Updating an existing address returns 1 rather than an id, and it fills in both the
		// update and register times.
		assertEquals(1, service.saveOrUpdateAdd(edit));
		UCustomerAddr stored = baseDAO.get(UCustomerAddr.class, b);
		assertEquals("new road", stored.getDetailAddr());
		assertTrue(stored.getUpdateTime() != null && stored.getRegisterTime() != null);
		edit.setWeiId(null);
		// Without an owner the save is refused and returns 0.
		assertEquals(0, service.saveOrUpdateAdd(edit));

		// Moving the shop address to b clears the flag on a, so at most one shop address remains.
		assertEquals(1, service.setShopAddress(weiId, b));
		assertEquals(Integer.valueOf(0), baseDAO.get(UCustomerAddr.class, a).getIsShopAddress());
		assertEquals(Integer.valueOf(1), baseDAO.get(UCustomerAddr.class, b).getIsShopAddress());

		assertEquals(1, service.setDefault(weiId, a));
		service.cancelAllDefault(weiId);
		assertEquals(0, isDefault(a));

		assertEquals(1, service.deleteAddress(weiId, a));
		assertNull(baseDAO.get(UCustomerAddr.class, a));
		assertEquals(1, service.getAddressList(weiId).size());
	}

	@Test
	public void oneDefaultOnlyAndOwnAddressesOnly() {
		int a = add(weiId, "a", 1, null);
		int b = add(weiId, "b", 1, null);
		// Saving b as the default cleared the default on a.
		assertEquals(0, isDefault(a));
		assertEquals(1, service.setDefault(weiId, a));
		assertEquals(1, isDefault(a));
		assertEquals(0, isDefault(b));
		assertEquals(1, baseDAO.count("select count(*) from UCustomerAddr where weiId=? and isDefault=1", weiId));
		UCustomerAddr edit = baseDAO.get(UCustomerAddr.class, b);
		edit.setIsDefault((short) 1);
		// Setting the default again through an edit also clears the default on every other address
		// of the same owner.
		assertEquals(1, service.saveOrUpdateAdd(edit));
		assertEquals(0, isDefault(a));
		assertEquals(String.valueOf(b), service.getCustomerDefaultAddress(weiId).getAddressId());

		long other = -weiId;
		int c = add(other, "c", 1, null);
		assertTrue(service.getAddressList(other).stream().noneMatch(v -> v.getCaddrId() == a || v.getCaddrId() == b));
		// Calls for address b made with another owner's id return 0 and leave b untouched, as the
		// checks below confirm.
		assertEquals(0, service.setDefault(other, b));
		assertEquals(0, service.setShopAddress(other, b));
		assertEquals(0, service.deleteAddress(other, b));
		assertEquals(1, isDefault(b));
		assertEquals(1, isDefault(c));
		assertEquals(String.valueOf(c), service.getCustomerDefaultAddress(other).getAddressId());
	}
}
