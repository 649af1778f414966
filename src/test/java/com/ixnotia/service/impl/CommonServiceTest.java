/*
 * Integration tests for the common service, run against the real database and Redis configured in
 * applicationContext.xml. Fixtures are saved through IBaseDAO, then the service is called and its
 * results are compared with values worked out from those fixtures. Cache keys are deleted before a
 * call so the service rebuilds from the database rather than returning an earlier result. The two
 * half-price tests share setup: halfProduct saves a product with two styles and publishes its id
 * through the halfproductid system property, and the later assertions depend on the service using
 * that product.
 */
package com.ixnotia.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixnotia.bean.domain.OPayOrder;
import com.ixnotia.bean.domain.OPayOrderLog;
import com.ixnotia.bean.domain.OProductOrder;
import com.ixnotia.bean.domain.OSupplyerOrder;
import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.bean.domain.PProductStyles;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.TCountStat;
import com.ixnotia.bean.domain.TShoppingCar;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.agent.HalfProductVO;
import com.ixnotia.bean.vo.agent.HeadInfo;
import com.ixnotia.bean.vo.agent.LeftMenu;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.ICommonService;
import com.ixnotia.util.RedisUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class CommonServiceTest {

	@Autowired
	private ICommonService service;
	@Autowired
	private IBaseDAO baseDAO;

	@Test
	public void cartCountCountsStatusOneRows() {
		long weiid = System.nanoTime();
		// Only rows with status 1 are counted, so two of the three; wei id 0 has no rows and
		// yields 0.
		for (short status : new short[] { 1, 1, 0 }) {
			TShoppingCar c = new TShoppingCar();
			c.setWeiId(weiid);
			c.setStatus(status);
			baseDAO.save(c);
		}
		assertEquals(2, service.getCartCount(weiid));
		assertEquals(0, service.getCartCount(0));
	}

	/**
	 * Saves a product class and returns its generated id, cast from the Serializable that save
	 * returns.
	 */
	private int productClass(String name, int step, int parent, int sort) {
		PProductClass c = new PProductClass();
		c.setClassName(name);
		c.setStep((short) step);
		c.setParentId(parent);
		c.setSort(sort);
		return (Integer) baseDAO.save(c);
	}

	@Test
	public void headInfoBuildsMenuTreeAndCachesIt() {
		// Earlier UserCount rows are removed so the one saved here is the only one; the stored
		// 250000 is expected back as a user count of 25.
		baseDAO.executeHql("delete from TCountStat where name='UserCount'");
		TCountStat stat = new TCountStat();
		stat.setName("UserCount");
		stat.setCountNum(250000);
		baseDAO.save(stat);
		int top = productClass("top", 1, 0, 1);
		// b is saved before a but has sort 9 against 8, so the menu must order children by sort
		// and put a first; leaf hangs under b only, leaving a with an empty list.
		int b = productClass("b", 2, top, 9), a = productClass("a", 2, top, 8);
		int leaf = productClass("leaf", 3, b, 1);
		// Clears the cached head info so getHeadInfo builds the tree from the database and writes
		// it back under this key, which the last assertion reads.
		RedisUtil.delete("NewHeadInfo");

		HeadInfo info = service.getHeadInfo();
		assertEquals(Long.valueOf(25), info.getUserCount());
		LeftMenu one = info.getLeftMenu().stream().filter(m -> m.getId() == top).findFirst().get();
		assertEquals(2, one.getList().size());
		assertEquals(Integer.valueOf(a), one.getList().get(0).getId());
		assertEquals(0, one.getList().get(0).getList().size());
		LeftMenu two = one.getList().get(1);
		assertEquals("b", two.getName());
		assertEquals(Integer.valueOf(leaf), two.getList().get(0).getId());
		assertNotNull(((HeadInfo) RedisUtil.getObject("NewHeadInfo")).getLeftMenu());
	}

	/**
	 * Saves a product with default price 80 and supplier 77, then two styles priced stylePrice and
	 * stylePrice + 1; for example, 30 gives styles at 30 and 31.
	 */
	private long halfProduct(double stylePrice) {
		PProducts p = new PProducts();
		p.setDefaultImg("/g/p.jpg");
		p.setDefaultPrice(80.0);
		p.setSupplierWeiId(77L);
		p.setProductTitle("half");
		p.setClassId(3);
		long pid = (Long) baseDAO.save(p);
		System.setProperty("halfproductid", String.valueOf(pid));
		for (int i = 0; i < 2; i++) {
			PProductStyles s = new PProductStyles();
			s.setProductId(pid);
			s.setPrice(stylePrice + i);
			baseDAO.save(s);
		}
		return pid;
	}

	/**
	 * Lowest style id of the product, which is the first style halfProduct saved, priced at
	 * stylePrice.
	 */
	private long firstStyle(long pid) {
		return (Long) baseDAO.getNotUniqueResultByHql("select min(stylesId) from PProductStyles where productId=?", pid);
	}

	@Test
	public void productCardShowsHalfPriceAndFirstStyle() {
		long pid = halfProduct(30);
		HalfProductVO vo = service.getProductInfo();
		// The half price of 40 is half of the default price 80, not of a style price.
		assertEquals(40.0, vo.getHalfprice(), 0);
		assertEquals(80.0, vo.getPrice(), 0);
		assertEquals(firstStyle(pid), vo.getStyleid());
		// Only the last 10 characters of the image path are checked, the size suffix the service
		// is expected to add.
		assertEquals("_24x24.jpg", vo.getDefaultimg().substring(vo.getDefaultimg().length() - 10));
	}

	@Test
	public void halfBuySavesOrdersAtHalfStylePrice() {
		// The order below buys quantity 3 of this first style, priced 30.
		long pid = halfProduct(30), sid = firstStyle(pid), weiid = System.nanoTime();
		PProductSellKey key = new PProductSellKey();
		key.setProductId(pid);
		key.setAttributeId(5L);
		key.setAttributeName("Color");
		baseDAO.save(key);
		PProductSellValue value = new PProductSellValue();
		value.setProductId(pid);
		value.setKeyId(6);
		value.setValue("Red");
		baseDAO.save(value);
		// Links the style to attribute 5 and key 6, so the order's style description is built from
		// the key name and the value as "Color:Red".
		PProductStyleKv kv = new PProductStyleKv();
		kv.setProductId(pid);
		kv.setStylesId(sid);
		kv.setAttributeId(5L);
		kv.setKeyId(6);
		baseDAO.save(kv);
		UCustomerAddr addr = new UCustomerAddr();
		addr.setWeiId(weiid);
		addr.setCity(10);
		addr.setReceiverName("r");
		int addrid = (Integer) baseDAO.save(addr);

		// The style price 30 halved is 15 per unit, and times 3 gives 45 on both the pay order and
		// the supplier order.
		ReturnModel rm = service.halfBuy(weiid, addrid, 3);
		assertEquals(ReturnStatus.Success, rm.getStatu());
		OPayOrder pay = (OPayOrder) rm.getBasemodle();
		assertEquals(45.0, baseDAO.get(OPayOrder.class, pay.getPayOrderId()).getTotalPrice(), 0);
		OSupplyerOrder so = (OSupplyerOrder) baseDAO.getUniqueResultByHql("from OSupplyerOrder where payOrderId=?", pay.getPayOrderId());
		assertEquals(45.0, so.getTotalPrice(), 0);
		assertEquals(Long.valueOf(77), so.getSupplyerId());
		OProductOrder po = (OProductOrder) baseDAO.getUniqueResultByHql("from OProductOrder where payOrderId=?", pay.getPayOrderId());
		assertEquals(15.0, po.getPrice(), 0);
		assertEquals("Color:Red", po.getStyleDes());
		// The pay order log records the supplier order id, and the order address copies city 10
		// from the customer address.
		assertEquals(so.getSupplierOrderId(), baseDAO.get(OPayOrderLog.class, pay.getPayOrderId()).getSupplyOrderIds());
		assertEquals(Integer.valueOf(10), baseDAO.get(com.ixnotia.bean.domain.OOrderAddr.class, so.getAddrId()).getCity());

		// An unknown address id and an address owned by another wei id are both refused with
		// DataError and add no order address, so the only one left is from the successful buy.
		assertEquals(ReturnStatus.DataError, service.halfBuy(weiid, -1, 1).getStatu());
		assertEquals(ReturnStatus.DataError, service.halfBuy(weiid + 1, addrid, 1).getStatu());
		assertEquals(1L, baseDAO.count("select count(*) from OOrderAddr where weiId in (?, ?)", weiid, weiid + 1));
	}
}
