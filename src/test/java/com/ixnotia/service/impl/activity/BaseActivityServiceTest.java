/*
 * Integration tests for the activity service, covering flash-sale slots, supplier registration,
 * admin review, showtime scheduling and the showcase listing. Helpers at the end build the
 * fixtures. activity saves an activity that starts some days from now, and product saves a product
 * owned by seller. apply builds an unsaved registration, and reg saves one in a given state.
 * showTime saves a scheduled row and passes it to edit_actProductShowTime, which builds the
 * snapshot and showtime rows that later lookups read. Tests delete Redis keys before a call when
 * the service would otherwise return a cached list.
 */
package com.ixnotia.service.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.AActProductExp;
import com.ixnotia.bean.domain.AActProducts;
import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.SaleAreaModel;
import com.ixnotia.bean.vo.activity.AActivityProExtend;
import com.ixnotia.bean.vo.activity.AActivityProductsResult;
import com.ixnotia.bean.vo.activity.ActProductShowResult;
import com.ixnotia.bean.vo.activity.FlashSaleActivityVO;
import com.ixnotia.bean.vo.activity.SaleActivityProductModel;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.product.IProductSearchDao;
import com.ixnotia.service.activity.IBaseActivityService;
import com.ixnotia.util.RedisUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("unchecked")
public class BaseActivityServiceTest {

	@Autowired
	private IBaseActivityService service;
	@Autowired
	private IBaseDAO baseDAO;
	@Autowired
	private IProductSearchDao searchDao;

	/**
	 * A fixed base plus a nanoTime remainder gives each test instance a seller id of its own;
	 * admin is the next id.
	 */
	private final long seller = 3000000000L + System.nanoTime() % 1000000000L;
	private final long admin = seller + 1;

	@Test
	public void flashSaleZoneShowsTodaysRunningSlot() {
		// Replaces every timespan with one slot, id 7, covering the whole day, so slot 7 is
		// running whatever the current time.
		baseDAO.executeSql("delete from A_ActivityTimespans");
		baseDAO.executeSql("insert into A_ActivityTimespans (ID,Shours,Sminutes,Sseconds,Ehours,Eminutes,Eseconds) values (7,0,0,0,23,59,59)");
		LocalDate today = LocalDate.now();
		// Cache key of the flash-sale list from yesterday 23:59 to tomorrow 00:00, page 1, size 1;
		// it is deleted so the list is read from the database.
		RedisUtil.delete("actProlist_b_" + today.minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "2359_a_"
				+ today.plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "0000_index_1_size_1");
		AActivityProducts reg = reg(activity(null, -1), product(), (short) 1);
		showTime(reg, -1, date(today.atTime(0, 0)), date(today.atTime(23, 59, 59)));
		// Lowering the snapshot stock to 30 out of the total count of 100 is what makes the sold
		// count 70.
		snapshot(reg, 30);

		SaleAreaModel m = service.getSaleAreaModel(null);
		assertEquals(7, (int) m.getAreaId());
		assertEquals("http://0.m.shop.example/wap5/actflashsale?actId=7", m.getUrl());
		// The price in the tag image is the registration price 50 set by reg.
		assertEquals("http://api.shop.example/VersionThree/GenerateImg?price=50", m.getTagImageUrl());
		assertTrue(m.getImageUrl().contains("img" + reg.getProductId()));
		List<FlashSaleActivityVO> slots = service.flashSaleList();
		assertEquals(1, slots.size());
		assertEquals("抢购中", slots.get(0).getStateText());
		assertEquals(1, service.find_ActTimeSpanslist().size());
		SaleActivityProductModel p = service.flashSaleProductList(7, 1, 1).getList().get(0);
		assertEquals(reg.getProActId(), p.getProActId());
		assertEquals(70, p.getActSaledCount());
		assertEquals(15.0, p.getDisplayPrice(), 0.001);
	}

