/*
 * Integration tests for the shopping cart service. They cover the cart list, which groups a
 * buyer's rows by supplier, prices them and marks rows whose product or style cannot be sold; the
 * buy-limit cut applied during an activity; the voucher exchange that builds a settlement view;
 * and the parsing of one cart item from JSON. Helpers save shops, products, styles, wallets, cart
 * rows and activities directly through baseDAO. Every id that must be unique (buyer, shop,
 * activity, or a style or product that does not exist) is drawn from the shared counter seq, and
 * tests that use Redis set or delete their own key.
 */
package com.ixnotia.service.impl.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.bean.domain.PProductStyles;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShevleBatchPrice;
import com.ixnotia.bean.domain.TShoppingCar;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UWallet;
import com.ixnotia.bean.dto.shoppingcart.ShopCarDTO;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.order.BAddressVO;
import com.ixnotia.bean.vo.order.BShoppingCartProductVO;
import com.ixnotia.bean.vo.order.BShoppingCartVO;
import com.ixnotia.bean.vo.shoppingcart.ShoppingCar;
import com.ixnotia.bean.vo.shoppingcart.ShoppingCarList;
import com.ixnotia.bean.vo.shoppingcart.Style;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.shoppingcart.IBaseCartNewService;
import com.ixnotia.util.RedisUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("unchecked")
public class BaseShoppingCartServiceImpTest {

	@Autowired
	private IBaseCartNewService cartService;

	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Seeded from nanoTime and only ever pre-incremented, so each id drawn is new within the run
	 * and unlikely to collide with rows from earlier runs.
	 */
	private static long seq = System.nanoTime();

	@Test
	public void listGroupsRowsByShopAndMarksTheDroppedProductInvalid() {
		// pb is state 2, which the list treats as not for sale.
		long buyer = ++seq, supA = shop("ShopA"), supB = shop("ShopB");
		long pa = product(supA, 1, 10.0), sa = style(pa, 10.0), pb = product(supB, 2, 5.0), sb = style(pb, 5.0);
		// kv links style sa to attribute 11 and key 21, which key and value give a name and a
		// value; the list expects that pair back as one key/value map.
		PProductStyleKv kv = new PProductStyleKv();
		kv.setProductId(pa); kv.setStylesId(sa); kv.setAttributeId(11L); kv.setKeyId(21);
		PProductSellKey key = new PProductSellKey();
		key.setProductId(pa); key.setAttributeId(11L); key.setAttributeName("颜色");
		PProductSellValue value = new PProductSellValue();
		value.setProductId(pa); value.setAttributeId(11L); value.setKeyId(21); value.setValue("红");
		PClassProducts cp = new PClassProducts();
		// Puts pa on supA's shelf; the batch price tiers below refer to this row's id.
		cp.setWeiId(supA); cp.setProductId(pa); cp.setState((short) 1);
		DBrandSupplier brand = new DBrandSupplier();
		// The brand id is derived from buyer so it fits an int. The agent row at level 2 makes the
		// buyer an agent of supA's brand.
		brand.setWeiId(supA); brand.setBrandId((int) (buyer % 100000000));
		DAgentInfo agent = new DAgentInfo();
		agent.setWeiId(buyer); agent.setBrandId(brand.getBrandId()); agent.setLevel(2);
		UDemandProduct demand = new UDemandProduct();
		demand.setDemandId((int) (buyer % 100000000)); demand.setProductId(pb);
		for (Object o : new Object[] { kv, key, value, cp, brand, agent, demand }) baseDAO.save(o);
		// The tiers are saved as 20 then 10, and the list must return them sorted by count: 10
		// (8.5) before 20 (8.0).
		for (int n : new int[] { 20, 10 }) {
			PShevleBatchPrice tier = new PShevleBatchPrice();
			tier.setId(cp.getId()); tier.setCount(n); tier.setPrice(n == 10 ? 8.5 : 8.0);
			baseDAO.save(tier);
		}
		// ca is 3 of pa with buyType 2; cb is 1 of the off-shelf pb.
		TShoppingCar ca = cart(buyer, supA, pa, sa, 2, 3), cb = cart(buyer, supB, pb, sb, 1, 1);

		ReturnModel rm = cartService.find_ShoppingCartList(buyer);
		assertEquals(ReturnStatus.Success, rm.getStatu());
		// toMap throws on a duplicate key, so this step also checks that there is one group per
		// supplier.
		Map<Long, ShoppingCar> groups = ((List<ShoppingCar>) rm.getBasemodle()).stream()
				.collect(Collectors.toMap(ShoppingCar::getSupplierWeiId, g -> g));
		assertEquals(2, groups.size());
		ShoppingCar a = groups.get(supA), b = groups.get(supB);
		assertEquals("ShopA", a.getCompanyName()); assertEquals("ShopA", a.getShopName());
		ShoppingCarList entry = a.getShoppingCarList().get(0);
		assertEquals(pa, entry.getProNum());
		assertEquals(List.of(10, 20), entry.getWholesalePriceList().stream().map(w -> w.getCount()).collect(Collectors.toList()));
		assertEquals(8.5, entry.getWholesalePriceList().get(0).getPrice(), 0);
		assertTrue(entry.getWholesalePriceListJson().contains("8.5"));
		Style s = entry.getStyle().get(0);
		assertEquals(Short.valueOf((short) 1), s.getStatus());
		assertEquals(3, (int) s.getCount());
		// The brand agent price is the product's deputy price 7, and the display price is 10 × 1.5
		// = 15.
		assertEquals(Short.valueOf((short) 1), s.getIsBrandAgent());
		assertEquals(7.0, s.getBrandAgentPrice(), 0);
		assertEquals(15.0, s.getDisplayPrice(), 0);
		// A property1 of "-1" gives the fixed default text.
		assertEquals("默认", s.getProperty());
		assertEquals(Collections.singletonList(Map.of("key", "颜色", "value", "红")), s.getpProductStyleKVVOList());
		assertEquals("ShopB", b.getShopName());
		// supB's group carries the demand that names pb and is flagged as a first order.
		assertEquals(demand.getDemandId(), b.getDemandId());
		assertEquals(Integer.valueOf(1), b.getIsFirstOrder());
		assertEquals(Short.valueOf((short) 0), b.getShoppingCarList().get(0).getStyle().get(0).getStatus());
		// The list writes the invalid status back to cb's row, while ca stays at 1.
		assertEquals(Short.valueOf((short) 0), baseDAO.get(TShoppingCar.class, cb.getId()).getStatus());
		assertEquals(Short.valueOf((short) 1), baseDAO.get(TShoppingCar.class, ca.getId()).getStatus());

		// A buyer with no rows still gets Success, with an empty list.
		rm = cartService.find_ShoppingCartList(++seq);
		assertEquals(ReturnStatus.Success, rm.getStatu());
		assertTrue(((List<?>) rm.getBasemodle()).isEmpty());
	}

