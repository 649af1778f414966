/*
 * Integration tests for the friend-circle service: the share feed, contact lists with search, and
 * adding shares under a daily limit. They run against the Spring context, the database and Redis.
 * Helpers insert sellers, shops, fan and friend links, share pages and share rows directly through
 * the DAO. Each test then calls the service and checks which weiIds come back and in what order.
 */
package com.ixnotia.service.impl.friendcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.SMainData;
import com.ixnotia.bean.domain.SProducts;
import com.ixnotia.bean.domain.SSingleDesc;
import com.ixnotia.bean.domain.SStatics;
import com.ixnotia.bean.domain.TFansNums;
import com.ixnotia.bean.domain.TWeiFans;
import com.ixnotia.bean.domain.UFriends;
import com.ixnotia.bean.domain.UFriendsShare;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.share.ProductListModel;
import com.ixnotia.bean.vo.share.SharePageDetailModel;
import com.ixnotia.bean.vo.user.ContactModel;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.friendcircle.IFriendCircleListService;
import com.ixnotia.util.RedisUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("unchecked")
public class FriendCircleListServiceTest {

	@Autowired
	private IFriendCircleListService service;
	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * Multiplying by ten spaces the bases of separate runs at least ten apart, so related users at
	 * me + 1 to me + 9 never overlap another run's range.
	 */
	private final long me = System.nanoTime() * 10;

	private void seller(long id, Long sponsor, String name, String mobile, int bind) {
		UWeiSeller s = new UWeiSeller();
		s.setWeiId(id);
		s.setSponsorWeiId(sponsor);
		s.setWeiName(name);
		s.setMobilePhone(mobile);
		s.setMobileIsBind((short) bind);
		baseDAO.save(s);
	}

	private void shop(long id, String name) {
		UShopInfo s = new UShopInfo();
		s.setWeiId(id);
		s.setShopName(name);
		s.setShopImg("shop.jpg");
		baseDAO.save(s);
	}

	/**
	 * Records that fan follows of, so fan(followed, me) makes me a fan of followed.
	 */
	private void fan(long of, long fan) {
		TWeiFans f = new TWeiFans();
		f.setWeiId(of);
		f.setFanWeiId(fan);
		f.setFlag((short) 1);
		baseDAO.save(f);
	}

	private void friend(long of, long friend) {
		UFriends f = new UFriends();
		f.setWeiId(of);
		f.setFriendId(friend);
		f.setStatus(1);
		f.setAttentionState((short) 1);
		baseDAO.save(f);
	}

	/**
	 * Saves a share page and returns the generated id from save, which the share rows then
	 * reference.
	 */
	private long page(long owner) {
		SMainData d = new SMainData();
		d.setWeiId(owner);
		d.setTitle("t" + owner);
		d.setShareType((short) 1);
		return (Long) baseDAO.save(d);
	}

	/**
	 * A null flag means that group may not see the share. In the feed test, a share reaches me
	 * only when the flag for my relation to its owner is set.
	 */
	private void share(long owner, long shareId, Short child, Short fans, Short friends, Date at) {
		UFriendsShare s = new UFriendsShare();
		s.setWeiId(owner);
		s.setShareId(shareId);
		s.setChildSee(child);
		s.setFansSee(fans);
		s.setFriendSee(friends);
		s.setCreateTime(at);
		baseDAO.save(s);
	}

	/**
	 * Pulls the weiIds, in order, out of a contact page so that whole lists can be compared at
	 * once.
	 */
	private List<Long> ids(ReturnModel m) {
		PageResult<ContactModel> p = (PageResult<ContactModel>) m.getBasemodle();
		return p.getList().stream().map(ContactModel::getWeiId).collect(Collectors.toList());
	}

