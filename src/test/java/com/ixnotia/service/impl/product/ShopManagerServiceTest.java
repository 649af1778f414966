/*
 * Integration tests for the shop-manager service. They cover creating and editing two-level shop
 * categories with their validation messages, listing shop products with agent prices and price
 * visibility, searching supplier products, shop ads, and lists of activity products. Each test
 * takes ids from nanoTime and seeds rows through the DAO. It then checks both the service's result
 * and the rows the service wrote.
 */
package com.ixnotia.service.impl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PPriceShow;
import com.ixnotia.bean.domain.PProductRelation;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.PcUserAdnotice;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.USupplyDemand;
import com.ixnotia.bean.vo.LoginUser;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.bean.vo.product.ProductQuery;
import com.ixnotia.bean.vo.product.Products;
import com.ixnotia.bean.vo.product.ShopClassVO;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.product.IShopManagerService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("unchecked")
public class ShopManagerServiceTest {

	@Autowired
	private IShopManagerService service;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Keeping ids below one billion lets them pass the int casts used for supply ids and class
	 * ids.
	 */
	private static long id() {
		return System.nanoTime() % 1000000000L;
	}

	private static LoginUser user(long weiId) {
		LoginUser u = new LoginUser();
		u.setWeiID(weiId);
		return u;
	}

	/**
	 * A null id asks for a new category, and an existing id asks for an edit of that category.
	 */
	private static ShopClassVO vo(Integer id, String name, ShopClassVO... children) {
		ShopClassVO v = new ShopClassVO();
		v.setClassId(id);
		v.setClassName(name);
		v.setChildClass(Arrays.asList(children));
		return v;
	}

	private PProducts product(long seller, String title, Double price) {
		PProducts p = new PProducts();
		p.setSupplierWeiId(seller);
		p.setProductTitle(title);
		p.setDefaultPrice(price);
		p.setState((short) 1);
		baseDAO.save(p);
		return p;
	}

	/**
	 * Places a product in a shop category with state 1. The weiId is the shop and supplier is the
	 * seller, and the two may differ.
	 */
	private void shelve(long weiId, long supplier, long productId, int classId) {
		PClassProducts c = new PClassProducts();
		c.setWeiId(weiId);
		c.setSupplierweiId(supplier);
		c.setProductId(productId);
		c.setClassId(classId);
		c.setState((short) 1);
		c.setSort((short) 0);
		c.setCreateTime(new Date());
		baseDAO.save(c);
	}

	@Test
	public void shopCategoriesCreateEditAndList() throws Exception {
		long weiId = id();
		ReturnModel created = service.editShopClass(vo(null, "A", vo(null, "a1"), vo(null, "a2")), user(weiId));
		assertEquals(ReturnStatus.Success, created.getStatu());
		// The saved list holds the parent first and then the children in the order given, each
		// child carrying the parent's generated sid.
		List<PShopClass> saved = (List<PShopClass>) created.getBasemodle();
		PShopClass a = saved.get(0), a1 = saved.get(1), a2 = saved.get(2);
		assertEquals(a.getSid(), a1.getParetId());
		assertEquals(3, service.getShopClassList(weiId, 1).size());

		ReturnModel edited = service.editShopClass(vo(a.getSid(), "A", vo(a1.getSid(), "a1x")), user(weiId));
		assertEquals(ReturnStatus.Success, edited.getStatu());
		assertEquals("a1x", baseDAO.get(PShopClass.class, a1.getSid()).getSname());

		// a1 holds two products the shop supplies itself, while a2 holds only a product from weiId
		// + 1. The true flag returns only a1, and the false flag with a null state returns two
		// classes.
		shelve(weiId, weiId, id(), a1.getSid());
		shelve(weiId, weiId, id(), a1.getSid());
		shelve(weiId, weiId + 1, id(), a2.getSid());
		assertEquals(Arrays.asList(a1.getSid()), service.find_shopClasslist(weiId, true, (short) 1).stream().map(PShopClass::getSid).collect(Collectors.toList()));
		assertEquals(2, service.find_shopClasslist(weiId, false, null).size());
	}

