/*
 * Integration tests run the product-management DAO against the real Spring context from
 * applicationContext.xml, with IBaseDAO used to seed rows and read them back. The fields s and w
 * are a supplier id and a shop id taken from the clock, so each run works on its own rows. cls is
 * reused as the product sid and the shelf class id. Most tests first call shopWithProducts, which
 * fills p, and then query through list or the DAO directly.
 */
package com.ixnotia.dao.impl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.PAgentStock;
import com.ixnotia.bean.domain.PBrandShevle;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PProductAssist;
import com.ixnotia.bean.domain.PProductBatchPrice;
import com.ixnotia.bean.domain.PProductImg;
import com.ixnotia.bean.domain.PProductRelation;
import com.ixnotia.bean.domain.PProductSup;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UAttentioned;
import com.ixnotia.bean.domain.UChildrenUser;
import com.ixnotia.bean.domain.UOwnerMessage;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.dto.ProductDTO;
import com.ixnotia.bean.enums.ProductStatusEnum;
import com.ixnotia.bean.vo.ProductMgtVO;
import com.ixnotia.bean.vo.product.BatchPriceM;
import com.ixnotia.bean.vo.product.ShelveProduct;
import com.ixnotia.common.JsonUtil;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.product.IBasicProductMgtDAO;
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
public class BasicProductMgtDAOTest {

	@Autowired
	private IBasicProductMgtDAO dao;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * s is the nanosecond clock mod 10^9, so it stays below 10^9; w is always s + 1, so the
	 * supplier and the shop never share an id.
	 */
	private final long s = System.nanoTime() % 1000000000L, w = s + 1;
	/**
	 * cls is s mod 10^8, which always fits in an int.
	 */
	private final int cls = (int) (s % 100000000);
	/**
	 * Holds the product ids that shopWithProducts generates: indexes 0 to 2 are shelved in shop w
	 * and index 3 is not shelved.
	 */
	private final Long[] p = new Long[4];

	/**
	 * Saves a product from supplier s in the given state, with default.jpg as its default image,
	 * and returns the id the save generates, cast to Long.
	 */
	private Long product(short state) {
		PProducts pr = new PProducts();
		pr.setSupplierWeiId(s);
		pr.setState(state);
		pr.setProductTitle("prod" + s);
		pr.setDefaultImg("default.jpg");
		pr.setSid(cls);
		pr.setUpdateTime(new Date());
		return (Long) baseDAO.save(pr);
	}

	/**
	 * Saves a type-1, sort-3 row under class cls that puts productId in shop shop's listing with
	 * the given shelf state, and returns the saved entity.
	 */
	private PClassProducts shelf(long shop, Long productId, short state) {
		PClassProducts c = new PClassProducts();
		c.setWeiId(shop);
		c.setProductId(productId);
		c.setClassId(cls);
		c.setState(state);
		c.setType((short) 1);
		c.setSort((short) 3);
		baseDAO.save(c);
		return c;
	}

	/**
	 * Saves a supply row whose productId is s (not a generated product id) for shop w, with
	 * childrenID set to w as a string, and returns the generated id.
	 */
	private Long productSup(short state) {
		PProductSup sup = new PProductSup();
		sup.setProductId(s);
		sup.setWeiId(w);
		sup.setChildrenID(String.valueOf(w));
		sup.setState(state);
		sup.setUpdateTime(new Date());
		return (Long) baseDAO.save(sup);
	}

	/**
	 * Products p[0] and p[1] get shelf state 1 and p[2] gets shelf state 0. Each gets a relation
	 * to itself with subWeiId w and minProxyPrice 8.0. p[3] is saved in product state 3 and is
	 * never shelved.
	 */
	private void shopWithProducts() {
		for (int i = 0; i < 3; i++) {
			p[i] = product((short) 1);
			shelf(w, p[i], (short) (i < 2 ? 1 : 0));
			PProductRelation rel = new PProductRelation();
			rel.setProductId(p[i]);
			rel.setSubProductId(p[i]);
			rel.setSubWeiId(String.valueOf(w));
			rel.setMinProxyPrice(8.0);
			baseDAO.save(rel);
		}
		p[3] = product((short) 3);
	}

