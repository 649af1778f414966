/*
 * Integration tests, run in the Spring context, for the deal and home-section methods of
 * IDealsService, covering both the admin side and the storefront side. Helpers save products
 * directly through baseDAO, then create deals and home sections through the service itself, so
 * each test checks the service's write path before its read path. Titles and class ids carry
 * nanoTime-based tags so rows left by earlier runs don't match the queries; the current-deal test
 * instead closes every open deal first. The expected values show that lists come back in ascending
 * sort order and that the image host is stripped on save and added back on read.
 */
package com.ixnotia.service.impl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.ADeals;
import com.ixnotia.bean.domain.ADealsLog;
import com.ixnotia.bean.domain.ADealsProducts;
import com.ixnotia.bean.domain.AHomeMain;
import com.ixnotia.bean.domain.AHomeProducts;
import com.ixnotia.bean.domain.PProductAssist;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.vo.ADealsVO;
import com.ixnotia.bean.vo.HomeMainVO;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.activity.SaleActivityProductModel;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.bean.vo.product.ProductModel;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.shop.IDealsService;
import com.ixnotia.util.RedisUtil;

import java.util.ArrayList;
import java.util.Arrays;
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
public class DealsServiceTest {

	/**
	 * Milliseconds in one day, used to place deal dates and activity windows relative to now.
	 */
	private static final long DAY = 86400000L;
	/**
	 * Host prefix for images; the tests expect it removed from saved paths and prepended to the
	 * paths the service returns.
	 */
	private static final String IMG = "http://img.shop.example";

	@Autowired
	private IDealsService service;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Saves a product directly. A null original price makes the service derive the display price,
	 * as the home page test shows.
	 */
	private PProducts product(String title, int state, double price, Double original) {
		PProducts p = new PProducts();
		p.setProductTitle(title);
		p.setState((short) state);
		p.setDefaultPrice(price);
		p.setOriginalPrice(original);
		p.setDefaultImg("/p/" + title + ".jpg");
		baseDAO.save(p);
		return p;
	}

	/**
	 * Creates the deal through addDeals so that it also gets product rows and a log row; the id is
	 * read back from d afterwards, so addDeals must set it on the object passed in.
	 */
	private ADeals deal(String title, int state, Date date, PProducts... products) {
		ADeals d = new ADeals();
		d.setDealsTitle(title);
		d.setState((short) state);
		d.setDealsDate(date);
		d.setPicturesHome("/d/home.jpg");
		service.addDeals(d, dealProducts(products), "op");
		return d;
	}

	/**
	 * Every row gets sort 5 and a picture with the host prefix. The first test expects the picture
	 * to be stored without the prefix and the second row's sort to come back as 99.
	 */
	private List<ADealsProducts> dealProducts(PProducts... products) {
		List<ADealsProducts> list = new ArrayList<>();
		for (PProducts p : products) {
			ADealsProducts dp = new ADealsProducts();
			dp.setProductId(p.getProductId());
			dp.setPicture(IMG + "/dp/" + p.getProductTitle() + ".jpg");
			dp.setDescription("desc " + p.getProductTitle());
			dp.setSort(5);
			list.add(dp);
		}
		return list;
	}

	/**
	 * Creates the section through addhomepc and fails the test at once if it is refused, so a
	 * clash of class, position and type shows up here rather than in a later assertion.
	 */
	private AHomeMain home(int classId, int position, int type, int state, PProducts... products) {
		AHomeMain h = new AHomeMain();
		h.setClassId(classId);
		h.setPosition((short) position);
		h.setType((short) type);
		h.setState((short) state);
		h.setClassName("c" + classId);
		h.setHomeImage("/h/" + position + ".jpg");
		assertEquals(ReturnStatus.Success, service.addhomepc(h, homeProducts(products)).getStatu());
		return h;
	}