	@Test
	public void currentActivityOfAProduct() {
		AActivityProducts reg = reg(activity(null, -1), product(), (short) 1);
		LocalDate today = LocalDate.now();
		// A row spanning today makes this activity the product's current one, so both flag values
		// of getAActProducts return it.
		AActProducts row = showTime(reg, 1, date(today.atTime(0, 0)), date(today.atTime(23, 59, 58)));
		assertEquals(row.getActPid(), service.getAActProducts(reg.getProductId(), true).getActPid());
		assertEquals(row.getActPid(), service.getAActProducts(reg.getProductId(), false).getActPid());
		assertEquals(row.getActPid(), service.getAActProductsShowTime(reg.getProductId(), true).getActPid());
		assertEquals(reg.getProActId(), service.getAActivityProducts(reg.getActId(), reg.getProductId()).getProActId());
		// Key for find_AActProductsByTime(0, 0), cleared so the call queries the database.
		RedisUtil.delete("actProlist_b_0_a_0");
		assertTrue(service.find_AActProductsByTime(0, 0).stream().anyMatch(a -> a.getActPid().equals(row.getActPid())));
	}

	@Test
	public void supplierRegistersAndResubmits() {
		AActivity act = activity(null, 2);
		PProducts p1 = product(), p2 = product();
		// The first submission carries the amount 300 and two products, and the second resubmits
		// only p1 at 40. Afterwards there are still two registrations in state 0, p1 is priced 40
		// and the amount stays 300, so a resubmission updates rather than adds.
		assertEquals(ReturnStatus.Success, service.editAActivityProducts(seller, 300.0, Arrays.asList(apply(act, p1, 50.0, null), apply(act, p2, 60.0, null))).getStatu());
		assertEquals(ReturnStatus.Success, service.editAActivityProducts(seller, Arrays.asList(apply(act, p1, 40.0, null))).getStatu());
		assertEquals(2, service.count_AActivityProducts(act.getActId(), seller, (short) 0));
		assertEquals(40.0, service.getAActivityProducts(act.getActId(), p1.getProductId()).getPrice(), 0.001);
		assertEquals(300.0, service.getAActSupplier(act.getActId(), seller).getAmount(), 0.001);
		assertEquals(1, (int) service.getAActivity(act.getActId()).getSellerCount());
		assertTrue(service.find_ActivityList(1, 100000).getList().stream().anyMatch(a -> a.getActId().equals(act.getActId())));
	}

	@Test
	public void registrationListsAndDetail() {
		AActivity act = activity(null, -1);
		// One approved registration in state 1 and one applying in state 0, under the same seller;
		// the shop supplies the shop name and AActProductExp the seller count of 3.
		AActivityProducts ok = reg(act, product(), (short) 1), applying = reg(act, product(), (short) 0);
		UShopInfo shop = new UShopInfo();
		shop.setWeiId(seller);
		shop.setShopName("shop" + seller);
		baseDAO.save(shop);
		AActProductExp exp = new AActProductExp();
		exp.setProActId(ok.getProActId());
		exp.setSellerCount(3);
		baseDAO.save(exp);
		showTime(ok, 1, new Date(System.currentTimeMillis() - 3600000), new Date(System.currentTimeMillis() + 3600000));

		assertEquals(2, service.find_ApplyProductListBySellerID(act.getActId(), seller, 1, 10).getTotalCount());
		assertEquals(1, service.find_ApplyProductListBySellerID(act.getActId(), seller, (short) 0, 1, 10).getTotalCount());
		assertEquals(applying.getProActId(), service.find_AActivityProductsBySellerID(act.getActId(), seller, (short) 0).get(0).getProActId());
		AActivityProductsResult r = service.find_ActProductListBySellerID(act.getActId(), seller, (short) 1, 1, 10).getList().get(0);
		assertEquals(shop.getShopName(), r.getShopName());
		// The expected 150 equals the price 50 times the seller count 3, and 10 is the product's
		// default price.
		assertEquals(150.0, r.getSelledAmount(), 0.001);
		assertEquals(10.0, r.getPriceBf(), 0.001);
		assertEquals(1, (int) r.getProductExtends().get(0).getState());
		// 45.00 is the price 50 minus the commission 5, formatted with two decimals.
		assertEquals("45.00", service.getAActivityProductsResult(ok.getProActId()).getPriceWithOutCommission());
		assertEquals(applying.getProductId(), service.getProducts(applying.getProActId()).getProductId());
		assertEquals(2, service.find_AActivityProductsByIds(Arrays.asList(ok.getProActId(), applying.getProActId())).size());
	}