	/**
	 * Builds a query DTO with PTH always true and an empty shop-class list, then asks for page 1
	 * with size rows.
	 */
	private PageResult<ProductMgtVO> list(ProductStatusEnum status, boolean ptz, Long weiId, String subWeiId, int size) {
		ProductDTO dto = new ProductDTO();
		dto.setStatus(status);
		dto.setPTZ(ptz);
		dto.setPTH(true);
		dto.setWeiId(weiId);
		dto.setSubWeiId(subWeiId);
		dto.setShopClassIds(new ArrayList<Integer>());
		return dao.getProducts(dto, Limit.buildLimit(1, size));
	}

	@Test
	public void productList() {
		shopWithProducts();
		productSup((short) 0);
		productSup((short) 1);
		// A page size of 1 checks that the total count is independent of paging. With two on-shelf
		// products, the single row returned is expected to be p[1] rather than p[0], and its agent
		// price comes from the relation's minProxyPrice of 8.0.
		PageResult<ProductMgtVO> onShelf = list(ProductStatusEnum.Showing, false, w, null, 1);
		assertEquals(2, onShelf.getTotalCount());
		assertEquals(p[1], onShelf.getList().get(0).getProductId());
		assertEquals(8.0, onShelf.getList().get(0).getAgentPrice(), 0.001);
		// Rebuilds the same DTO that list used, so that its JSON matches. The assertion expects
		// the total count to be cached in Redis under the ProductMgtVO class's string form
		// followed by that JSON.
		ProductDTO key = new ProductDTO();
		key.setStatus(ProductStatusEnum.Showing);
		key.setPTZ(false);
		key.setPTH(true);
		key.setWeiId(w);
		key.setShopClassIds(new ArrayList<Integer>());
		assertEquals("2", RedisUtil.getString(ProductMgtVO.class + JsonUtil.objectToJson(key)));
		assertEquals(2, list(ProductStatusEnum.Showing, true, w, null, 10).getTotalCount());
		assertEquals(p[3], list(ProductStatusEnum.OutLine, false, s, null, 10).getList().get(0).getProductId());
		assertEquals(1, list(ProductStatusEnum.Audit, false, w, null, 10).getTotalCount());
		assertEquals(1, list(ProductStatusEnum.OutLine, true, w, null, 10).getTotalCount());
		assertEquals(1, list(ProductStatusEnum.Audit, true, w, null, 10).getTotalCount());
		// Moves p[0]'s relation to subWeiId s, so that filtering on subWeiId w leaves only p[1]
		// among the on-shelf products.
		baseDAO.executeHql("update PProductRelation set subWeiId=? where productId=?", String.valueOf(s), p[0]);
		PageResult<ProductMgtVO> sub = list(ProductStatusEnum.Showing, false, w, String.valueOf(w), 10);
		assertEquals(1, sub.getTotalCount());
		assertEquals(p[1], sub.getList().get(0).getProductId());

		assertEquals(4, dao.getPProducts(Arrays.asList(p), s).size());
		for (String img : new String[] { "a.jpg", "b.jpg" }) {
			PProductImg pi = new PProductImg();
			pi.setProductId(p[0]);
			pi.setImgPath(img);
			baseDAO.save(pi);
		}
		// The expected order puts the two saved images first and the product's default image last.
		assertEquals(Arrays.asList("a.jpg", "b.jpg", "default.jpg"), dao.getPictureImg(p[0]));
		PAgentStock stock = new PAgentStock();
		stock.setProductId(p[0]);
		stock.setWeiId(w);
		baseDAO.save(stock);
		assertNotNull(dao.getPAgentStock(p[0], w));
	}

	@Test
	public void offShelfFilter() {
		shopWithProducts();
		// Only p[2] has shelf state 0, so the Drop status is expected to return exactly that
		// product, with PTZ either false or true.
		PageResult<ProductMgtVO> off = list(ProductStatusEnum.Drop, false, w, null, 10);
		assertEquals(1, off.getTotalCount());
		assertEquals(p[2], off.getList().get(0).getProductId());
		assertEquals(p[2], list(ProductStatusEnum.Drop, true, w, null, 10).getList().get(0).getProductId());
		// With weiId null, the subWeiId of w alone is expected to find the off-shelf product.
		PageResult<ProductMgtVO> anyShop = list(ProductStatusEnum.Drop, false, null, String.valueOf(w), 10);
		assertEquals(1, anyShop.getTotalCount());
		assertEquals(p[2], anyShop.getList().get(0).getProductId());
		assertEquals(1, dao.getPClassProducts(w, null, (short) 0).size());
	}