	@Test
	public void activityBuyLimitCutsTheCountAndAMissingStyleMakesTheRowInvalid() {
		// p gets a running activity below; q has none.
		long buyer = ++seq, sup = shop("ShopC");
		long p = product(sup, 1, 10.0), q = product(sup, 1, 10.0);
		AActProductsShowTime act = activity(p);
		cart(buyer, sup, p, style(p, 10.0), 2, 4);
		// gone points at a style id that was never saved; deleted points at a product id that was
		// never saved and has its buyType cleared. Both stay in the list, but with status 0.
		TShoppingCar gone = cart(buyer, sup, q, -(++seq), 2, 1), deleted = cart(buyer, sup, -(++seq), style(p, 10.0), 2, 1);
		deleted.setBuyType(null);
		baseDAO.update(deleted);
		// Count already bought by this buyer, keyed by buyer, activity show-time id and product.
		String limitKey = "BuyLimitCount_" + buyer + "_" + act.getActPid() + "_" + p;
		RedisUtil.setObject(limitKey, 3);
		// With 3 already bought, the row's count of 4 comes back as 2, at the activity price 6
		// taken from the show product.
		Style s = styleOf(cartService.find_ShoppingCartList(buyer), p);
		assertEquals(2, (int) s.getCount());
		assertEquals(Short.valueOf((short) 1), s.getIsActivity());
		assertEquals(6.0, s.getActivityPrice(), 0);
		assertEquals(Short.valueOf((short) 0), styleOf(cartService.find_ShoppingCartList(buyer), q).getStatus());
		assertEquals(Short.valueOf((short) 0), baseDAO.get(TShoppingCar.class, gone.getId()).getStatus());
		assertEquals(Short.valueOf((short) 0), styleOf(cartService.find_ShoppingCartList(buyer), deleted.getProNum()).getStatus());
		// With 5 bought no quantity is left and the count drops to 0; the key is deleted
		// afterwards so later runs start clean.
		RedisUtil.setObject(limitKey, 5);
		assertEquals(0, (int) styleOf(cartService.find_ShoppingCartList(buyer), p).getCount());
		RedisUtil.delete(limitKey);
	}