	@Test
	public void reviewApprovesLogsAndCachesTheActivity() {
		AActivityProducts reg = reg(activity(null, -1), product(), (short) 0);
		showTime(reg, 1, new Date(System.currentTimeMillis() - 3600000), new Date(System.currentTimeMillis() + 3600000));
		// Approving with state 1 and no reason records admin as verifier and empties the scheduled
		// list. The log holds the admin id followed by fixed text, and the search DAO then returns
		// the product's activity.
		assertEquals(ReturnStatus.Success, service.edit_AActivityProduct(admin, reg.getProActId(), (short) 1, null).getStatu());
		assertEquals(admin, (long) service.getProducts(reg.getProActId()).getVerifier());
		assertTrue(service.find_AActProductslist(reg.getProActId()).isEmpty());
		assertEquals(admin + "审核通过", baseDAO.getUniqueResultByHql("select content from AActProductsVerifyLog where proActId=?", reg.getProActId()));
		assertEquals(reg.getProActId(), searchDao.get_ProductAct(reg.getProductId()).getProActId());
	}

	@Test
	public void showTimesReplaceTheSchedule() {
		AActivity act = activity(null, 1);
		AActivityProducts reg = reg(act, product(), (short) 1);
		List<Long> ids = Collections.singletonList(reg.getProActId());
		// Two slots start 1.5 and 2.5 days ahead, each 0.1 day long, and give two rows.
		assertEquals(ReturnStatus.Success, service.set_ActProductShowTime(admin, ids, Arrays.asList(slot(1.5), slot(2.5))).getStatu());
		assertEquals(2, service.find_AActProductslist(reg.getProActId()).size());
		// Calling again with one slot replaces both, leaving one row with sort 999 and one
		// showtime row with the same actPid. The snapshot stock is 100, the registration's total
		// count, and each call adds one verify log.
		assertEquals(ReturnStatus.Success, service.set_ActProductShowTime(admin, ids, Arrays.asList(slot(3.5))).getStatu());
		List<AActProducts> rows = service.find_AActProductslist(reg.getProActId());
		assertEquals(1, rows.size());
		assertEquals(999, (int) rows.get(0).getSort());
		List<AActProductsShowTime> shows = baseDAO.find("from AActProductsShowTime where proActId=?", reg.getProActId());
		assertEquals(rows.get(0).getActPid(), shows.get(0).getActPid());
		assertEquals(1, shows.size());
		assertEquals(100, (int) baseDAO.get(AActShowProducts.class, reg.getProActId()).getStockCount());
		assertEquals(2, baseDAO.count("select count(*) from AActProductsVerifyLog where proActId=?", reg.getProActId()));
	}

	@Test
	public void adminListsAndMaintainsScheduledProducts() {
		AActivity act = activity(null, 1);
		AActivityProducts reg = reg(act, product(), (short) 1);
		LocalDate day = LocalDate.now().plusDays(2);
		AActProducts row = showTime(reg, 1, date(day.atTime(10, 0)), date(day.atTime(12, 0)));
		// A second registration whose slot ended about two days ago. The day filter returns only
		// row, state 0 finds only row, and state 2 also finds exactly one.
		showTime(reg(act, product(), (short) 1), 1, days(-2), days(-1.9));
		PageResult<AActivityProductsResult> page = service.find_ActDetail_prolist(day.toString(), -1, seller, act.getActId(), null, 1, 10);
		assertEquals(1, page.getTotalCount());
		assertEquals(row.getActPid(), page.getList().get(0).getActPid());
		PageResult<AActivityProductsResult> notStarted = service.find_ActDetail_prolist("0", 0, seller, act.getActId(), (short) 0, 1, 10);
		assertEquals(1, notStarted.getTotalCount());
		assertEquals(row.getActPid(), notStarted.getList().get(0).getActPid());
		assertEquals(1, service.find_ActDetail_prolist("0", 0, seller, act.getActId(), (short) 2, 1, 10).getTotalCount());
		assertEquals(0, (int) page.getList().get(0).getProductExtends().get(0).getState());
		// updateCount sets the registration's total count and updateSort the row's sort.
		// deleteActProducts removes the row together with its showtime rows, and
		// deleteActivityProducts removes the registration itself.
		service.updateCount(reg.getProActId(), 77);
		assertEquals(77, (int) service.getProducts(reg.getProActId()).getTotalCount());
		service.updateSort(row.getActPid(), (short) 5);
		assertEquals(5, (int) service.find_AActProductslist(reg.getProActId()).get(0).getSort());
		service.deleteActProducts(reg.getProActId(), row.getActPid());
		assertTrue(service.find_AActProductslist(reg.getProActId()).isEmpty());
		assertEquals(0, baseDAO.count("select count(*) from AActProductsShowTime where actPid=?", row.getActPid()));
		service.deleteActivityProducts(reg.getProActId(), act.getActId());
		assertNull(service.getProducts(reg.getProActId()));
	}