	@Test
	public void shareFeedShowsWhatEachRelationMaySee() {
		long sponsor = me + 1, followed = me + 2, friend = me + 3, stranger = me + 4;
		short one = 1;
		seller(me, sponsor, "me", null, 0);
		fan(followed, me);
		friend(me, friend);
		shop(followed, "shopF");
		PProducts p = new PProducts();
		p.setProductTitle("prod");
		p.setDefaultPrice(9.5);
		baseDAO.save(p);
		long pF = page(followed);
		SProducts sp = new SProducts();
		sp.setShareId(pF);
		sp.setProductId(p.getProductId());
		baseDAO.save(sp);
		SProducts gone = new SProducts();
		gone.setShareId(pF);
		gone.setProductId(-1L);
		// Product id -1 has no product row, so the page's product list ends up with only one
		// entry.
		baseDAO.save(gone);
		SSingleDesc desc = new SSingleDesc();
		desc.setSpid(sp.getSpid());
		desc.setImageUrl("d.jpg");
		baseDAO.save(desc);
		SStatics st = new SStatics(pF);
		// The share count checked later is 5, which is webSv plus appSv (3 + 2); the like count is
		// zanCount, 4.
		st.setWebSv(3);
		st.setAppSv(2);
		st.setZanCount(4);
		baseDAO.save(st);
		Date now = new Date();
		// Only one share per relation is visible. For the sponsor it is the one with the child
		// flag, for the friend the one with the friend flag, and for followed the one with the fan
		// flag. The stranger has every flag set but no relation to me and is left out, while my
		// own share has no flags and still appears.
		share(sponsor, page(sponsor), one, null, null, now);
		share(sponsor, page(sponsor), null, one, one, now);
		share(followed, pF, null, one, null, now);
		share(friend, page(friend), null, null, one, now);
		share(friend, page(friend), one, one, null, now);
		share(stranger, page(stranger), one, one, one, now);
		// My share is dated 90 minutes back and is listed first although it is the oldest. Its
		// label is the one-hour-ago text, so the age is cut down to whole hours.
		share(me, page(me), null, null, null, new Date(now.getTime() - 90 * 60000));

		ReturnModel m = service.find_sharelist(me, 1, 10);
		assertEquals(ReturnStatus.Success, m.getStatu());
		List<SharePageDetailModel> list = ((PageResult<SharePageDetailModel>) m.getBasemodle()).getList();
		assertEquals(Arrays.asList(me, friend, followed, sponsor), list.stream().map(SharePageDetailModel::getShareOne).collect(Collectors.toList()));
		assertEquals("1小时前", list.get(0).getShareDate());
		SharePageDetailModel f = list.get(2);
		assertEquals("shopF", f.getShareOneShopName());
		assertEquals(Long.valueOf(pF), f.getPageId());
		assertEquals(Integer.valueOf(5), f.getShareCount());
		assertEquals(Integer.valueOf(4), f.getLikeCount());
		assertEquals(1, f.getProductList().size());
		ProductListModel pm = f.getProductList().get(0);
		assertEquals("prod", pm.getProductName());
		assertEquals(1, pm.getProductPictureList().size());
		// Building the feed also caches the followed and friend ids in Redis under per-user keys.
		assertEquals(Arrays.asList(followed), RedisUtil.getObject("attened_type_2_user_" + me));
		assertEquals(Arrays.asList(friend), RedisUtil.getObject("attened_type_3_user_" + me));
		// All four shares fit on page 1 with a size of 10, so page 2 is empty.
		assertTrue(((PageResult<SharePageDetailModel>) service.find_sharelist(me, 2, 10).getBasemodle()).getList().isEmpty());
	}

