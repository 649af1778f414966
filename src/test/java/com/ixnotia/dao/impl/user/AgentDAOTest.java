/*
 * Integration tests for the agent DAO run against the real Spring context from
 * applicationContext.xml. Rows are inserted either through the DAO's own insert methods or through
 * IBaseDAO. Ids come from the nanosecond clock so that one run's rows do not meet another's. Each
 * test seeds a small set of rows and checks the counts, filters and sort orders that the DAO is
 * expected to apply to them.
 */
package com.ixnotia.dao.impl.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UAgenArea;
import com.ixnotia.bean.domain.UAgentApply;
import com.ixnotia.bean.domain.UAgentApplyArea;
import com.ixnotia.bean.domain.UAgentApplyFollowLog;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UBatchVerifierRegion;
import com.ixnotia.bean.domain.UBrandSupplyer;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.UDemandRequired;
import com.ixnotia.bean.domain.UPlatformSupplyer;
import com.ixnotia.bean.domain.UProductAgent;
import com.ixnotia.bean.domain.UProductShop;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.USupplyDemand;
import com.ixnotia.bean.domain.USupplyDemandArea;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.AgentStatusEnum;
import com.ixnotia.bean.enums.ApplyAgentStatusEnum;
import com.ixnotia.bean.enums.DemandStateEnum;
import com.ixnotia.bean.enums.PayedRewardStatuus;
import com.ixnotia.bean.enums.SupplyChannelTypeEnum;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.user.IAgentDAO;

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
public class AgentDAOTest {

	@Autowired
	private IAgentDAO agentDAO;

	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * The nanosecond clock mod 10^9, plus one, always lies between 1 and 10^9, so the cast to int
	 * never overflows and the result is never zero.
	 */
	private static int uid() {
		return (int) (System.nanoTime() % 1000000000) + 1;
	}

	/**
	 * Inserts an application through the DAO and requires the insert to report true. The returned
	 * entity is then expected to carry its generated apply id.
	 */
	private UAgentApply apply(long weiId, int supplyId, int demandId, short state) {
		UAgentApply a = new UAgentApply();
		a.setWeiId(weiId);
		a.setSupplyId(supplyId);
		a.setDemandId(demandId);
		a.setState(state);
		a.setCreateTime(new Date());
		assertTrue(agentDAO.insertUAgentApply(a));
		return a;
	}

	/**
	 * Returns the channel id generated by the DAO insert, which later lookups and id lists use.
	 */
	private int channel(long weiId, int supplyId, int demandId, int type, int state, int payed, int applyId) {
		USupplyChannel c = new USupplyChannel();
		c.setWeiId(weiId);
		c.setSupplyId(supplyId);
		c.setDemandId(demandId);
		c.setChannelType((short) type);
		c.setState((short) state);
		c.setPayedReward(payed);
		c.setApplyID(applyId);
		return agentDAO.insertUSupplyChannel(c);
	}