	/**
	 * Sort values count down from the number of products, so the first product gets the highest
	 * one: with a, off, b they are 3, 2, 1, and the ascending listings therefore put b first.
	 */
	private List<AHomeProducts> homeProducts(PProducts... products) {
		List<AHomeProducts> list = new ArrayList<>();
		for (int i = 0; i < products.length; i++) {
			AHomeProducts hp = new AHomeProducts();
			hp.setProductId(products[i].getProductId());
			hp.setSort(products.length - i);
			list.add(hp);
		}
		return list;
	}

	/**
	 * Gives the product an activity window from begin to end, and nanoTime keeps the show-time id
	 * distinct between calls. The activity price 15 and the show price 16 differ so the test can
	 * tell which one a listing uses, and stock 7 is the value it expects to see.
	 */
	private void act(PProducts p, long begin, long end) {
		AActivityProducts ap = new AActivityProducts();
		ap.setProductId(p.getProductId());
		ap.setState((short) 1);
		ap.setPrice(15.0);
		baseDAO.save(ap);
		AActProductsShowTime st = new AActProductsShowTime();
		st.setActPid(System.nanoTime());
		st.setProActId(ap.getProActId());
		st.setProductId(p.getProductId());
		st.setBeginTime(new Date(begin));
		st.setEndTime(new Date(end));
		baseDAO.save(st);
		AActShowProducts sp = new AActShowProducts();
		sp.setProActId(ap.getProActId());
		sp.setPrice(16.0);
		sp.setStockCount(7);
		baseDAO.save(sp);
	}

	/**
	 * Anything that is not a ProductModel is cast to ProductInfo, so a list of any other type
	 * fails with ClassCastException.
	 */
	private List<Object> ids(List<?> list) {
		List<Object> ids = new ArrayList<>();
		for (Object o : list) {
			ids.add(o instanceof ProductModel ? ((ProductModel) o).getProductId() : ((ProductInfo) o).getProductId());
		}
		return ids;
	}

	/**
	 * getDealsProducts puts the deal-product row id in stockCount and gives off-shelf products a
	 * null product id. The loop sets sort 1 for the off product, 2 for b and 3 for everything
	 * else, which yields the listing order off, b, a.
	 */
	private List<ProductInfo> sortOffThenBThenA(ADeals d, PProducts b) {
		List<ProductInfo> list = service.getDealsProducts(d.getDealsId());
		for (ProductInfo p : list) {
			service.upSetSort(p.getStockCount(), p.getProductId() == null ? 1 : p.getProductId().equals(b.getProductId()) ? 2 : 3);
		}
		return list;
	}

	@Test
	public void addDealsSavesDealProductsAndLogAndSavingAgainReplacesProducts() {
		PProducts a = product("a", 1, 10, null), b = product("b", 1, 20, null), c = product("c", 1, 30, null);
		ADeals d = deal("new", 1, new Date(), a, b);
		// A positive id shows that addDeals inserted the deal and wrote the new id back into d.
		assertTrue(d.getDealsId() > 0);
		List<ADealsProducts> rows = baseDAO.find("from ADealsProducts where dealsId=? order by id", d.getDealsId());
		assertEquals(2, rows.size());
		assertEquals("/dp/a.jpg", rows.get(0).getPicture());
		// The sort of 5 given by dealProducts comes back as 99 for this row, so addDeals does not
		// keep the caller's sort here.
		assertEquals(Integer.valueOf(99), rows.get(1).getSort());

		// Saving the same deal again replaces its product rows instead of adding to them: only c's
		// row remains.
		d.setDealsTitle("edited");
		service.addDeals(d, dealProducts(c), "op2");
		rows = baseDAO.find("from ADealsProducts where dealsId=?", d.getDealsId());
		assertEquals(1, rows.size());
		assertEquals(c.getProductId(), rows.get(0).getProductId());
		assertEquals("edited", service.getADeals(d.getDealsId()).getDealsTitle());
		List<ADealsLog> logs = baseDAO.find("from ADealsLog where dealsId=? order by id", d.getDealsId());
		// The log content differs between the first save and the re-save, and each entry keeps its
		// own operator.
		assertEquals(Arrays.asList("op:添加了特卖产品", "op2:修改了特卖产品"),
				Arrays.asList(logs.get(0).getOperator() + ":" + logs.get(0).getContent(), logs.get(1).getOperator() + ":" + logs.get(1).getContent()));

		// An id of 0 counts as new, so addDeals inserts the deal and assigns a fresh id instead of
		// updating a row 0.
		ADeals zero = new ADeals();
		zero.setDealsId(0);
		zero.setDealsTitle("zero");
		service.addDeals(zero, dealProducts(a), "op");
		assertTrue(zero.getDealsId() > 0);
		assertEquals(1, baseDAO.count("select count(*) from ADealsProducts where dealsId=?", zero.getDealsId()));
	}