	@Test
	public void shelvingRecordsAndPrices() {
		p[0] = product((short) 1);
		UWeiSeller shop = new UWeiSeller();
		shop.setWeiId(w);
		shop.setWeiName("shop");
		baseDAO.save(shop);
		UAttentioned fan = new UAttentioned();
		fan.setAttTo(w);
		baseDAO.save(fan);
		ShelveProduct sp = new ShelveProduct();
		sp.setProductID(p[0]);
		sp.setClassID(cls);
		sp.setSupplierWeiid(s);
		sp.setShelveWeiid(w);
		sp.setType((short) 1);
		// The loop builds two tiers: i = 1 gives count 10 at 9.0, and i = 2 gives count 20 at 8.0.
		List<BatchPriceM> tiers = new ArrayList<BatchPriceM>();
		for (int i = 1; i <= 2; i++) {
			BatchPriceM t = new BatchPriceM();
			t.setCount(10 * i);
			t.setPrice(10.0 - i);
			tiers.add(t);
		}
		sp.setBatchList(tiers);
		// An empty PClassProducts is passed in as the row to fill, and the call is expected to
		// return 1.
		assertEquals(1L, dao.InsertShevleProduct(new PClassProducts(), sp, w, 7L).longValue());
		PClassProducts row = dao.GetShelveProductByWeiid(w, p[0], (short) 1);
		assertEquals(row.getId(), dao.getShevleProductByWeiidAndProductID(w, p[0]).getId());
		assertEquals(1, dao.getClassProducts(Arrays.asList(p[0]), w).size());
		// Shelves the same product in shop s, so that the query for other shops' rows excluding w
		// finds exactly that one.
		shelf(s, p[0], (short) 1);
		assertEquals(1, dao.getClassProducts_other(p[0], w).size());
		assertEquals(1, dao.getPClassProducts(w, (long) cls, (short) 1).size());
		assertEquals(-1, dao.getMaxSort(cls, w).shortValue());
		// The two price reads are expected to start at different tiers: the shelve batch lookup at
		// 9.0 (count 10) and getMyBatchPrice at 8.0 (count 20).
		assertEquals(9.0, dao.GetShevleBatchPriceByID(row.getId()).get(0).getPrice(), 0.001);
		assertEquals(8.0, dao.getMyBatchPrice(row.getId()).get(0).getPrice(), 0.001);
		// The first shelving is expected to leave one message for supplier s keyed by the product
		// id, and to set the product's shelvesCount to 1.
		assertEquals(1L, baseDAO.count("select count(*) from UMessage where toWeiId=? and keyValue=?", s, p[0]));
		assertEquals(1, baseDAO.get(PProductAssist.class, p[0]).getShelvesCount().intValue());
		// Sets shelvesCount to 5 and then shelves again, passing the existing row and no tiers.
		// The count is expected to stay at 5, so this second call does not bump it.
		PProductAssist assist = baseDAO.get(PProductAssist.class, p[0]);
		assist.setShelvesCount(5);
		baseDAO.update(assist);
		sp.setBatchList(null);
		dao.InsertShevleProduct(row, sp, w, 7L);
		assertEquals(5, baseDAO.get(PProductAssist.class, p[0]).getShelvesCount().intValue());
		dao.deleteShevleProductByWeiidAndProductID(w, p[0], row.getId());
		assertTrue(dao.getMyBatchPrice(row.getId()).isEmpty());

		// The first call is expected to return null, yet a UUserAssist row for w must exist
		// afterwards. Each later call is expected to return that row with weiIdSort raised by one.
		assertNull(dao.updateUserAssist(w));
		long sort = baseDAO.get(UUserAssist.class, w).getWeiIdSort();
		assertEquals(sort + 1, dao.updateUserAssist(w).getWeiIdSort().longValue());

		for (double price : new double[] { 5.0, 7.0 }) {
			PProductBatchPrice bp = new PProductBatchPrice();
			bp.setProductId(p[0]);
			bp.setPirce(price);
			baseDAO.save(bp);
		}
		// Of the saved prices 5.0 and 7.0, GetBatchPriceByID is expected to return 7.0 first and
		// getBatchPrice 5.0 first.
		assertEquals(7.0, dao.GetBatchPriceByID(p[0]).get(0).getPirce(), 0.001);
		assertEquals(5.0, dao.getBatchPrice(p[0]).get(0).getPirce(), 0.001);
		Integer parent = null;
		// The first class saved has no parent and sort 3, and its id becomes parent. The next two
		// are its children with sort 2 and then sort 1, so the sub-class query, ordered ascending,
		// returns sort 1 first.
		for (short sort2 = 0; sort2 < 3; sort2++) {
			PShopClass c = new PShopClass();
			c.setParetId(parent);
			c.setSort((short) (3 - sort2));
			c.setState((short) 1);
			Integer sid = (Integer) baseDAO.save(c);
			parent = parent == null ? sid : parent;
		}
		assertNotNull(dao.getShopClassByid(parent));
		List<PShopClass> subs = dao.getSubShopClassByid(parent);
		assertEquals(2, subs.size());
		assertEquals(1, subs.get(0).getSort().shortValue());
		UAttention att = new UAttention();
		att.setAttentioner(w);
		att.setAttTo(s);
		att.setStatus(1);
		baseDAO.save(att);
		assertNotNull(dao.getattentionModle(w, s));
		// Attention is directional: the row is keyed by attentioner w and target s, so swapping
		// the arguments finds nothing.
		assertNull(dao.getattentionModle(s, w));
		// Saves two children of s with types 1 and 2, and only one of them is expected to count as
		// a child supplier.
		for (short type = 1; type <= 2; type++) {
			UChildrenUser child = new UChildrenUser();
			child.setParentId((int) s);
			child.setState((short) 1);
			child.setType(type);
			baseDAO.save(child);
		}
		assertEquals(1, dao.getChildSupplyer(s).size());
	}