	@Test
	public void agentApplicationsAreaAndFollowLog() {
		// a1 (weiId x, demand y, state 0) and a2 (weiId x, demand y + 1, state 1) both belong to
		// x. A third application from y has demand x, and all three share supplier s.
		int x = uid(), y = x + 1, s = uid();
		UAgentApply a1 = apply(x, s, y, (short) 0), a2 = apply(x, s, y + 1, (short) 1);
		apply(y, s, x, (short) 0);
		assertEquals(a1.getDemandId(), agentDAO.getAgentApply(a1.getApplyId()).getDemandId());
		// Matching weiId x together with demand y picks out a1 alone.
		List<UAgentApply> mine = agentDAO.getAgentApply(x, y);
		assertEquals(1, mine.size());
		assertEquals(a1.getApplyId(), mine.get(0).getApplyId());
		Limit one = Limit.buildLimit(1, 1);
		// A state of -1 is expected to apply no state filter. With one row per page, the total is
		// still 2 while only one row comes back.
		PageResult<UAgentApply> page = agentDAO.getAgentApplyListByPage(x, (short) -1, one);
		assertEquals(2, page.getTotalCount());
		assertEquals(1, page.getList().size());
		assertEquals(a2.getApplyId(), agentDAO.getAgentApplyListByPage(x, (short) 1, one).getList().get(0).getApplyId());
		assertEquals(3, agentDAO.getAgentApplyListBySupplyId(s, (short) -1, one).getTotalCount());
		assertEquals(2, agentDAO.getAgentApplyListBySupplyId(s, (short) 0, one).getTotalCount());
		assertEquals(2, agentDAO.getAgentApplyListByWeiID(x, (short) -1, one).getTotalCount());
		assertEquals(1, agentDAO.getAgentApplyListByWeiID(x, (short) 0, one).getTotalCount());
		assertEquals(2, agentDAO.getAgentApplyListByIDS(new Integer[] { a1.getApplyId(), a2.getApplyId() }).size());
		// The expected 2 matches the two applications under s that were saved with state 0.
		assertEquals(2, agentDAO.getApplyAgentByStatus(s, ApplyAgentStatusEnum.Applying));

		UAgentApplyArea r1 = new UAgentApplyArea(), r2 = new UAgentApplyArea();
		r1.setApplyId(a1.getApplyId());
		r2.setApplyId(a2.getApplyId());
		assertTrue(agentDAO.insertUAgentApplyArea(r1) && agentDAO.insertUAgentApplyArea(r2));
		assertEquals(2, agentDAO.getAgentApplyAreas(Arrays.asList(a1.getApplyId(), a2.getApplyId())).size());
		assertEquals(r1.getId(), agentDAO.getAgentApplyAreas(a1.getApplyId()).getId());

		// The log times are 1,000,000 and 2,000,000 ms. The newer entry is expected first, so the
		// list is ordered newest first.
		for (long t : new long[] { 1000, 2000 }) {
			UAgentApplyFollowLog log = new UAgentApplyFollowLog();
			log.setApplyId(a1.getApplyId());
			log.setCreateTime(new Date(t * 1000));
			baseDAO.save(log);
		}
		assertEquals(2000000L, agentDAO.getAgentApplyLog(a1.getApplyId()).get(0).getCreateTime().getTime());
		assertEquals(2, agentDAO.getAgentApplyLog(a1.getApplyId()).size());
	}

	@Test
	public void supplyChannelsAndRewards() {
		long w = System.nanoTime();
		int s = uid(), d = uid(), ap = uid();
		// c1 and c2 are type 1 in state 1, differing only in payedReward (1 and 0). c3 is type 2
		// in state 2 with a paid reward. Each channel has its own apply id.
		int c1 = channel(w, s, d, 1, 1, 1, ap), c2 = channel(w, s, d, 1, 1, 0, ap + 1), c3 = channel(w, s, d, 2, 2, 1, ap + 2);
		assertEquals(ap, (int) agentDAO.getSupplyChannel(c1).getApplyID());
		assertEquals(c2, (int) agentDAO.getSupplyChannelByApplyId(ap + 1).getChannelId());
		// Only c1 and c2 are counted as Agent, which matches the two type-1 channels.
		assertEquals(2, agentDAO.getChannelCount(s, SupplyChannelTypeEnum.Agent));
		PageResult<USupplyChannel> page = agentDAO.getSupplyChannelPageResult(s, AgentStatusEnum.Normal, Limit.buildLimit(1, 1), SupplyChannelTypeEnum.Agent);
		assertEquals(2, page.getTotalCount());
		assertEquals(1, page.getList().size());
		assertEquals(2, agentDAO.getSuperiorAgentPageResult(w, Limit.buildLimit(1, 5)).getList().size());
		// c1 and c3 are the two channels with a paid reward. The single-channel check takes a
		// channel id and tells paid c1 from unpaid c2.
		assertEquals(2, agentDAO.getPayedRewardCount(s));
		assertTrue(agentDAO.isPayedRewardBySupplyId(c1));
		assertFalse(agentDAO.isPayedRewardBySupplyId(c2));
		assertEquals(2, agentDAO.getAgentByStatus(s, SupplyChannelTypeEnum.Agent, AgentStatusEnum.Normal));
		assertEquals(2, agentDAO.getSupplyChannelList(d, SupplyChannelTypeEnum.Agent, AgentStatusEnum.Normal).size());
		assertEquals(1, agentDAO.getRewardCount(s, SupplyChannelTypeEnum.ground, PayedRewardStatuus.No));
		assertEquals(2, agentDAO.getSupplyChannelLIstByWeiID(w, SupplyChannelTypeEnum.Agent, AgentStatusEnum.Normal).size());
		// Only c3 is type 2 in state 2, and this type and status pair is expected to count it
		// alone.
		assertEquals(1, agentDAO.getSupplyChannelLIstByWeiIDCount(w, SupplyChannelTypeEnum.ground, AgentStatusEnum.Cancel));
		assertEquals(2, agentDAO.getSupplyChannelListByIDS(new Integer[] { c1, c3 }).size());
	}