	@Test
	public void dealAdminListsTogglesSortsAndRemovesProducts() {
		// A unique title tag, so the title search below sees only the three deals made here.
		String tag = "adm" + System.nanoTime();
		long now = System.currentTimeMillis();
		PProducts a = product("a", 1, 10, 15.0), b = product("b", 1, 20, null), off = product("off", 2, 30, null);
		// old holds an on-shelf product with an original price, one without, and an off-shelf
		// product (state 2).
		ADeals old = deal(tag + " old", 1, new Date(now - 2 * DAY), a, b, off);
		ADeals mid = deal(tag + " mid", 0, new Date(now - DAY));
		// A deal with state -1, which the state -1 listing below still leaves out.
		deal(tag + " gone", -1, new Date(now));

		ADealsVO vo = service.getADeals(old.getDealsId());
		assertEquals(IMG + "/d/home.jpg", vo.getPicturesHome());
		// Both id 0 and a negative id give null rather than an error.
		assertNull(service.getADeals(0));
		assertNull(service.getADeals(-old.getDealsId()));

		// State -1 leaves out the deal whose own state is -1, so 2 of the 3 tagged deals count.
		// With one deal per page, the newer mid is on page 1 and old on page 2.
		PageResult<ADealsVO> page = service.getADeals(tag, (short) -1, Limit.buildLimit(1, 1));
		assertEquals(2, page.getTotalCount());
		assertEquals(mid.getDealsId(), page.getList().get(0).getDealsId());
		assertEquals(old.getDealsId(), service.getADeals(tag, (short) -1, Limit.buildLimit(2, 1)).getList().get(0).getDealsId());
		// State 1 returns old alone.
		assertEquals(old.getDealsId(), service.getADeals(tag, (short) 1, Limit.buildLimit(1, 5)).getList().get(0).getDealsId());
		// A search with no match gives null, not an empty page.
		assertNull(service.getADeals(tag + "x", (short) -1, Limit.buildLimit(1, 5)));

		// The state passed in is the current one and gets flipped: old goes from 1 to 0, and mid
		// from 0 to 1.
		service.upOpenCancel(old.getDealsId(), (short) 1);
		service.upOpenCancel(mid.getDealsId(), (short) 0);
		assertEquals(Short.valueOf((short) 0), service.getADeals(old.getDealsId()).getState());
		assertEquals(Short.valueOf((short) 1), service.getADeals(mid.getDealsId()).getState());

		// All three products are listed, the off-shelf one included.
		assertEquals(3, sortOffThenBThenA(old, b).size());
		List<ProductInfo> list = service.getDealsProducts(old.getDealsId());
		assertEquals(Arrays.asList(null, b.getProductId(), a.getProductId()), ids(list));
		// The off-shelf product stays in the list as type 1 with a null id. ProductInfo fields are
		// reused here: companyName holds the deal picture with its host, and shopClass holds the
		// description.
		assertEquals(Integer.valueOf(1), list.get(0).getType());
		assertEquals(IMG + "/dp/off.jpg", list.get(0).getCompanyName());
		assertEquals("desc a", list.get(2).getShopClass());
		// a's display price is its original price 15, not its default 10. Its picture gets a 24x24
		// size suffix and the host.
		assertEquals(Double.valueOf(15.0), list.get(2).getDisplayPrice());
		assertEquals(IMG + "/p/a_24x24.jpg", list.get(2).getProductPicture());

		// Deletes by deal-product row id, which is carried in stockCount; here it is b's row.
		service.updeldealspro(list.get(1).getStockCount());
		assertEquals(Arrays.asList(null, a.getProductId()), ids(service.getDealsProducts(old.getDealsId())));
		// A deal with no products gives null, and so does id 0.
		assertNull(service.getDealsProducts(mid.getDealsId()));
		assertNull(service.getDealsProducts(0));
	}