	@Test
	public void exchangeBuildsTheSettlementViewWithTheDefaultAddress() {
		long buyer = ++seq, sup = shop("ShopX"), p = product(sup, 1, 20.0), st = style(p, 20.0);
		// 60 vouchers exactly cover the 3 × 20 that the JSON asks for; the next test has 59 and is
		// refused.
		wallet(buyer, 60.0);
		UCustomerAddr addr = new UCustomerAddr();
		addr.setWeiId(buyer); addr.setIsDefault((short) 1); addr.setReceiverName("Li"); addr.setMobilePhone("13800000000");
		addr.setDetailAddr("Road 1"); addr.setProvince(33); addr.setCity(3301); addr.setDistrict(330102);
		baseDAO.save(addr);
		AActProductsShowTime act = activity(p);

		ReturnModel rm = cartService.exchangeProduct(buyer, json(sup, p, st).toString(), null);
		assertEquals(ReturnStatus.Success, rm.getStatu());
		Map<String, Object> view = (Map<String, Object>) rm.getBasemodle();
		// The receiving address is the buyer's default one.
		BAddressVO to = (BAddressVO) view.get("receiveInfo");
		assertEquals(addr.getCaddrId().toString(), to.getAddressId());
		assertEquals("Li", to.getReceiveName()); assertEquals("Road 1", to.getAddress()); assertEquals(Integer.valueOf(3301), to.getCity());
		// The payment time limit is expected to be 600.
		assertEquals(600, view.get("payTimeLimit"));
		BShoppingCartVO order = ((List<BShoppingCartVO>) view.get("supplierOrderList")).get(0);
		assertEquals("ShopX", order.getSupplierName());
		// buyType 3 and source 2 are copied from the JSON.
		assertEquals(Short.valueOf((short) 3), order.getBuyType()); assertEquals(Integer.valueOf(2), order.getSource());
		BShoppingCartProductVO pro = order.getProductList().get(0);
		assertEquals(20.0, pro.getProductPrice(), 0); assertEquals(3, (int) pro.getCount());
		assertEquals(String.valueOf(st), pro.getProductStyleId()); assertEquals("默认", pro.getProperty());
		// The activity running on p is attached to the product line.
		assertEquals(act.getProActId(), pro.getActivityModel().getProActId());
	}

	@Test
	public void exchangeRejectsMissingStyleTooFewVouchersAndBadJson() {
		long buyer = ++seq, sup = shop("ShopY"), p = product(sup, 1, 20.0), st = style(p, 20.0);
		wallet(buyer, 59.0);
		// 59 is one short of the 60 needed, so the request fails with the voucher message.
		ReturnModel rm = cartService.exchangeProduct(buyer, json(sup, p, st).toString(), null);
		assertEquals(ReturnStatus.SystemError, rm.getStatu()); assertEquals("您的购物券不足！", rm.getStatusreson());
		// A style id that was never saved gives the missing-product message.
		rm = cartService.exchangeProduct(buyer, json(sup, p, ++seq).toString(), null);
		assertEquals(ReturnStatus.SystemError, rm.getStatu()); assertEquals("产品已下架或不存在", rm.getStatusreson());
		// A count of 0 is a ParamError that names the field.
		rm = cartService.exchangeProduct(buyer, json(sup, p, st).element("count", 0).toString(), null);
		assertEquals(ReturnStatus.ParamError, rm.getStatu()); assertEquals("参数count错误", rm.getStatusreson());
	}

	@Test
	public void shopCarDtoChecksEachField() {
		// sellerWeiId 0 is replaced by the weiId argument 7, and supplierID 0 is accepted, while
		// -1 below is not.
		ReturnModel rm = cartService.getShopCarDTO(7L, json(0, 5, 6).element("sellerWeiId", 0).toString());
		assertEquals(ReturnStatus.Success, rm.getStatu());
		ShopCarDTO dto = (ShopCarDTO) rm.getBasemodle();
		assertEquals(Long.valueOf(7), dto.getSellerWeiId()); assertEquals("默认", dto.getProperty1());
		assertEquals(Short.valueOf((short) 2), dto.getSource()); assertEquals(Long.valueOf(6), dto.getStyleId());
		// Each pair overwrites one field of an otherwise valid JSON. For proTitle, both the text
		// "null" and the empty string count as missing.
		Object[][] bad = { { "supplierID", -1 }, { "proNum", 0 }, { "count", 0 }, { "proTitle", "null" }, { "proTitle", "" },
				{ "buyType", 0 }, { "styleId", 0 }, { "source", -1 } };
		for (Object[] b : bad) {
			rm = cartService.getShopCarDTO(7L, json(1, 5, 6).element((String) b[0], b[1]).toString());
			assertEquals(b[0].toString(), ReturnStatus.ParamError, rm.getStatu());
			// The message names the field as it is written in the JSON, except buyType, which is
			// reported as BuyType.
			assertEquals("参数" + ("buyType".equals(b[0]) ? "BuyType" : b[0]) + "错误", rm.getStatusreson());
		}
		// Empty input is a SystemError, not a ParamError.
		rm = cartService.getShopCarDTO(7L, "");
		assertEquals(ReturnStatus.SystemError, rm.getStatu()); assertEquals("产品不能为空", rm.getStatusreson());
		// A missing count also ends in SystemError, unlike count 0, which gives ParamError.
		JSONObject noCount = json(1, 5, 6);
		noCount.remove("count");
		assertEquals(ReturnStatus.SystemError, cartService.getShopCarDTO(7L, noCount.toString()).getStatu());
	}

