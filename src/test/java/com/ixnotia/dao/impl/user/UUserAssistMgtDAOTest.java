/*
 * Exercises the user-assist DAO against the Spring context from applicationContext.xml, writing
 * real rows and reading them back. Each test takes System.nanoTime() as a wei id, so rows left by
 * earlier runs do not collide, and derives neighbouring ids by adding 1 or 2. One test drives
 * identity flags through saveUserAssist, addIdentity and edit_RemoveIdentity. The other seeds
 * sellers, friends, fans and shops through the generic IBaseDAO and then checks the counting and
 * lookup queries.
 */
package com.ixnotia.dao.impl.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixnotia.bean.domain.PShelverCount;
import com.ixnotia.bean.domain.TWeiFans;
import com.ixnotia.bean.domain.UFriends;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.user.IPShelverCountMgtDAO;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class UUserAssistMgtDAOTest {

	@Autowired
	private IUUserAssistMgtDAO dao;

	@Autowired
	private IPShelverCountMgtDAO shelverCountDAO;

	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Reads back the stored identity; this throws NullPointerException if no row exists for weiId,
	 * so callers use it only on ids that were written.
	 */
	private int identity(long weiId) {
		return dao.getUUserAssist(weiId).getIdentity();
	}

	@Test
	public void identityBitsAreAddedAndRemoved() {
		long w = System.nanoTime();
		// Read before saving because the new row's weiIdSort is expected to be this count plus
		// one, with a missing count treated as zero.
		PShelverCount psc = shelverCountDAO.getPShelverCount();
		dao.saveUserAssist(w, 4, 1);
		UUserAssist ua = dao.getUUserAssist(w);
		assertEquals(131072 | 4, (int) ua.getIdentity());
		assertEquals((psc == null ? 0 : psc.getCount()) + 1, (long) ua.getWeiIdSort());
		// Saving again with 0 as the last argument clears the 4 and leaves 131072.
		dao.saveUserAssist(w, 4, 0);
		assertEquals(131072, identity(w));
		// Adding the same identity twice must set it once, giving 131072 + 2048 and not + 4096;
		// removing it twice likewise leaves 131072.
		dao.addIdentity(w, UserIdentityType.AgentDuke);
		dao.addIdentity(w, UserIdentityType.AgentDuke);
		assertEquals(131072 + 2048, identity(w));
		dao.edit_RemoveIdentity(w, UserIdentityType.AgentDuke);
		dao.edit_RemoveIdentity(w, UserIdentityType.AgentDuke);
		assertEquals(131072, identity(w));
		// addIdentity on an id with no row creates one holding only that flag, while
		// edit_RemoveIdentity on a missing id creates nothing, so the batch lookup finds only w
		// and w + 1.
		dao.addIdentity(w + 1, UserIdentityType.Agent);
		assertEquals(512, identity(w + 1));
		dao.edit_RemoveIdentity(w + 2, UserIdentityType.Agent);
		assertNull(dao.getUUserAssist(w + 2));
		assertEquals(2, dao.find_UUserAssist(Arrays.asList(w, w + 1, w + 2)).size());
	}

	@Test
	public void socialCountsAndShops() {
		long w = System.nanoTime();
		// Two passes give w two sponsored sellers, two friends and two fans, plus one shop per
		// child, which is why every count below is 2.
		for (long i = 1; i <= 2; i++) {
			UWeiSeller child = new UWeiSeller();
			child.setWeiId(w + i);
			child.setSponsorWeiId(w);
			UFriends f = new UFriends();
			f.setWeiId(w);
			f.setFriendId(w + i);
			TWeiFans fan = new TWeiFans();
			fan.setWeiId(w);
			fan.setFanWeiId(w + i);
			UShopInfo shop = new UShopInfo();
			shop.setWeiId(w + i);
			shop.setShopName("s" + i);
			baseDAO.save(child);
			baseDAO.save(f);
			baseDAO.save(fan);
			baseDAO.save(shop);
		}
		assertEquals(2L, (long) dao.count_children(w));
		assertEquals(2L, (long) dao.count_friends(w));
		assertEquals(2L, (long) dao.count_fans(w));
		assertEquals(2, dao.find_shoplist(Arrays.asList(w + 1, w + 2)).size());
		assertEquals("s2", dao.getShopInfo(w + 2).getShopName());
	}
}