	@Test
	public void currentDealIsLatestOpenOneAndItsProductsArePaged() {
		// Closes every open deal so that rows from other tests cannot become the current one.
		baseDAO.executeHql("update ADeals set state=0 where state=1");
		long now = System.currentTimeMillis();
		PProducts a = product("a", 1, 10, null), b = product("b", 1, 20, 25.0), off = product("off", 3, 30, null);
		// older is open but earlier, closed is newer but has state 0, and future is open but dated
		// two days ahead. That leaves cur, dated yesterday, as the latest open deal not in the
		// future.
		deal("older", 1, new Date(now - 3 * DAY));
		ADeals cur = deal("current", 1, new Date(now - DAY), a, b, off);
		deal("closed", 0, new Date(now));
		deal("future", 1, new Date(now + 2 * DAY));
		assertEquals(cur.getDealsId(), service.getADeals().getDealsId());

		// Orders cur's products as off, b, a.
		sortOffThenBThenA(cur, b);
		PageResult<SaleActivityProductModel> page = service.getDealsProducts(cur.getDealsId(), Limit.buildLimit(1, 2));
		// The paged count includes the off-shelf product.
		assertEquals(3, page.getTotalCount());
		assertEquals(Arrays.asList(null, b.getProductId()), ids(page.getList()));
		// In this view the description comes back as actDescription, and b's display price is its
		// original price 25.
		assertEquals("desc off", page.getList().get(0).getActDescription());
		assertEquals(Double.valueOf(25.0), page.getList().get(1).getDisplayPrice());
		assertEquals(a.getProductId(), service.getDealsProducts(cur.getDealsId(), Limit.buildLimit(2, 2)).getList().get(0).getProductId());
		// A page past the end (page 3 of size 2 over 3 rows) gives null.
		assertNull(service.getDealsProducts(cur.getDealsId(), Limit.buildLimit(3, 2)));
	}