	@Test
	public void showcasePagesEachCategory() {
		AActivity act = activity(null, -1);
		// The showcase listing runs while the actId system property names this activity; the
		// finally block clears it so other tests are not affected.
		System.setProperty("actId", String.valueOf(act.getActId()));
		try {
			AActivityProducts r1 = reg(act, product(), (short) 1), r2 = reg(act, product(), (short) 1);
			// Class ids derived from nanoTime give each category only this test's registration.
			// The class is set on the saved registration object before showTime passes it to the
			// service.
			int c1 = (int) (System.nanoTime() % 100000000), c2 = c1 + 1;
			r1.setClassId(c1);
			r2.setClassId(c2);
			showTime(r1, 1, new Date(), new Date());
			showTime(r2, 1, new Date(), new Date());
			ActProductShowResult a = service.find_AActivityProducts(c1, 1, 10).getList().get(0);
			assertEquals(r1.getProductId(), a.getProductId());
			assertEquals("title" + r1.getProductId(), a.getProductTitle());
			assertEquals(50.0, a.getActPrice(), 0.001);
			assertEquals(r2.getProductId(), service.find_AActivityProducts(c2, 1, 10).getList().get(0).getProductId());
		} finally {
			System.clearProperty("actId");
		}
	}

	@Test
	public void registrationCapAndSettlementPrice() {
		AActivity plain = activity(null, 2), typed = activity(1, 2);
		List<AActivityProducts> many = new ArrayList<>();
		// Twenty-one registrations for an untyped activity are refused with SystemError, while the
		// same list moved to a typed activity is accepted.
		for (int i = 0; i < 21; i++) {
			many.add(apply(plain, new PProducts(), 1.0, null));
		}
		assertEquals(ReturnStatus.SystemError, service.editAActivityProducts(seller, many).getStatu());
		many.forEach(a -> a.setActId(typed.getActId()));
		assertEquals(ReturnStatus.Success, service.editAActivityProducts(seller, many).getStatu());
		PProducts p = product();
		// For the typed activity, a trading price of 85 against a price of 100 is refused with
		// ParamError and saves nothing, while 80 is accepted.
		assertEquals(ReturnStatus.ParamError, service.editAActivityProducts(seller, Arrays.asList(apply(typed, p, 100.0, 85.0))).getStatu());
		assertEquals(0, service.count_AActivityProducts(typed.getActId(), seller, null));
		assertEquals(ReturnStatus.Success, service.editAActivityProducts(seller, Arrays.asList(apply(typed, p, 100.0, 80.0))).getStatu());
		assertEquals(1, service.count_AActivityProducts(typed.getActId(), seller, null));
	}

	@Test
	public void reviewThatRefuses() {
		// A registration id of -1 matches nothing and gives ParamError.
		assertEquals(ReturnStatus.ParamError, service.edit_AActivityProduct(admin, -1L, (short) 1, null).getStatu());
		AActivityProducts reg = reg(activity(null, -1), product(), (short) 1);
		showTime(reg, 1, new Date(System.currentTimeMillis() - 3600000), new Date(System.currentTimeMillis() + 3600000));
		// Puts the product's activity into Redis first so the test can show that a refusal removes
		// it.
		searchDao.set_redis_productAct(reg.getProductId());
		// Refusing with state 2 stores the reason, logs the admin id with the refusal text and
		// reason, and clears both the cache entry and the search record, leaving no showtime.
		assertEquals(ReturnStatus.Success, service.edit_AActivityProduct(admin, reg.getProActId(), (short) 2, "bad").getStatu());
		assertEquals("bad", service.getProducts(reg.getProActId()).getReason());
		assertEquals(admin + "审核不通过，理由：bad", baseDAO.getUniqueResultByHql("select content from AActProductsVerifyLog where proActId=?", reg.getProActId()));
		assertNull(RedisUtil.getObject("productAct_" + reg.getProductId()));
		assertNull(searchDao.get_ProductAct(reg.getProductId()));
		assertNull(service.getAActProductsShowTime(reg.getProductId(), false));
	}

