/*
 * Integration tests for product score accounting in the score manager service. Each test creates
 * suppliers and products through IScoreDao, calls UP_ScoreAdd_process with a score type, and
 * checks the product's daily statics, its log rows and the king record. The king record holds one
 * leading product per batch market, for products with a bmid, or per city of the supplier's
 * UYunSupplier row. City ids come from nanoTime, so each test has an area of its own.
 */
package com.ixnotia.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixnotia.bean.domain.AppPscoreKing;
import com.ixnotia.bean.domain.AppPscoreLogTemp;
import com.ixnotia.bean.domain.AppPscoreStatics;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.TBatchMarket;
import com.ixnotia.bean.domain.USupplyer;
import com.ixnotia.bean.domain.UYunSupplier;
import com.ixnotia.bean.enums.ScoreKingType;
import com.ixnotia.bean.enums.ScoreType;
import com.ixnotia.dao.IScoreDao;
import com.ixnotia.service.IScoreManagerService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("unchecked")
public class ScoreManagerServiceTest {

	@Autowired
	private IScoreManagerService service;
	@Autowired
	private IScoreDao scoreDao;

	/**
	 * Creates a supplier of the given type, an optional cloud-supplier row placing it in city, and
	 * a product tied to batch market bmid, which may be null; returns the generated product id.
	 */
	private long product(int supplierType, Integer bmid, Integer city) {
		long weiid = System.nanoTime();
		USupplyer s = new USupplyer();
		s.setWeiId(weiid);
		s.setType(supplierType);
		scoreDao.save(s);
		if (city != null) {
			UYunSupplier y = new UYunSupplier();
			y.setWeiId(weiid);
			y.setProvince(1);
			y.setCity(city);
			y.setDistrict(2);
			scoreDao.save(y);
		}
		PProducts p = new PProducts();
		p.setSupplierWeiId(weiid);
		p.setSupperType((short) 1);
		p.setBmid(bmid);
		p.setBrandId(7);
		return (Long) scoreDao.save(p);
	}

	/**
	 * Score the product has gathered today, read from its statics row.
	 */
	private double statics(long pid) {
		return scoreDao.get_AppPscoreStatics(pid, ScoreKingType.Today).getScore();
	}

	@Test
	public void batchProductsCompeteForTheMarketKing() {
		TBatchMarket m = new TBatchMarket();
		m.setProvince(11);
		m.setCity(12);
		m.setDistrict(13);
		int bmid = (Integer) scoreDao.save(m);
		long p1 = product(3, bmid, null), p2 = product(3, bmid, null);
		// A Pinglun score adds 3 and makes p1 king of the market, copying the market's city 12;
		// its log row stores score type 3 and supply type 1.
		assertEquals(1, service.UP_ScoreAdd_process(p1, 9, 0, ScoreType.Pinglun, 0));
		AppPscoreKing king = scoreDao.find_AppPscoreKings(bmid, null).get(0);
		assertEquals(p1, (long) king.getProductId());
		assertEquals(Integer.valueOf(12), king.getCity());
		assertEquals(3.0, king.getScore(), 0);
		List<AppPscoreLogTemp> logs = scoreDao.find("from AppPscoreLogTemp where productId=?", p1);
		assertEquals(1, logs.size());
		assertEquals((short) 1, (short) logs.get(0).getSupplyType());
		assertEquals(Short.valueOf((short) 3), logs.get(0).getScoreType());

		// An Order with amount 50 gives p2 10 points, which beats 3, so p2 replaces p1 and the
		// market still has a single king whose statics carry the market id.
		assertEquals(1, service.UP_ScoreAdd_process(p2, 9, 0, ScoreType.Order, 50));
		List<AppPscoreKing> kings = scoreDao.find_AppPscoreKings(bmid, null);
		assertEquals(1, kings.size());
		assertEquals(p2, (long) kings.get(0).getProductId());
		assertEquals(10.0, kings.get(0).getScore(), 0);
		assertEquals(bmid, (int) scoreDao.get_AppPscoreStatics(p2, ScoreKingType.Today).getMid());
	}

	@Test
	public void scoreMarkedOncePerDayExceptLikesAndOrders() {
		int city = (int) (System.nanoTime() % 1000000000);
		long p = product(2, null, city);
		long user = System.nanoTime();
		// A Collect from the same user on the same day counts once, so two calls leave 2; a second
		// user adds 2 more.
		assertEquals(1, service.UP_ScoreAdd_process(p, user, 0, ScoreType.Collect, 0));
		assertEquals(1, service.UP_ScoreAdd_process(p, user, 0, ScoreType.Collect, 0));
		assertEquals(2.0, statics(p), 0);
		assertEquals(1, service.UP_ScoreAdd_process(p, user + 1, 0, ScoreType.Collect, 0));
		// Dianzan is not limited per day, so two likes from the same user add 1 each, taking 4 to
		// 6; the repeated collect was not logged, which leaves four log rows.
		service.UP_ScoreAdd_process(p, user, 0, ScoreType.Dianzan, 0);
		service.UP_ScoreAdd_process(p, user, 0, ScoreType.Dianzan, 0);
		assertEquals(6.0, statics(p), 0);
		assertEquals(4L, scoreDao.count("select count(*) from AppPscoreLogTemp where productId=?", p));
		assertEquals(6.0, scoreDao.get_AppPscoreKing((short) 1, p).getScore(), 0);
		assertEquals(city, (int) scoreDao.get_AppPscoreStatics(p, ScoreKingType.Today).getAreaId());
	}

	@Test
	public void areaKingReplacedOnlyByHigherScore() {
		int city = (int) (System.nanoTime() % 1000000000);
		long p1 = product(2, null, city), p2 = product(2, null, city);
		// p1 takes the city with an Onshelve score; p2 reaches 5 with Collect 2 and Pinglun 3 and
		// still does not replace it, so p1 holds at least 5.
		service.UP_ScoreAdd_process(p1, 1, 0, ScoreType.Onshelve, 0);
		service.UP_ScoreAdd_process(p2, 1, 0, ScoreType.Collect, 0);
		service.UP_ScoreAdd_process(p2, 2, 0, ScoreType.Pinglun, 0);
		assertEquals(5.0, statics(p2), 0);
		assertNull(scoreDao.get_AppPscoreKing((short) 1, p2));
		assertEquals(p1, (long) scoreDao.find_AppPscoreKings(null, city).get(0).getProductId());
		// A like lifts p2 to 6, above p1, so p2 becomes the only king and p1 keeps no king row.
		service.UP_ScoreAdd_process(p2, 3, 0, ScoreType.Dianzan, 0);
		List<AppPscoreKing> kings = scoreDao.find_AppPscoreKings(null, city);
		assertEquals(1, kings.size());
		assertEquals(p2, (long) kings.get(0).getProductId());
		assertEquals(6.0, kings.get(0).getScore(), 0);
		assertNull(scoreDao.get_AppPscoreKing((short) 1, p1));
	}
}