	@Test
	public void duplicateAndMissingCategoriesAreRefused() throws Exception {
		long weiId = id();
		LoginUser u = user(weiId);
		List<PShopClass> saved = (List<PShopClass>) service.editShopClass(vo(null, "A", vo(null, "a1")), u).getBasemodle();
		// A duplicate top-level name is refused with ValidCodeError and a message. A duplicate
		// second-level name is refused even under a new parent, and the count shows that no second
		// a1 was written.
		ReturnModel dup1 = service.editShopClass(vo(null, "A"), u);
		assertEquals(ReturnStatus.ValidCodeError, dup1.getStatu());
		assertEquals("一级店铺分类名称已存在", dup1.getStatusreson());
		assertEquals("二级店铺分类名称已存在", service.editShopClass(vo(null, "B", vo(null, "a1")), u).getStatusreson());
		assertEquals(1, baseDAO.count("select count(*) from PShopClass where weiid=? and sname='a1'", weiId));

		// An id near Integer.MAX_VALUE is used as a category that does not exist.
		int missing = Integer.MAX_VALUE - (int) (weiId % 1000);
		ReturnModel noParent = service.editShopClass(vo(missing, "X", vo(null, "x1")), u);
		// A missing parent gives DataError, and its child x1 is not saved.
		assertEquals(ReturnStatus.DataError, noParent.getStatu());
		assertEquals("一级店铺分类不存在", noParent.getStatusreson());
		assertEquals(0, baseDAO.count("select count(*) from PShopClass where weiid=? and sname='x1'", weiId));
		assertEquals("二级店铺分类不存在", service.editShopClass(vo(saved.get(0).getSid(), "A", vo(missing, "x1")), u).getStatusreson());

		// Categories owned by another weiId are treated as missing, and their names stay
		// unchanged.
		LoginUser other = user(-weiId);
		assertEquals("一级店铺分类不存在", service.editShopClass(vo(saved.get(0).getSid(), "Y"), other).getStatusreson());
		assertEquals("二级店铺分类不存在", service.editShopClass(vo(null, "Z", vo(saved.get(1).getSid(), "y1")), other).getStatusreson());
		assertEquals("A", baseDAO.get(PShopClass.class, saved.get(0).getSid()).getSname());
		assertEquals("a1", baseDAO.get(PShopClass.class, saved.get(1).getSid()).getSname());
	}