	@Test
	public void emptySlotListIsRefused() {
		AActivityProducts reg = reg(activity(null, 1), product(), (short) 1);
		// An empty slot list is refused with ParamError and schedules nothing.
		assertEquals(ReturnStatus.ParamError, service.set_ActProductShowTime(admin, Collections.singletonList(reg.getProActId()), new ArrayList<>()).getStatu());
		assertTrue(service.find_AActProductslist(reg.getProActId()).isEmpty());
	}

	/**
	 * Converts a local date-time to a Date using the system default zone.
	 */
	private static Date date(LocalDateTime t) {
		return Date.from(t.atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * A time d days from now, where fractions are allowed: 1.5 adds 129600000 ms, or 36 hours.
	 */
	private static Date days(double d) {
		return new Date(System.currentTimeMillis() + (long) (d * 86400000L));
	}

	/**
	 * Saves an active activity with state 1 that runs ten days from startDays, with applications
	 * closing at the start. A negative value means it is already running; for example, -1 started
	 * yesterday and ends in 9 days.
	 */
	private AActivity activity(Integer type, int startDays) {
		AActivity a = new AActivity();
		a.setState((short) 1);
		a.setType(type);
		a.setStartTime(days(startDays));
		a.setEndTime(days(startDays + 10));
		a.setApplyEndTime(days(startDays));
		baseDAO.save(a);
		return a;
	}

	/**
	 * Saved twice, because the title and image embed the generated product id, which exists only
	 * after the first save.
	 */
	private PProducts product() {
		PProducts p = new PProducts();
		p.setSupplierWeiId(seller);
		p.setDefaultPrice(10.0);
		p.setState((short) 1);
		p.setClassId(3);
		baseDAO.save(p);
		p.setProductTitle("title" + p.getProductId());
		p.setDefaultImg("img" + p.getProductId());
		baseDAO.update(p);
		return p;
	}

	/**
	 * Every registration gets a total count of 100 and a commission of 5; seller and state are
	 * left unset, and nothing is saved here.
	 */
	private AActivityProducts apply(AActivity act, PProducts p, Double price, Double tradding) {
		AActivityProducts a = new AActivityProducts();
		a.setActId(act.getActId());
		a.setProductId(p.getProductId());
		a.setPrice(price);
		a.setTraddingPrice(tradding);
		a.setTotalCount(100);
		a.setCommission(5.0);
		return a;
	}

	/**
	 * Saves a registration priced 50 for seller, copying the product image.
	 */
	private AActivityProducts reg(AActivity act, PProducts p, short state) {
		AActivityProducts a = apply(act, p, 50.0, null);
		a.setSellerId(seller);
		a.setState(state);
		a.setProductImg(p.getDefaultImg());
		baseDAO.save(a);
		return a;
	}

	/**
	 * The row copies the registration's state as its activity state, and the service is then
	 * called with this single row.
	 */
	private AActProducts showTime(AActivityProducts reg, int sort, Date begin, Date end) {
		AActProducts row = new AActProducts();
		row.setProActId(reg.getProActId());
		row.setActId(reg.getActId());
		row.setProductId(reg.getProductId());
		row.setActState(reg.getState());
		row.setSort(sort);
		row.setBeginTime(begin);
		row.setEndTime(end);
		baseDAO.save(row);
		service.edit_actProductShowTime(reg, Collections.singletonList(row));
		return row;
	}

	/**
	 * Expects the snapshot row that showTime created, keyed by the registration id.
	 */
	private void snapshot(AActivityProducts reg, int stock) {
		AActShowProducts s = baseDAO.get(AActShowProducts.class, reg.getProActId());
		s.setStockCount(stock);
		baseDAO.update(s);
	}

	/**
	 * A slot starting startDays from now and lasting 0.1 day, which is 2.4 hours.
	 */
	private AActivityProExtend slot(double startDays) {
		AActivityProExtend e = new AActivityProExtend();
		e.setBeginTimeDate(days(startDays));
		e.setEndtimeDate(days(startDays + 0.1));
		return e;
	}
}
