/*
 * Checks the lookups that the shopping-cart DAOs make, each through its own Spring-injected DAO
 * bean. Rows are seeded with IBaseDAO, and ids come from generated keys or from the nanosecond
 * clock. The first test covers products, sell values and shelve batch prices. The second covers
 * suppliers, shop info, supply channels, product agents and user assists.
 */
package com.ixnotia.dao.impl.shoppingcart;

import static org.junit.Assert.assertEquals;

import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShevleBatchPrice;
import com.ixnotia.bean.domain.UBatchSupplyer;
import com.ixnotia.bean.domain.UProductAgent;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UYunSupplier;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductSellValueMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductsMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicPShevleBatchPriceMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUBatchSupplyerMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUProductAgentMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUShopInfoMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUSupplyChannelMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUUserAssistMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUYunSupplierMgtDAO;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class CartLookupDAOTest {

	@Autowired
	private IBaseDAO baseDAO;
	@Autowired
	private IBasicPProductSellValueMgtDAO sellValueDAO;
	@Autowired
	private IBasicPProductsMgtDAO productsDAO;
	@Autowired
	private IBasicPShevleBatchPriceMgtDAO batchPriceDAO;
	@Autowired
	private IBasicUBatchSupplyerMgtDAO batchSupplyerDAO;
	@Autowired
	private IBasicUYunSupplierMgtDAO yunSupplierDAO;
	@Autowired
	private IBasicUProductAgentMgtDAO productAgentDAO;
	@Autowired
	private IBasicUShopInfoMgtDAO shopInfoDAO;
	@Autowired
	private IBasicUSupplyChannelMgtDAO supplyChannelDAO;
	@Autowired
	private IBasicUUserAssistMgtDAO userAssistDAO;

	@Test
	public void productsSellValuesAndBatchPrices() {
		PProducts p1 = new PProducts(), p2 = new PProducts();
		p1.setProductTitle("p1");
		baseDAO.save(p1);
		baseDAO.save(p2);
		// The product ids are read after the saves, which fill in the generated keys. attr is
		// taken from the clock so the attribute ids are unique to this run.
		long id1 = p1.getProductId(), id2 = p2.getProductId(), attr = System.nanoTime();
		assertEquals("p1", productsDAO.getPProducts(id1).getProductTitle());
		assertEquals(2, productsDAO.getPProductsList(Arrays.asList(id1, id2)).size());
		// Saves three sell values: attr for both products, plus attr + 1 for id1 only. Each lookup
		// therefore matches two rows.
		for (long[] pa : new long[][] { { id1, attr }, { id2, attr }, { id1, attr + 1 } }) {
			PProductSellValue v = new PProductSellValue();
			v.setProductId(pa[0]);
			v.setAttributeId(pa[1]);
			baseDAO.save(v);
		}
		assertEquals(2, sellValueDAO.getPProductSellValueByProductIdAndAttributeId(Arrays.asList(id1, id2), Arrays.asList(attr)).size());
		assertEquals(2, sellValueDAO.getPProductSellValueByProductIdAndAttributeId(id1, Arrays.asList(attr, attr + 1)).size());
		// Both tiers are saved with id id1, first count 5 and then count 1. The lookup is expected
		// to return them sorted by count ascending, as 1 and then 5.
		for (int count : new int[] { 5, 1 }) {
			PShevleBatchPrice bp = new PShevleBatchPrice();
			bp.setId(id1);
			bp.setCount(count);
			baseDAO.save(bp);
		}
		List<PShevleBatchPrice> tiers = batchPriceDAO.getPShevleBatchPriceById(id1);
		assertEquals(Arrays.asList(1, 5), Arrays.asList(tiers.get(0).getCount(), tiers.get(1).getCount()));
		// Both rows belong to id1, so searching by id1 and id2 still yields two.
		assertEquals(2, batchPriceDAO.getPShevleBatchPrice(Arrays.asList(id1, id2)).size());
	}

	@Test
	public void suppliersAgentsShopsChannelsAndAssists() {
		long w = System.nanoTime();
		List<Long> ids = Arrays.asList(w, w + 1, w + 2);
		for (long id : ids) {
			// The id w + 2 gets status 0 and the other two get status 1. As a result, the status-1
			// lookups over all three ids are expected to return two rows.
			int status = id == w + 2 ? 0 : 1;
			UBatchSupplyer bs = new UBatchSupplyer();
			bs.setWeiId(id);
			bs.setStatus(status);
			UYunSupplier ys = new UYunSupplier();
			ys.setWeiId(id);
			ys.setStatus(status);
			UShopInfo shop = new UShopInfo();
			shop.setWeiId(id);
			// Every channel is saved under w rather than the loop id. Status 1 gives type 1 with
			// state 2, twice, and status 0 gives type 2 with state 1, once.
			USupplyChannel c = new USupplyChannel();
			c.setWeiId(w);
			c.setChannelType((short) (status == 1 ? 1 : 2));
			c.setState((short) (status == 1 ? 2 : 1));
			baseDAO.save(bs);
			baseDAO.save(ys);
			baseDAO.save(shop);
			baseDAO.save(c);
		}
		assertEquals(2, batchSupplyerDAO.getBasicUBatchSupplyerList(ids, (short) 1).size());
		assertEquals(2, yunSupplierDAO.getUYunSupplierList(ids, (short) 1).size());
		assertEquals(3, shopInfoDAO.getBasicUShopInfoList(ids).size());
		assertEquals(Short.valueOf((short) 2), supplyChannelDAO.getUSupplyChannel(w, (short) 1, (short) 2).getState());
		assertEquals(2, supplyChannelDAO.getUSupplyChannelLsitByWeiIdAndChannelTypeAndStatus(w, (short) 1, (short) 2).size());
		// Only the single type-2, state-1 channel matches. Its weiId w is in ids.
		assertEquals(1, supplyChannelDAO.getUSupplyChannelList(ids, (short) 2, (short) 1).size());

		UProductAgent pa = new UProductAgent();
		pa.setWeiId(w);
		baseDAO.save(pa);
		// The agent is looked up by the parId that the save generated.
		assertEquals(w, (long) productAgentDAO.getUProductAgent(pa.getParId().longValue()).getWeiId());
		UUserAssist ua = new UUserAssist();
		ua.setWeiId(w);
		ua.setIdentity(4);
		baseDAO.save(ua);
		assertEquals(4, (int) userAssistDAO.getBasicUUserAssist(w).getIdentity());
	}
}
