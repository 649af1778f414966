/*
 * Integration tests for the order DAO. Each test builds supply orders, product orders and related
 * rows with ids from System.nanoTime and a letter prefix. It then checks listing filters, paging
 * and ordering, payment logs and their Redis locks, state changes with push messages and flows,
 * price edits, frozen trading details, return shipping and finance lists. The helpers save rows
 * with fixed defaults, so only the fields a test cares about vary. RedisUtil is used directly to
 * set up and inspect lock keys.
 */
package com.ixnotia.dao.impl.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.OBookAssist;
import com.ixnotia.bean.domain.OProductOrder;
import com.ixnotia.bean.domain.OSupplyerOrder;
import com.ixnotia.bean.domain.TOrderBackTotal;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.UPlatformServiceOrder;
import com.ixnotia.bean.domain.URepayLog;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.UTradingDetails;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UVerifier;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.OrderStatusEnum;
import com.ixnotia.bean.vo.order.ParamOrderSearch;
import com.ixnotia.bean.vo.order.SupplyBookOrderParam;
import com.ixnotia.common.Limit;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.order.IBasicOrdersDao;
import com.ixnotia.util.DateUtils;
import com.ixnotia.util.RedisUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BasicOrdersDaoImplTest {

	@Autowired
	private IBasicOrdersDao dao;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Ids differ per call, and the letter prefixes Q, P, T, R and C keep the order ids of
	 * different tests apart.
	 */
	private static long id() {
		return System.nanoTime() % 1000000000L;
	}

	/**
	 * The state is the enum's text parsed as a short, and orderTime lies minutesAgo minutes in the
	 * past, which lets tests fix the listing order.
	 */
	private OSupplyerOrder order(String id, long supplier, long buyer, long seller, int type, OrderStatusEnum state, int minutesAgo) {
		OSupplyerOrder o = new OSupplyerOrder();
		o.setSupplierOrderId(id);
		o.setSupplyerId(supplier);
		o.setBuyerID(buyer);
		o.setSellerWeiId(seller);
		o.setOrderType(type);
		o.setState(Short.parseShort(state.toString()));
		o.setOrderTime(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
		o.setTotalPrice(100.0);
		o.setSellerDel((short) 1);
		o.setBuyerDel((short) 1);
		baseDAO.save(o);
		return o;
	}

	private OProductOrder productOrder(String supplyOrderId, long buyer, long supplier, double price) {
		OProductOrder p = new OProductOrder();
		// The suffix lets several product orders hang off one supply order.
		p.setProductOrderId(supplyOrderId + "-" + id());
		p.setSupplierOrderId(supplyOrderId);
		p.setBuyerId(buyer);
		p.setSupplyeriId(supplier);
		p.setPrice(price);
		p.setCount(2);
		p.setBuyerDel((short) 1);
		p.setSellerDel((short) 1);
		p.setCreateTime(new Date());
		baseDAO.save(p);
		return p;
	}

	private short state(String supplyOrderId) {
		return baseDAO.get(OSupplyerOrder.class, supplyOrderId).getState();
	}

	/**
	 * A null state leaves the filter unset; -1 is passed as a real value.
	 */
	private static ParamOrderSearch param(Integer state) {
		ParamOrderSearch p = new ParamOrderSearch();
		p.setState(state == null ? null : state.shortValue());
		return p;
	}

	@Test
	public void orderQueries() {
		long s = id(), b = s + 1, a = s + 2;
		String p = "Q" + s;
		// Orders a to d are 1 to 4 minutes old, so newest first gives a, b, c, d.
		OSupplyerOrder paid = order(p + "a", s, b, a, 27, OrderStatusEnum.Payed, 1);
		paid.setPayOrderId(p + "pay");
		paid.setPayTime(new Date());
		baseDAO.update(paid);
		order(p + "b", s, b, a, 12, OrderStatusEnum.WaitSure, 2);
		order(p + "c", s, b, a, 12, OrderStatusEnum.PayedDeposit, 3);
		order(p + "d", s, b, a, 3, OrderStatusEnum.Canceled, 4);
		OBookAssist assist = new OBookAssist();
		assist.setSupplierOrderId(p + "c");
		assist.setTailPayType("1");
		baseDAO.save(assist);
		productOrder(p + "a", b, s, 10);
		productOrder(p + "a", b, s, 20);
		UVerifier verifier = new UVerifier();
		verifier.setWeiId(s);
		baseDAO.save(verifier);
		Limit all = Limit.buildLimit(1, 10);

		// State -1 returns all four of the buyer's orders, and page 2 of size 2 then holds c and
		// d.
		assertEquals(4, dao.find_BuyerOSupplyerOrder(param(-1), b, all).getTotalCount());
		assertEquals(Arrays.asList(p + "c", p + "d"), dao.find_BuyerOSupplyerOrder(param(-1), b, Limit.buildLimit(2, 2)).getList()
				.stream().map(OSupplyerOrder::getSupplierOrderId).collect(java.util.stream.Collectors.toList()));
		// With no state filter, the supplier sees three of the four orders.
		assertEquals(3, dao.find_SellerOSupplyerOrder(param(null), s, all).getTotalCount());
		// a is the seller on all four orders, yet only the paid one is listed for it as agent.
		assertEquals(p + "a", dao.find_OSupplyerOrderByAgent(a, param(null), all).getList().get(0).getSupplierOrderId());
		assertEquals(1, dao.find_OSupplyerOrderByAgent(a, param(null), all).getTotalCount());
		// Only b and c have order type 12, so the book-order list holds two; state 0 picks b and
		// state 4 picks c.
		assertEquals(2, dao.getSupplyBookOrderlistResult(null, s, all).getTotalCount());
		assertEquals(p + "b", dao.getSupplyBookOrderlistResult(param(0), s, all).getList().get(0).getSupplierOrderId());
		assertEquals(p + "c", dao.getSupplyBookOrderlistResult(param(4), s, all).getList().get(0).getSupplierOrderId());
		assertEquals(1, dao.getSupplyBookOrderlistResult(param(4), s, all).getTotalCount());
		ParamOrderSearch byBuyer = new ParamOrderSearch();
		byBuyer.setBuyerid(b);
		assertEquals(1, dao.find_TradingRebatesOrder(byBuyer, all).getTotalCount());
		assertNotNull(dao.getSupplyerOrder(p + "a", 1));
		// An order is found by its pay order id as well as by its own id.
		assertEquals(p + "a", dao.find_SupplyerOrderByOrderID(p + "pay").get(0).getSupplierOrderId());
		assertEquals(p + "b", dao.find_SupplyerOrderByOrderID(p + "b").get(0).getSupplierOrderId());
		String[] ids = { p + "a", p + "c" };
		assertEquals(2, dao.find_ProductOrderBySupOrderIds(ids).size());
		assertEquals(2, dao.find_ProductOrderBySupplyOrderId(p + "a").size());
		// The third argument selects the role: 1 matches the buyer and 2 the supplier, so a, which
		// is only the seller, gets nothing. Both product orders belong to a, and c has none.
		assertEquals(2, dao.getProductOrderListBySupplyOrderIds(ids, b, 1).size());
		assertEquals(2, dao.getProductOrderListBySupplyOrderIds(ids, s, 2).size());
		assertEquals(0, dao.getProductOrderListBySupplyOrderIds(ids, a, 2).size());
		// Only c has an OBookAssist row.
		assertEquals(1, dao.getOBookAssistlistBySupplyOrderIds(ids).size());
		assertEquals(1, dao.find_UVerifierList(Collections.singletonList(s)).size());
	}

	@Test
	public void paymentOrders() {
		long b = id();
		String supplyOrders = "P" + b;
		// getStatusreson carries the id of the new pay order, and both calls cover the same supply
		// order string.
		String first = dao.insertPayOrder(supplyOrders, b, 50.0, (short) 1, (short) 2).getStatusreson();
		String second = dao.insertPayOrder(supplyOrders, b, 50.0, (short) 1, (short) 2).getStatusreson();
		// Backdating the first log makes the second the newer of the two for the lookups below.
		baseDAO.executeHql("update OPayOrderLog set createTime=? where payOrderId=?", DateUtils.parseDate("2020-01-01"), first);
		assertEquals(16, dao.GenerateOrder().length());
		// Looking up by the first id, get_OPayOrderLog and get_OPayOrderLastOne return the newer
		// second log, while getOPayOrderLog returns the first log itself.
		assertEquals(second, dao.get_OPayOrderLog(first).getPayOrderId());
		assertEquals(first, dao.getOPayOrderLog(first).getPayOrderId());
		assertEquals(second, dao.get_OPayOrderLastOne(first).getPayOrderId());
		assertEquals(2, dao.getOPayOrderlistBySupplyOrderIds(new String[] { supplyOrders }).size());

		OSupplyerOrder order = order(supplyOrders, b + 1, b, 0, 3, OrderStatusEnum.Nopay, 0);
		order.setPayOrderId(first);
		baseDAO.update(order);
		// Three keys are set: first, which maps to the lock key name; the lock key itself; and the
		// PayToBank key of the supply order.
		RedisUtil.setString(first, "lock" + first, 60);
		RedisUtil.setString("lock" + first, "1", 60);
		RedisUtil.setString("PayToBank_" + supplyOrders, "1", 60);
		dao.removeOrderlock(first);
		// removeOrderlock deletes the lock and PayToBank keys but leaves the key named by the pay
		// order id.
		assertNull(RedisUtil.getString("lock" + first));
		assertNull(RedisUtil.getString("PayToBank_" + supplyOrders));
		assertEquals("lock" + first, RedisUtil.getString(first));
	}

	@Test
	public void orderStateAndTracking() {
		long s = id(), b = s + 1;
		String p = "T" + s;
		order(p + "a", s, b, 0, 12, OrderStatusEnum.WaitSure, 0);
		// Rejecting a WaitSure order sets state 11 and writes one push message for the buyer.
		assertTrue(dao.UP_supplyOrder(s, p + "a", OrderStatusEnum.Rejected));
		assertEquals(11, state(p + "a"));
		assertEquals(1L, baseDAO.count("select count(*) from UPushMessage where reciptWeiId=? and objectId=?", b, p + "a"));
		dao.addOrderRecord(b, "record", p + "a");
		dao.insertOrderFlow(p + "a", b, "flow");
		// Three flows are expected after the rejection, the record and the inserted flow.
		assertEquals(3, dao.getOrderFlows(p + "a").size());

		order(p + "b", s, b, 0, 12, OrderStatusEnum.WaitSure, 0);
		OProductOrder po = productOrder(p + "b", b, s, 30);
		// The price changes only in memory, so the DAO must take the new price from the param
		// rather than the stored 30.
		po.setPrice(20.0);
		SupplyBookOrderParam change = new SupplyBookOrderParam();
		change.setEditPriceType((short) 1);
		change.setEditPostPrice(5.0);
		change.setSupplyOrderid(p + "b");
		change.setWeiid(s);
		change.setProducts(Collections.singletonList(po));
		// Type 1 reprices the products: 20 × count 2 = 40 becomes the total price, and adding
		// postage 5 gives 45; the state becomes 10.
		assertEquals(45.0, dao.updateSupplyerOrderStateAndPrice(change, 0.0), 0.001);
		OSupplyerOrder changed = baseDAO.get(OSupplyerOrder.class, p + "b");
		assertEquals(10, changed.getState().shortValue());
		assertEquals(40.0, changed.getTotalPrice(), 0.001);
		assertEquals(20.0, baseDAO.get(OProductOrder.class, po.getProductOrderId()).getPrice(), 0.001);
		change.setEditPriceType((short) 0);
		change.setEditPostPrice(10.0);
		// Type 0 keeps the passed amount 100 and adds postage 10, giving 110, and stores the
		// postage.
		assertEquals(110.0, dao.updateSupplyerOrderStateAndPrice(change, 100.0), 0.001);
		assertEquals(10.0, baseDAO.get(OSupplyerOrder.class, p + "b").getPostage(), 0.001);

		// Each row holds type, starting state, and the state expected after
		// updateFrozenOrderAmout; only the type 1 row changes, from 0 to 4.
		short[][] details = { { 1, 0, 4 }, { 9, 3, 3 }, { 5, 0, 0 } };
		Long[] detailIds = new Long[3];
		for (int i = 0; i < 3; i++) {
			UTradingDetails d = new UTradingDetails();
			d.setSupplyOrder(p + "a");
			d.setType(details[i][0]);
			d.setState(details[i][1]);
			detailIds[i] = (Long) baseDAO.save(d);
		}
		dao.updateFrozenOrderAmout(p + "a");
		for (int i = 0; i < 3; i++) {
			assertEquals(details[i][2], baseDAO.get(UTradingDetails.class, detailIds[i]).getState().shortValue());
		}

		TOrderBackTotal back = new TOrderBackTotal();
		back.setBackOrder(String.valueOf(s));
		back.setBuyerid(b);
		baseDAO.save(back);
		// The buyer's return keyed by the string of s gets tracking number SF1 and back status 1,
		// and one row is updated.
		assertEquals(1, dao.updateTrans(b, s, "SF1", "SF"));
		TOrderBackTotal sent = dao.getRefundOrders(new Object[] { String.valueOf(s) }).get(0);
		assertEquals("SF1", sent.getTransNo());
		assertEquals(1, sent.getBackStatus().shortValue());
	}

	@Test
	public void supplyOrderOfAnotherSupplierIsNotRefused() {
		long s = id(), b = s + 1;
		order("R" + s, s, b, 0, 12, OrderStatusEnum.WaitSure, 0);
		// A different supplier cannot reject: the call returns false, the state stays 8 and no
		// push message is written.
		assertFalse(dao.UP_supplyOrder(s + 5, "R" + s, OrderStatusEnum.Rejected));
		assertEquals(8, state("R" + s));
		assertEquals(0L, baseDAO.count("select count(*) from UPushMessage where objectId=?", "R" + s));
	}

	@Test
	public void onlyTheBuyerConfirmsReceipt() {
		long s = id(), b = s + 1;
		order("C" + s, s, b, 0, 3, OrderStatusEnum.Deliveried, 0);
		// The supplier's call updates nothing; only the buyer moves the state from 2 to 3 and sets
		// the receipt time.
		assertEquals(0, dao.updateConfirReceipt(s, "C" + s));
		assertEquals(2, state("C" + s));
		assertEquals(1, dao.updateConfirReceipt(b, "C" + s));
		assertEquals(3, state("C" + s));
		assertNotNull(baseDAO.get(OSupplyerOrder.class, "C" + s).getReciptTime());
	}

	@Test
	public void supplierFinanceLists() {
		long s = id(), b = s + 1;
		String[][] fees = { { "2023-03-10", "1" }, { "2023-03-20", "0" }, { "2023-12-15", "1" }, { "2024-01-05", "1" } };
		for (String[] f : fees) {
			UPlatformServiceOrder o = new UPlatformServiceOrder();
			o.setSellerWeiid(s);
			o.setCreateTime(DateUtils.parseDate(f[0]));
			o.setState(Short.parseShort(f[1]));
			baseDAO.save(o);
		}
		Limit all = Limit.buildLimit(1, 10);
		// Year 2023 and month 03 with state 1 leave one of the March fees, and month 12 with no
		// state gives one. Empty year and month give all four.
		assertEquals(1, dao.findServiceFeeList(s, "2023", "03", "1", all).getTotalCount());
		assertEquals(1, dao.findServiceFeeList(s, "2023", "12", null, all).getTotalCount());
		assertEquals(4, dao.findServiceFeeList(s, "", "", null, all).getTotalCount());
		for (Integer reward : new Integer[] { null, 1 }) {
			USupplyChannel c = new USupplyChannel();
			c.setSupplyId((int) s);
			c.setState((short) 1);
			c.setPayedReward(reward);
			c.setCreateTime(new Date());
			baseDAO.save(c);
		}
		// The fourth argument 0 keeps one of the two channels; null keeps both.
		assertEquals(1, dao.findPayRewards(s, "", "", (short) 0, all).getTotalCount());
		assertEquals(2, dao.findPayRewards(s, "", "", null, all).getTotalCount());
		for (short st : new short[] { 1, 1, 0 }) {
			URepayLog r = new URepayLog();
			r.setWeiId(s);
			r.setState(st);
			r.setCreateTime(new Date());
			baseDAO.save(r);
		}
		// Two of the three repay logs count, and page size 1 does not lower the total.
		assertEquals(2, dao.findTradingRebates(s, Limit.buildLimit(1, 1)).getTotalCount());

		for (String day : new String[] { "2023-01-01", "2023-06-01" }) {
			UCustomerAddr addr = new UCustomerAddr();
			addr.setWeiId(b);
			addr.setRegisterTime(DateUtils.parseDate(day));
			baseDAO.save(addr);
		}
		// The newer address comes first.
		assertEquals(DateUtils.parseDate("2023-06-01"), dao.getCustomerAddressByWeiID(b).get(0).getRegisterTime());
		UWeiSeller seller = new UWeiSeller();
		seller.setWeiId(s);
		seller.setMobilePhone("13800000000");
		baseDAO.save(seller);
		assertEquals("13800000000", dao.getUserMobile(s));
		// With no seller row for b, the result is null.
		assertNull(dao.getUserMobile(b));

		UUserAssist assist = new UUserAssist();
		assist.setWeiId(s);
		assist.setIdentity(32);
		baseDAO.save(assist);
		UDemandProduct demand = new UDemandProduct();
		demand.setDemandId((int) s);
		demand.setProductId(s);
		baseDAO.save(demand);
		USupplyChannel agent = new USupplyChannel();
		agent.setDemandId((int) s);
		agent.setWeiId(b);
		agent.setChannelType((short) 1);
		baseDAO.save(agent);
		// With identity 32 and a demand for product s, s gets "4". b, with a type 1 channel on
		// that demand, gets "3". An unrelated user gets "1".
		assertEquals("4", dao.getIdentity(s, s));
		assertEquals("3", dao.getIdentity(b, s));
		assertEquals("1", dao.getIdentity(b + 1, s));
	}
}