	@Test
	public void demandsAreasProductAgentsAndShops() {
		long w = System.nanoTime();
		USupplyDemand d1 = new USupplyDemand(), d2 = new USupplyDemand();
		d1.setWeiId(w);
		d1.setState((short) 1);
		d2.setWeiId(w);
		d2.setState((short) 0);
		baseDAO.save(d1);
		baseDAO.save(d2);
		int id1 = d1.getDemandId(), id2 = d2.getDemandId();
		assertEquals(w, (long) agentDAO.getSupplyDemand(id1).getWeiId());
		assertEquals(2, agentDAO.getsupSupplyDemandsByIds(Arrays.asList(id1, id2)).size());
		// Of the two demands, only d1 in state 1 is expected under Showing. The call without a
		// state returns both.
		assertEquals(1, agentDAO.getSupplyDemandListBySupplyID(w, DemandStateEnum.Showing).size());
		assertEquals(2, agentDAO.getSupplyDemandListBySupplyID(w).size());

		USupplyDemandArea a1 = new USupplyDemandArea(), a2 = new USupplyDemandArea();
		a1.setDemandId(id1);
		a1.setCode(11);
		a2.setDemandId(id1);
		a2.setCode(12);
		baseDAO.save(a1);
		baseDAO.save(a2);
		assertEquals(11, (int) agentDAO.getSupplyDemandArea(a1.getDemandAreaId()).getCode());
		assertEquals(a2.getDemandAreaId(), agentDAO.getSupplyDemandArea(id1, 12).getDemandAreaId());
		assertEquals(2, agentDAO.getSupplyDemandAreaList(id1).size());
		UDemandRequired req = new UDemandRequired();
		baseDAO.save(req);
		assertNotNull(agentDAO.getDemandRequired(req.getRequiredId()));
		// Saves two demand products for id1 and one for id2. This gives a total of 3 across both
		// demands and 2 for id1.
		for (int id : new int[] { id1, id1, id2 }) {
			UDemandProduct dp = new UDemandProduct();
			dp.setDemandId(id);
			dp.setProductId(w);
			baseDAO.save(dp);
		}
		assertEquals(3, agentDAO.getDemandProductCount(Arrays.asList(id1, id2)));
		assertEquals(2, agentDAO.getProductCountByDemandID(id1));

		int ch = uid();
		UAgenArea ar1 = new UAgenArea(), ar2 = new UAgenArea();
		ar1.setDemandId(id1);
		ar1.setChannelId(ch);
		ar2.setDemandId(id1);
		ar2.setChannelId(ch + 1);
		assertTrue(agentDAO.insertUAgentArea(ar1) && agentDAO.insertUAgentArea(ar2));
		assertEquals(2, agentDAO.getUAgenAreasByDemandId(id1).size());
		assertEquals(2, agentDAO.getUAgenAreasByChannelIds(Arrays.asList(ch, ch + 1)).size());
		assertEquals(ar2.getId(), agentDAO.getAgenArea(id1, ch + 1).getId());

		// p1 is saved with state 1 and p2 with state 0. The insert is expected to return 0, yet
		// each entity still gets a parId afterwards.
		UProductAgent p1 = new UProductAgent(), p2 = new UProductAgent();
		for (UProductAgent p : new UProductAgent[] { p1, p2 }) {
			p.setWeiId(w);
			p.setDemandId(id1);
			p.setState((short) (p == p1 ? 1 : 0));
			assertEquals(0, (int) agentDAO.insertUProductAgent(p));
		}
		assertEquals(w, (long) agentDAO.getProductAgent(p1.getParId()).getWeiId());
		assertEquals(1, agentDAO.getProductAgentsList(w, (short) 1).size());
		assertEquals(2, agentDAO.getProductAgentsList(w).size());
		assertEquals(2, agentDAO.getProductAgentsListByDemandId(id1).size());

		// Both shops share the city and demand id1 but differ in state. The ground count for that
		// city and demand is expected to include both.
		int city = uid();
		UProductShop s1 = new UProductShop(), s2 = new UProductShop();
		for (UProductShop s : new UProductShop[] { s1, s2 }) {
			s.setWeiId(w);
			s.setDemandId(id1);
			s.setCity(city);
			s.setState((short) (s == s1 ? 1 : 0));
			baseDAO.save(s);
		}
		assertEquals(city, (int) agentDAO.getProductShop(s1.getShopId()).getCity());
		assertEquals(1, agentDAO.getProductShopsList(w, (short) 1).size());
		assertEquals(2, agentDAO.getProductShopsList(w).size());
		assertEquals(2, agentDAO.getGroundCountByArea(city, id1));
	}