	@Test
	public void contactListAndSearch() {
		// In the calls below, type 1 lists children (sponsor is me), 2 lists fans and 4 lists
		// friends. Type 7 searches children and friends by name, shop name or id, and type 8
		// searches fans by name.
		long child = me + 1, fan = me + 2, friend = me + 3, unbound = me + 4;
		// These are eleven-digit numbers made from the id digits: a "1" followed by ten digits.
		String mobile = "1" + String.valueOf(me).substring(0, 10);
		String unboundMobile = "1" + String.valueOf(unbound).substring(1, 11);
		seller(child, me, "child" + me, null, 0);
		seller(fan, me + 9, "fan" + me, mobile, 2);
		seller(friend, me + 9, "friend" + me, null, 0);
		seller(unbound, me + 9, "u" + me, unboundMobile, 1);
		// This seller has a child's name but no sponsor, so it must not appear in the children
		// list.
		seller(me + 5, null, "child" + me, null, 0);
		shop(friend, "shop" + me);
		fan(me, fan);
		fan(me, unbound);
		friend(me, friend);
		// me + 6 has no seller row and is left out of the friends list.
		friend(me, me + 6);

		assertEquals(Arrays.asList(child), ids(service.find_ContactList(me, null, 1, 1, 10)));
		ReturnModel fans = service.find_ContactList(me, "", 2, 1, 10);
		assertEquals(Arrays.asList(fan, unbound), ids(fans));
		// The name shown is the seller name when there is no shop, and the shop name when there is
		// one.
		assertEquals("fan" + me, ((PageResult<ContactModel>) fans.getBasemodle()).getList().get(0).getNamePrefix());
		ReturnModel friends = service.find_ContactList(me, null, 4, 1, 10);
		assertEquals(Arrays.asList(friend), ids(friends));
		assertEquals("shop" + me, ((PageResult<ContactModel>) friends.getBasemodle()).getList().get(0).getNamePrefix());

		// A mobile search finds the fan, whose bind flag is 2, and does not find the unbound user,
		// whose flag is 1. The same number finds nothing among children.
		assertEquals(Arrays.asList(fan), ids(service.find_ContactList(me, mobile, 2, 1, 10)));
		assertTrue(ids(service.find_ContactList(me, mobile, 1, 1, 10)).isEmpty());
		assertTrue(ids(service.find_ContactList(me, unboundMobile, 2, 1, 10)).isEmpty());
		assertEquals(Arrays.asList(friend), ids(service.find_ContactList(me, "shop" + me, 7, 1, 10)));
		assertEquals(Arrays.asList(child), ids(service.find_ContactList(me, "child" + me, 7, 1, 10)));
		assertEquals(Arrays.asList(child), ids(service.find_ContactList(me, String.valueOf(child), 7, 1, 10)));
		assertEquals(Arrays.asList(fan), ids(service.find_ContactList(me, "fan" + me, 8, 1, 10)));
	}

	@Test
	public void addShareCountsRelationsAndKeepsTheDailyLimit() {
		seller(me + 1, me, null, null, 0);
		fan(me, me + 2);
		friend(me, me + 3);
		long p1 = page(me), p2 = page(me);

		// Id -1 has no page, so only two share rows are saved. Type 7 reports one reseller, one
		// fan and one friend, and it stores the fan count in TFansNums.
		ReturnModel m = service.add_FriendShare(Arrays.asList(p1, p2, -1L), 7, me);
		assertEquals(ReturnStatus.Success, m.getStatu());
		Map<String, Object> counts = (Map<String, Object>) m.getBasemodle();
		assertEquals(1L, counts.get("resellerNum"));
		assertEquals(1L, counts.get("fanNum"));
		assertEquals(1L, counts.get("friendNum"));
		assertEquals(Integer.valueOf(1), baseDAO.get(TFansNums.class, me).getNums());
		List<UFriendsShare> saved = baseDAO.find("from UFriendsShare where weiId=?", me);
		assertEquals(2, saved.size());
		assertTrue(saved.stream().allMatch(s -> s.getChildSee() == 1 && s.getFansSee() == 1 && s.getFriendSee() == 1));
		// Type 1 reports only the reseller count. This call brings the day's total to 3 shares.
		assertEquals(Collections.singleton("resellerNum"), ((Map<String, Object>) service.add_FriendShare(Arrays.asList(p1), 1, me).getBasemodle()).keySet());

		// The limit is ten shares a day, and a batch that would pass it is refused whole: 3 + 8 =
		// 11 is refused, 3 + 7 = 10 is accepted, and one more is refused. The count of 10 shows
		// that refused batches wrote nothing.
		assertEquals(ReturnStatus.ParamError, service.add_FriendShare(Collections.nCopies(8, p1), 7, me).getStatu());
		assertEquals(ReturnStatus.Success, service.add_FriendShare(Collections.nCopies(7, p2), 7, me).getStatu());
		assertEquals(ReturnStatus.ParamError, service.add_FriendShare(Arrays.asList(p1), 7, me).getStatu());
		assertEquals(10, baseDAO.count("select count(*) from UFriendsShare where weiId=?", me));
		// A null list gives a model with no status set.
		assertNull(service.add_FriendShare(null, 7, me).getStatu());
	}
}