	@Test
	public void homeSectionAdminSavesFindsTogglesAndListsProducts() {
		// The class id comes from nanoTime and is kept below 10^9, so it fits an int and differs
		// between runs.
		int cid = (int) (System.nanoTime() % 1000000000);
		PProducts a = product("a", 1, 10, null), b = product("b", 1, 20, null), off = product("off", 2, 30, null);
		// h1 holds a, off and b with sorts 3, 2, 1; h2 is closed; the third section has type 2.
		AHomeMain h1 = home(cid, 1, 1, 1, a, off, b);
		AHomeMain h2 = home(cid, 2, 1, 0);
		home(cid, 3, 2, 1);

		// Same class, position and type as h1, so addhomepc refuses it with DataError and the row
		// count stays at 3.
		AHomeMain dup = new AHomeMain();
		dup.setClassId(cid);
		dup.setPosition((short) 1);
		dup.setType((short) 1);
		assertEquals(ReturnStatus.DataError, service.addhomepc(dup, homeProducts(a)).getStatu());
		assertEquals(3, baseDAO.count("select count(*) from AHomeMain where classId=?", cid));
		// Home id 0 counts as new. The negated class id keeps this section out of the counts for
		// cid.
		AHomeMain zero = new AHomeMain();
		zero.setHomeId(0);
		zero.setClassId(-cid);
		assertEquals(ReturnStatus.Success, service.addhomepc(zero, homeProducts(a)).getStatu());
		assertEquals(1, baseDAO.count("select count(*) from AHomeProducts where homeId=?", zero.getHomeId()));

		// Ascending sort puts b (sort 1) before a (sort 3), and the off-shelf product is left out.
		assertEquals(Arrays.asList(b.getProductId(), a.getProductId()), ids(service.getAHomeMainProducts(h1.getHomeId())));
		assertNull(service.getAHomeMainProducts(0));
		// Saving h1 again replaces its product list with b alone.
		h1.setLead("edited");
		assertEquals(ReturnStatus.Success, service.addhomepc(h1, homeProducts(b)).getStatu());
		assertEquals(Arrays.asList(b.getProductId()), ids(service.getAHomeMainProducts(h1.getHomeId())));

		HomeMainVO vo = service.getAHomeMain(h1.getHomeId());
		assertEquals("edited", vo.getLead());
		// The stored image path comes back with the host prefix.
		assertEquals(IMG + "/h/1.jpg", vo.getHomeImage());
		assertNull(service.getAHomeMain(0));
		// With home id 0 the lookup goes by class id; when a home id is given, it wins over a
		// class id that matches nothing.
		assertEquals(cid, service.getAHomeMain(0, cid).getClassId().intValue());
		assertEquals(h1.getHomeId(), service.getAHomeMain(h1.getHomeId(), cid + 1).getHomeId());
		// Lookup by example: h2's id with its type 1 matches, while the same id with type 2 does
		// not.
		AHomeMain key = new AHomeMain();
		key.setHomeId(h2.getHomeId());
		key.setType((short) 1);
		assertEquals(Short.valueOf((short) 2), service.getAHomeMain(key).getPosition());
		key.setType((short) 2);
		assertNull(service.getAHomeMain(key));

		// State -1 counts all three sections of the class, state 1 gives h1 and the third section,
		// and position 2 gives h2 alone.
		assertEquals(3, service.getAHomeMain(cid, 0, (short) -1, Limit.buildLimit(1, 2)).getTotalCount());
		assertEquals(2, service.getAHomeMain(cid, 0, (short) 1, Limit.buildLimit(1, 5)).getList().size());
		assertEquals(h2.getHomeId(), service.getAHomeMain(cid, 2, (short) -1, Limit.buildLimit(1, 5)).getList().get(0).getHomeId());
		// Same flip as for deals: h1 goes from 1 to 0, and h2 from 0 to 1.
		service.upOpenHome(h1.getHomeId(), (short) 1);
		service.upOpenHome(h2.getHomeId(), (short) 0);
		assertEquals(Short.valueOf((short) 0), service.getAHomeMain(h1.getHomeId()).getState());
		assertEquals(Short.valueOf((short) 1), service.getAHomeMain(h2.getHomeId()).getState());
		// A state that no section has gives null.
		assertNull(service.getAHomeMain(cid, 0, (short) 5, Limit.buildLimit(1, 5)));
	}