	/**
	 * Builds a valid item: count 3, buyType 3, source 2, property "-1" and seller 9.
	 */
	private JSONObject json(long sup, long pro, long style) {
		return new JSONObject().element("supplierID", sup).element("sellerWeiId", 9).element("proNum", pro).element("count", 3)
				.element("image", "a.jpg").element("proTitle", "T").element("property", "-1").element("buyType", 3)
				.element("styleId", style).element("source", 2);
	}

	/**
	 * Returns the first style of the first row whose product id matches; get() throws if no row
	 * has that id.
	 */
	private Style styleOf(ReturnModel rm, long productId) {
		return ((List<ShoppingCar>) rm.getBasemodle()).stream().flatMap(g -> g.getShoppingCarList().stream())
				.filter(e -> e.getProNum() == productId).findFirst().get().getStyle().get(0);
	}

	/**
	 * Returns the new weiId, which is also the current value of seq.
	 */
	private long shop(String name) {
		UShopInfo shop = new UShopInfo();
		shop.setWeiId(++seq); shop.setShopName(name);
		baseDAO.save(shop);
		return seq;
	}

	/**
	 * Returns the generated id. The deputy price 7 is what a brand agent is shown.
	 */
	private long product(long sup, int state, double price) {
		PProducts p = new PProducts();
		p.setSupplierWeiId(sup); p.setState((short) state); p.setDefaultPrice(price); p.setDeputyPrice(7.0);
		p.setProductTitle("T"); p.setDefaultImg("a.jpg");
		return (Long) baseDAO.save(p);
	}

	private long style(long productId, double price) {
		PProductStyles s = new PProductStyles();
		s.setProductId(productId); s.setPrice(price);
		return (Long) baseDAO.save(s);
	}

	private void wallet(long weiId, double tickets) {
		UWallet w = new UWallet();
		w.setWeiId(weiId); w.setAbleTicket(tickets);
		baseDAO.save(w);
	}

	/**
	 * Every row starts valid (status 1) with property1 "-1", so any status of 0 afterwards was set
	 * by the service.
	 */
	private TShoppingCar cart(long buyer, long sup, long pro, long style, int buyType, int count) {
		TShoppingCar c = new TShoppingCar();
		c.setWeiId(buyer); c.setSupplierWeiId(sup); c.setProNum(pro); c.setStyleId(style); c.setBuyType((short) buyType);
		c.setCount(count); c.setStatus((short) 1); c.setProperty1("-1"); c.setProTitle("T"); c.setImage("a.jpg");
		baseDAO.save(c);
		return c;
	}

	/**
	 * An activity running from two days ago to two days ahead, with show price 6 and stock 100.
	 * The show-time row's actPid is the id used in the buy-limit key.
	 */
	private AActProductsShowTime activity(long productId) {
		AActivityProducts ap = new AActivityProducts();
		ap.setProductId(productId); ap.setState((short) 1); ap.setActId(++seq); ap.setTotalCount(100);
		baseDAO.save(ap);
		AActShowProducts sp = new AActShowProducts();
		sp.setProActId(ap.getProActId()); sp.setProductId(productId); sp.setPrice(6.0); sp.setStockCount(100);
		baseDAO.save(sp);
		AActProductsShowTime t = new AActProductsShowTime();
		t.setActPid(++seq); t.setProActId(ap.getProActId()); t.setProductId(productId); t.setActId(ap.getActId());
		t.setBeginTime(new Date(System.currentTimeMillis() - 172800000)); t.setEndTime(new Date(System.currentTimeMillis() + 172800000));
		baseDAO.save(t);
		return t;
	}
}