	@Test
	public void bulkOnOffShelfAndDelete() {
		shopWithProducts();
		Long[] firstTwo = { p[0], p[1] };
		// Taking p[0] and p[1] to shelf state 0 joins them with p[2], which is already 0. The next
		// call then returns p[0] alone to state 1.
		dao.UP_PClassProductsByProIds(w, firstTwo, (short) 0, false);
		assertEquals(3, dao.getPClassProducts(w, null, (short) 0).size());
		dao.UP_PClassProductsByProId(w, p[0], (short) 1, false);
		assertEquals(p[0], dao.getPClassProducts(w, null, (short) 1).get(0).getProductId());
		// A null state with true as the last argument removes the shelf rows for p[1] and p[0], so
		// a null-state query for shop w then finds only p[2].
		dao.UP_PClassProductsByProId(w, p[1], null, true);
		dao.UP_PClassProductsByProIds(w, new Long[] { p[0] }, null, true);
		assertEquals(p[2], dao.getPClassProducts(w, null, null).get(0).getProductId());
		assertEquals(1, dao.getPClassProducts(w, null, null).size());

		dao.UP_ProductByProductIDS(s, firstTwo, (short) 2);
		DBrandSupplier brand = new DBrandSupplier();
		brand.setWeiId(s);
		baseDAO.save(brand);
		PBrandShevle bra = new PBrandShevle();
		bra.setProductId(p[2]);
		bra.setSupplyerId(s);
		bra.setType((short) 1);
		baseDAO.save(bra);
		// The single-product update is expected to set p[2]'s state to 2 and also to set the type
		// of its PBrandShevle row to 2.
		dao.UP_ProductByProductID(s, p[2], (short) 2);
		for (PProducts pr : dao.getPProducts(Arrays.asList(p[0], p[1], p[2]), s)) {
			assertEquals(2, pr.getState().shortValue());
		}
		assertEquals(2, baseDAO.get(PBrandShevle.class, bra.getId()).getType().shortValue());

		Long sup = productSup((short) 1);
		// The supply row is matched by children id w and product id s. The second method is
		// expected to update it even when null is passed for the children id.
		dao.UP_ProductSubByProductIDS(String.valueOf(w), new Long[] { s }, (short) 5);
		assertEquals(5, baseDAO.get(PProductSup.class, sup).getState().shortValue());
		dao.UP_SubProductByProductIDS(null, new Long[] { s }, (short) 6);
		assertEquals(6, baseDAO.get(PProductSup.class, sup).getState().shortValue());

		UOwnerMessage msg = new UOwnerMessage();
		msg.setWeiId(w);
		msg.setKeyValue(p[0]);
		baseDAO.save(msg);
		// The deletion covers messages for shop w whose keyValue is p[0] or p[1], and it is
		// expected to report true.
		assertTrue(dao.UP_UOwnerMessagesDelByProIds(firstTwo, w));
		assertNull(baseDAO.get(UOwnerMessage.class, msg.getId()));
	}
}