	@Test
	public void shopProductsShowPricesByAgentAndStore() throws Exception {
		long shop = id();
		long agent = shop + 1, buyer = shop + 2;
		PProducts p1 = product(shop, "p1", 10.0);
		p1.setOriginalPrice(12.0);
		baseDAO.update(p1);
		shelve(shop, shop, p1.getProductId(), 1);
		shelve(shop, shop, product(shop, "p2", 20.0).getProductId(), 1);
		shelve(shop, shop, product(shop, "p3", 30.0).getProductId(), 1);
		USupplyDemand demand = new USupplyDemand();
		demand.setTitle("demand");
		demand.setOrderAmout(500.0);
		baseDAO.save(demand);
		UDemandProduct dp = new UDemandProduct();
		dp.setDemandId(demand.getDemandId());
		dp.setProductId(p1.getProductId());
		baseDAO.save(dp);
		// A relation whose product is its own sub-product supplies the agent price of 6.
		PProductRelation rel = new PProductRelation();
		rel.setProductId(p1.getProductId());
		rel.setSubProductId(p1.getProductId());
		rel.setProxyPrice(6.0);
		rel.setFloorPrice(8.0);
		baseDAO.save(rel);
		// This channel makes agent an agent of the shop through a demand with an order amount of
		// 500, which shows up as the store buy amount.
		USupplyChannel channel = new USupplyChannel();
		channel.setSupplyId((int) shop);
		channel.setWeiId(agent);
		channel.setDemandId(demand.getDemandId());
		channel.setChannelType((short) 1);
		channel.setState((short) 1);
		baseDAO.save(channel);
		// The shop hides the agent price (dl 0) and shows the ld price. The agent still gets dl
		// visibility 1, while an ordinary buyer gets 0.
		PPriceShow show = new PPriceShow();
		show.setWeiId(shop);
		show.setDlPriceShow((short) 0);
		show.setLdPriceShow((short) 1);
		baseDAO.save(show);

		ProductQuery q = new ProductQuery();
		q.setShopWeiId(shop);
		q.setPageIndex(1);
		q.setPageSize(5);
		Products forAgent = service.getProductsList(q, user(agent)).getList().stream().filter(p -> "p1".equals(p.getProductName())).findFirst().get();
		assertEquals(Integer.valueOf(1), forAgent.getCurrentUserIsAgent());
		assertEquals(Integer.valueOf(1), forAgent.getDlPriceVisibility());
		assertEquals(Double.valueOf(6.0), forAgent.getAgentPrice());
		assertEquals(Double.valueOf(500.0), forAgent.getStoreBuyAmount());
		// The displayed price is the original price of 12, not the default price of 10.
		assertEquals(Double.valueOf(12.0), forAgent.getDisplayPrice());

		q.setPageSize(2);
		// With a page size of 2, the total is still 3 but only two products come back.
		PageResult<Products> page = service.getProductsList(q, user(buyer));
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getList().size());
		for (Products p : page.getList()) {
			assertNull(p.getCurrentUserIsAgent());
			assertEquals(Integer.valueOf(0), p.getDlPriceVisibility());
			assertEquals(Integer.valueOf(1), p.getLdPriceVisibility());
		}
	}

	@Test
	public void supplierProductsByClassOrTitleAndShopAds() {
		long seller = id();
		PProducts tea = product(seller, "green tea", 5.0);
		product(seller, "black tea", 6.0);
		product(seller, "silk", 7.0);
		shelve(seller, seller, tea.getProductId(), 77);
		// Class 77 holds only the green tea, while the title search for "tea" matches two products
		// and returns one per page.
		assertEquals(Arrays.asList(tea.getProductId()), service.find_productlist(seller, 77, null, null, 1, 10).getList().stream().map(PProducts::getProductId).collect(Collectors.toList()));
		PageResult<PProducts> byTitle = service.find_productlist(seller, null, null, "tea", 1, 1);
		assertEquals(2, byTitle.getTotalCount());
		assertEquals(1, byTitle.getList().size());
		assertEquals(3, service.find_PProductsResult(seller, null, 1, 10).getTotalCount());

		// Each pair is {status, sort}. Only the two status-2 ads come back, sorted ascending, so
		// sort 1 is first.
		for (int[] a : new int[][] { { 2, 5 }, { 2, 1 }, { 1, 0 } }) {
			PcUserAdnotice ad = new PcUserAdnotice();
			ad.setWeiId(seller);
			ad.setStatus(a[0]);
			ad.setSort(a[1]);
			baseDAO.save(ad);
		}
		List<PcUserAdnotice> ads = service.findPcUserAdnoticeByWeiid(seller);
		assertEquals(2, ads.size());
		assertEquals(Integer.valueOf(1), ads.get(0).getSort());
	}

	@Test
	public void activityProductListsAndSupplier() {
		long seller = id();
		// Deactivating every active type-1 activity means neither list has an activity to read, so
		// both return null.
		baseDAO.executeHql("update AActivity set state=0 where state=1 and type=1");
		assertNull(service.find_Shop828ProductId(seller, 1, 10));
		assertNull(service.find_Product828ProductId(1, 10));
		AActivity act = new AActivity();
		act.setState((short) 1);
		act.setType(1);
		baseDAO.save(act);
		for (int i = 0; i < 3; i++) {
			PProducts p = product(seller, "act" + i, 9.0);
			AActivityProducts ap = new AActivityProducts();
			ap.setActId(act.getActId());
			ap.setSellerId(seller);
			ap.setProductId(p.getProductId());
			ap.setProductTitle(p.getProductTitle());
			ap.setPrice(8.0);
			ap.setState((short) 1);
			// Adding i milliseconds makes act2 the latest. It is listed first in the seller's own
			// list with stock 12 (10 + 2).
			ap.setCreateTime(new Date(System.currentTimeMillis() + i));
			baseDAO.save(ap);
			AActShowProducts show = new AActShowProducts();
			show.setProActId(ap.getProActId());
			show.setStockCount(10 + i);
			baseDAO.save(show);
		}
		PageResult<ProductInfo> own = service.find_Shop828ProductId(seller, 1, 10);
		assertEquals(3, own.getTotalCount());
		assertEquals("act2", own.getList().get(0).getProductName());
		assertEquals(Integer.valueOf(12), own.getList().get(0).getStockCount());
		// The list over all sellers also totals 3 and returns two on a page of size 2.
		PageResult<ProductInfo> all = service.find_Product828ProductId(1, 2);
		assertEquals(3, all.getTotalCount());
		assertEquals(2, all.getList().size());
		assertEquals(Long.valueOf(seller), all.getList().get(0).getSellerWid());

		AActSupplier s = new AActSupplier();
		s.setSupplyWeiid(seller);
		s.setActId(act.getActId());
		baseDAO.save(s);
		assertEquals(s.getId(), service.getActSupplier(seller).getId());
	}
}