	@Test
	public void homeProductPagesAreCachedAndHotProductsRankBySales() {
		int cid = (int) (System.nanoTime() % 1000000000);
		// a has no original price, b has 22, and off is state 2 so listings drop it. With sorts a
		// 4, b 3, off 2, c 1, the order is c, b, a.
		PProducts a = product("a", 1, 12.3, null), b = product("b", 1, 20, 22.0), c = product("c", 1, 30, null),
				off = product("off", 2, 40, null);
		AHomeMain h = home(cid, 1, 3, 1, a, b, off, c);
		// A second section in the same class with type 4, so the class-and-type query below has to
		// filter by type.
		home(cid, 2, 4, 1, product("other", 1, 1, null));
		// Sales totals are 5 for a and 50 for b; c and off get no PProductAssist row.
		int[] sales = { 5, 50 };
		PProducts[] ps = { a, b };
		for (int i = 0; i < 2; i++) {
			PProductAssist pa = new PProductAssist();
			pa.setProductId(ps[i].getProductId());
			pa.setTotalCount(sales[i]);
			baseDAO.save(pa);
		}
		long now = System.currentTimeMillis();
		// b's activity is running now, while c's starts tomorrow and so must not apply yet.
		act(b, now - DAY, now + DAY);
		act(c, now + DAY, now + 2 * DAY);
		String key = "SecondaryPage_h_" + h.getHomeId() + "_cid_0_index_1_size_2";
		// Removes pages cached by earlier runs, so the first call below builds its page from the
		// database and stores it under key.
		RedisUtil.delete(key);
		RedisUtil.delete("SecondaryPage_h_0_cid_" + cid + "_index_1_size_5_type3");

		PageResult<ProductModel> page = service.getAHomeMainProducts(h.getHomeId(), Limit.buildLimit(1, 2));
		assertEquals(3, page.getTotalCount());
		// Page 1 holds c and b; a is on page 2.
		assertEquals(Arrays.asList(c.getProductId(), b.getProductId()), ids(page.getList()));
		assertEquals(Double.valueOf(22.0), page.getList().get(1).getDisplayPrice());
		// With no original price, the display price is 1.5 times the default: c gives 30 × 1.5 =
		// 45 and a gives 12.3 × 1.5 = 18.45, while b shows its original 22.
		assertEquals(Double.valueOf(45.0), page.getList().get(0).getDisplayPrice());
		// c's future activity leaves actPrice null and ty 0. b carries the show price 16 (not the
		// activity price 15), stock 7 and ty 1.
		assertEquals(Arrays.asList(null, 0, 16.0, 7, 1), Arrays.asList(page.getList().get(0).getActPrice(), page.getList().get(0).getTy(),
				page.getList().get(1).getActPrice(), page.getList().get(1).getStockCount(), page.getList().get(1).getTy()));
		assertEquals(a.getProductId(), service.getAHomeMainProducts(h.getHomeId(), Limit.buildLimit(2, 2)).getList().get(0).getProductId());
		assertEquals(Double.valueOf(18.45), service.getAHomeMainProducts(h.getHomeId(), Limit.buildLimit(2, 2)).getList().get(0).getDisplayPrice());
		// After c is taken off the shelf, both the cached entry and the service still list c on
		// page 1, so the page is answered from Redis rather than rebuilt.
		baseDAO.executeHql("update PProducts set state=2 where productId=?", c.getProductId());
		assertEquals(c.getProductId(), ((PageResult<ProductModel>) RedisUtil.getObject(key)).getList().get(0).getProductId());
		assertEquals(c.getProductId(), service.getAHomeMainProducts(h.getHomeId(), Limit.buildLimit(1, 2)).getList().get(0).getProductId());

		// Querying by class id and type 3 returns h's products without c, which is now off shelf:
		// b, then a. With home id, class and type all 0, the call gives null.
		assertEquals(Arrays.asList(b.getProductId(), a.getProductId()),
				ids(service.getAHomeMainProducts(0, cid, 3, Limit.buildLimit(1, 5)).getList()));
		assertNull(service.getAHomeMainProducts(0, 0, 0, Limit.buildLimit(1, 5)));

		// Puts c back on the shelf.
		baseDAO.executeHql("update PProducts set state=1 where productId=?", c.getProductId());
		List<ProductModel> hot = service.getHotMainProducts(h.getHomeId());
		// Hot products rank by sales, highest first; c has no sales row and counts as 0, and off
		// is still left out.
		assertEquals(Arrays.asList(b.getProductId(), a.getProductId(), c.getProductId()), ids(hot));
		assertEquals(Arrays.asList(50, 5, 0), Arrays.asList(hot.get(0).getSaleCount(), hot.get(1).getSaleCount(), hot.get(2).getSaleCount()));
		assertEquals(Double.valueOf(22.0), hot.get(0).getDisplayPrice());
		// An id with no section gives null.
		assertNull(service.getHotMainProducts(h.getHomeId() + 100000));
	}
}