	@Test
	public void regionsVerifiersAttentionAndSuppliers() {
		long w = System.nanoTime();
		int code = uid();
		// The child region points to its parent by code, not by a saved id, so the parent lookup
		// goes from code + 1 to code.
		TRegional parent = new TRegional(), child = new TRegional();
		parent.setCode(code);
		parent.setName("p");
		child.setCode(code + 1);
		child.setParent(code);
		baseDAO.save(parent);
		baseDAO.save(child);
		assertEquals("p", agentDAO.getTRegional(code).getName());
		assertEquals(code, (int) agentDAO.getTRegionalParent(code + 1).getCode());
		// Verifiers w and w + 1 get type 1 and w + 2 gets type 2. Only the type-1 entries are
		// listed for the code and pass the area check.
		for (int i = 0; i < 3; i++) {
			UBatchVerifierRegion v = new UBatchVerifierRegion();
			v.setWeiId(w + i);
			v.setCode(code);
			v.setType((short) (i < 2 ? 1 : 2));
			baseDAO.save(v);
		}
		assertEquals(2, agentDAO.getBatchVerifierRegionListByCode(code).size());
		assertTrue(agentDAO.checkVerfierByArea(w, code));
		assertFalse(agentDAO.checkVerfierByArea(w + 2, code));
		UAttention at = new UAttention();
		at.setAttentioner(w);
		at.setAttTo(w + 1);
		baseDAO.save(at);
		// As with the other attention checks, the lookup is directional: w follows w + 1, but not
		// the other way round.
		assertTrue(agentDAO.checkAttention(w, w + 1));
		assertFalse(agentDAO.checkAttention(w + 1, w));
		UBrandSupplyer bs = new UBrandSupplyer();
		bs.setWeiId(w);
		UPlatformSupplyer ps = new UPlatformSupplyer();
		ps.setWeiId(w);
		UWeiSeller u = new UWeiSeller();
		u.setWeiId(w);
		u.setWeiName("n");
		baseDAO.save(bs);
		baseDAO.save(ps);
		baseDAO.save(u);
		assertNotNull(agentDAO.getBrandSupplyer(w));
		assertNotNull(agentDAO.getUPlatformSupplyer(w));
		assertEquals("n", agentDAO.getUser(w).getWeiName());
		// No seller was saved for w + 1, so the user lookup is expected to return null.
		assertNull(agentDAO.getUser(w + 1));
	}
}
