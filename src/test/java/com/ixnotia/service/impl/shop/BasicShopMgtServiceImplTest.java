/*
 * Integration tests for basic shop management. They cover the shop category tree with product
 * counts, the company profile of a platform supplier, the app shop header with its fallbacks, and
 * whether a supplier counts as an activity shop. Each test seeds rows through the DAO using ids
 * from nanoTime and then checks what the service assembles from them.
 */
package com.ixnotia.service.impl.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.PcUserAdnotice;
import com.ixnotia.bean.domain.TBatchMarket;
import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UBatchSupplyer;
import com.ixnotia.bean.domain.UPlatformSupplyer;
import com.ixnotia.bean.domain.UPlatformSupplyerImg;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.vo.CompanyInfo;
import com.ixnotia.bean.vo.ShopClassVO;
import com.ixnotia.bean.vo.ShopInfoMsg;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.shop.IBasicShopMgtService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BasicShopMgtServiceImplTest {

	@Autowired
	private IBasicShopMgtService service;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * The entity is returned so that callers can read the sid generated on save.
	 */
	private PShopClass shopClass(long weiId, String name, int level, Integer parent) {
		PShopClass c = new PShopClass();
		c.setWeiid(weiId);
		c.setSname(name);
		c.setLevel((short) level);
		c.setParetId(parent);
		c.setSort((short) 0);
		c.setState((short) 1);
		baseDAO.save(c);
		return c;
	}

	/**
	 * Each product id comes from its own nanoTime call, so the products saved in one loop get
	 * distinct ids.
	 */
	private void shelve(long weiId, int classId, int count, int state) {
		for (int i = 0; i < count; i++) {
			PClassProducts p = new PClassProducts();
			p.setWeiId(weiId);
			p.setClassId(classId);
			p.setProductId(System.nanoTime());
			p.setState((short) state);
			baseDAO.save(p);
		}
	}

	/**
	 * The code is reduced modulo one billion to fit the int column, and it is returned so that
	 * sellers and suppliers can reference it.
	 */
	private int region(String name) {
		TRegional r = new TRegional();
		r.setCode((int) (System.nanoTime() % 1000000000));
		r.setName(name);
		baseDAO.save(r);
		return r.getCode();
	}

	@Test
	public void shopClassTreeCountsOwnAndSubclassProducts() {
		long weiId = System.nanoTime();
		PShopClass top = shopClass(weiId, "top", 1, null);
		PShopClass sub = shopClass(weiId, "sub", 2, top.getSid());
		shelve(weiId, top.getSid(), 2, 1);
		shelve(weiId, sub.getSid(), 3, 1);
		shelve(weiId, sub.getSid(), 1, 0);

		List<ShopClassVO> tops = service.getShopClass(null, weiId);
		assertEquals(1, tops.size());
		// The top count of 5 is its own 2 plus the subclass's 3 with state 1; the state-0 product
		// is not counted.
		assertEquals(Long.valueOf(5), tops.get(0).getProductCount());
		List<ShopClassVO> subs = service.getShopClass(top.getSid(), weiId);
		assertEquals("sub", subs.get(0).getClassName());
		assertEquals(Long.valueOf(3), subs.get(0).getProductCount());

		PProductClass pc = new PProductClass();
		pc.setClassName("pc-" + weiId);
		pc.setStep((short) 1);
		pc.setSort(1);
		baseDAO.save(pc);
		// Once this weiId supplies a type-2 brand, the same call returns the platform product
		// classes instead. That list is as long as getPProductClass(1), and each entry has parent
		// id 0.
		DBrands brand = new DBrands();
		brand.setType(2);
		baseDAO.save(brand);
		DBrandSupplier bs = new DBrandSupplier();
		bs.setWeiId(weiId);
		bs.setBrandId(brand.getBrandId());
		baseDAO.save(bs);
		List<ShopClassVO> managerClasses = service.getShopClass(top.getSid(), weiId);
		assertEquals(service.getPProductClass((short) 1).size(), managerClasses.size());
		assertTrue(managerClasses.stream().anyMatch(v -> pc.getClassName().equals(v.getClassName()) && v.getParetId() == 0));
	}

	@Test
	public void companyProfileOfPlatformSupplier() {
		long weiId = System.nanoTime();
		UUserAssist assist = new UUserAssist();
		assist.setWeiId(weiId);
		assist.setIdentity(32);
		baseDAO.save(assist);
		UShopInfo shop = new UShopInfo();
		shop.setWeiId(weiId);
		shop.setShopName("shop");
		baseDAO.save(shop);
		UPlatformSupplyer up = new UPlatformSupplyer();
		up.setWeiId(weiId);
		up.setSupplyName("company");
		up.setProvice(region("Zhejiang"));
		up.setCity(region("Hangzhou"));
		baseDAO.save(up);
		for (String t : new String[] { "licence", "permit" }) {
			UPlatformSupplyerImg img = new UPlatformSupplyerImg();
			img.setWeiId(weiId);
			img.setTitle(t);
			img.setImage(t + ".png");
			baseDAO.save(img);
		}
		PProductClass pc = new PProductClass();
		pc.setClassName("tea-" + weiId);
		baseDAO.save(pc);
		PProducts p = new PProducts();
		p.setSupplierWeiId(weiId);
		p.setClassId(pc.getClassId());
		p.setState((short) 1);
		baseDAO.save(p);

		CompanyInfo info = service.getShopInfo(weiId);
		assertEquals("shop", info.getShopName());
		assertEquals("company", info.getCompanyName());
		// Each region name is followed by a hyphen, so two regions give "Zhejiang-Hangzhou-".
		assertEquals("Zhejiang-Hangzhou-", info.getAreaStr());
		// The industry is the class name of the supplier's state-1 product.
		assertEquals(pc.getClassName(), info.getIndustry());
		assertEquals("licence", info.getZizhi().get(0).get("name"));
		// Both the zizhi and baozhang lists have two entries, one for each of the two images, with
		// "licence" first.
		assertEquals(2, info.getZizhi().size());
		assertEquals(2, info.getBaozhang().size());
		// An unknown weiId still returns a profile object, only with no shop name.
		assertNull(service.getShopInfo(-weiId).getShopName());
	}

	@Test
	public void appShopHeader() {
		long shopId = System.nanoTime();
		long viewer = shopId + 1;
		UShopInfo shop = new UShopInfo();
		shop.setWeiId(shopId);
		shop.setShopImg("logo.png");
		shop.setShopBusContent("tea");
		baseDAO.save(shop);
		UWeiSeller seller = new UWeiSeller();
		seller.setWeiId(shopId);
		seller.setWeiName("nick");
		seller.setProvince(region("Zhejiang"));
		seller.setCity(region("Hangzhou"));
		baseDAO.save(seller);
		DBrands brand = new DBrands();
		brand.setBrandName("brand");
		brand.setLogo("b.png");
		baseDAO.save(brand);
		DAgentInfo agent = new DAgentInfo();
		agent.setWeiId(shopId);
		agent.setBrandId(brand.getBrandId());
		baseDAO.save(agent);
		TBatchMarket market = new TBatchMarket();
		market.setName("east");
		baseDAO.save(market);
		UBatchSupplyer batch = new UBatchSupplyer();
		batch.setWeiId(shopId);
		batch.setBmid(market.getBmid());
		batch.setShopPosition("A1");
		baseDAO.save(batch);
		UAttention att = new UAttention();
		att.setAttentioner(viewer);
		att.setAttTo(shopId);
		att.setStatus(1);
		baseDAO.save(att);
		// Statuses 2, 2 and 1 give two ad pictures, because only status 2 is used.
		for (int status : new int[] { 2, 2, 1 }) {
			PcUserAdnotice ad = new PcUserAdnotice();
			ad.setWeiId(shopId);
			ad.setStatus(status);
			ad.setSort(status);
			baseDAO.save(ad);
		}

		ShopInfoMsg msg = service.UP_getShopInfo(shopId, viewer, "tk");
		// The header name comes from the seller's weiName, not from the shop row.
		assertEquals("nick", msg.getShopName());
		assertEquals("logo.png", msg.getLogo());
		// The business content is shown behind a fixed label, and the market name gets a label of
		// its own.
		assertEquals("主营：tea", msg.getShopBusContent());
		assertEquals("Zhejiang Hangzhou", msg.getRegion());
		assertEquals("brand", msg.getBrandShopList().get(0).getBrandName());
		assertEquals("市场：east", msg.getMarketName());
		// The market link is built from the market name, the market id and the ticket argument.
		assertEquals("http://m.shop.example/marapp/marlist?bname=east&bmID=" + market.getBmid() + "&tiket=tk", msg.getMarketUrl());
		// 1 shows that the viewer follows the shop.
		assertEquals(Integer.valueOf(1), msg.getAttented());
		assertEquals(2, msg.getShopAdPicture().size());

		// With the shop image and business content cleared, the logo falls back to the seller's
		// images and the content to the batch supplier's busContent. A viewer equal to the shop
		// gets a null follow flag.
		seller.setImages("face.png");
		baseDAO.update(seller);
		shop.setShopImg(null);
		shop.setShopBusContent(null);
		baseDAO.update(shop);
		batch.setBusContent("silk");
		baseDAO.update(batch);
		ShopInfoMsg fallback = service.UP_getShopInfo(shopId, shopId, "tk");
		assertEquals("face.png", fallback.getLogo());
		assertEquals("主营：silk", fallback.getShopBusContent());
		assertEquals(null, fallback.getAttented());
	}

	@Test
	public void actShopNeedsAnActivityOfTypeOne() {
		long weiId = System.nanoTime();
		AActivity other = new AActivity();
		other.setType(2);
		baseDAO.save(other);
		AActSupplier s = new AActSupplier();
		s.setSupplyWeiid(weiId);
		s.setActId(other.getActId());
		baseDAO.save(s);
		// Being a supplier of a type-2 activity does not count as an activity shop; only a link to
		// a type-1 activity does.
		assertFalse(service.isActShop(weiId));
		AActivity act = new AActivity();
		act.setType(1);
		baseDAO.save(act);
		AActSupplier s2 = new AActSupplier();
		s2.setSupplyWeiid(weiId);
		s2.setActId(act.getActId());
		baseDAO.save(s2);
		assertTrue(service.isActShop(weiId));
	}
}
