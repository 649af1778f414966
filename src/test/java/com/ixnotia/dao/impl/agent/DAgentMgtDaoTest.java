/*
 * Integration tests for the agent DAO against the configured database. Each test derives brand and
 * user ids from System.nanoTime, so rows from earlier runs never match. It writes rows through the
 * DAO or baseDAO, then asserts counts, orderings, identity values and copied fields. The last two
 * tests pin down preconditions: an agent needs a superior team, and members are matched by brand
 * and superior in the right argument order.
 */
package com.ixnotia.dao.impl.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.DAgentApply;
import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DAgentMembers;
import com.ixnotia.bean.domain.DAgentTeam;
import com.ixnotia.bean.domain.DBrandAgentInfo;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.bean.domain.DBrandsExt;
import com.ixnotia.bean.domain.DBrandsInfo;
import com.ixnotia.bean.domain.DCastellans;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.agent.IDAgentMgtDao;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DAgentMgtDaoTest {

	@Autowired
	private IDAgentMgtDao dao;

	@Autowired
	private IUUserAssistMgtDAO assistDAO;

	@Autowired
	private IBaseDAO baseDAO;

	/**
	 * The modulo keeps the value within int range, and successive calls differ, so each test gets
	 * its own brand.
	 */
	private static int uid() {
		return (int) (System.nanoTime() % 1000000000) + 1;
	}

	/**
	 * Saves a castellan with fixed province 1, city 2 and outOrIn 2, so tests vary only brand,
	 * user, porN and district.
	 */
	private void castellan(int brand, long weiId, int porN, int district) {
		DCastellans c = new DCastellans();
		c.setBrandId(brand);
		c.setWeiId(weiId);
		c.setPorN(porN);
		c.setOutOrIn(2);
		c.setProvince(1);
		c.setCity(2);
		c.setDistrict(district);
		baseDAO.save(c);
	}

	@Test
	public void agentRecordsApplicationsIdentityAndCosts() {
		int b = uid();
		long sup = System.nanoTime(), w = sup + 1;
		// The superior's team must exist first; without it, add_DAgentInfo returns 0, as the test
		// further down shows.
		assertTrue(dao.add_DAgentTeam(b, sup, 1, 2, 3) > 0);
		assertTrue(dao.add_DAgentInfo(w, sup, b) > 0);
		assertTrue(dao.add_DAgentInfo(w + 1, sup, b) > 0);
		DAgentInfo info = dao.getDAgentInfo(w, b);
		// Type 2 and district 3 are the last two values given to the superior's team, so the agent
		// row is expected to take them from that team.
		assertEquals(Arrays.asList(sup, 2, 3), Arrays.asList(info.getSuperWeiid(), info.getType(), info.getDistrict()));
		assertEquals(1, dao.findDagentInfoByWeiid(w).size());
		assertEquals(2, dao.find_DAgentInfoBySuperWeiid(sup, b).size());
		assertEquals(2, dao.find_DAgentInfos(b, Arrays.asList(w, w + 1)).size());
		assertEquals(1, dao.find_DAgentInfos(w, null).size());
		assertEquals(2, dao.find_DAgentInfosByBrandId(b, null).size());
		// Page 1 with size 1 returns one row, while the total still counts both agents.
		PageResult<DAgentInfo> page = dao.find_DAgentInfosByBrandId(b, null, null, 1, 1);
		assertEquals(2, page.getTotalCount());
		assertEquals(1, page.getList().size());
		assertEquals(1, dao.find_DAgentInfosByBrandId(b, w, null, 1, 5).getTotalCount());
		// An agent row gives identity 16384; the castellan test below expects 2048 and 4096 for
		// porN 1 and 2.
		assertEquals(16384, dao.getUserIdentityForBrand(w, b));

		for (int district : new int[] { 3, 4 }) {
			DAgentApply a = new DAgentApply();
			a.setBrandId(b);
			a.setWeiId(w + district);
			a.setProvince(1);
			a.setCity(2);
			a.setDistrict(district);
			baseDAO.save(a);
		}
		assertEquals(b, (int) dao.getDAgentApply(w + 3, b).getBrandId());
		assertEquals(4, (int) dao.getDAgent(b, w + 4).getDistrict());
		// Both applications share province 1 and city 2, so they are counted together; only one
		// has district 4.
		assertEquals(2, dao.count_DAgentApplys(b, 1, 2, null));
		assertEquals(1, dao.count_DAgentApplys(b, null, null, 4));

		DBrandAgentInfo bai = new DBrandAgentInfo();
		bai.setBrandId(b);
		bai.setAgencyTwo(5.0);
		DBrandsInfo bi = new DBrandsInfo();
		bi.setBrandId(b);
		bi.setCosts(9.5);
		DBrands brand = new DBrands();
		brand.setBrandName("brand" + b);
		UWeiSeller u = new UWeiSeller();
		u.setWeiId(w);
		baseDAO.save(bai);
		baseDAO.save(bi);
		baseDAO.save(brand);
		baseDAO.save(u);
		assertEquals(5.0, dao.getAgentCost(b, (short) 2), 0);
		// Only level 2 maps to the saved agencyTwo price; level 4 has no stored value and gives
		// null.
		assertNull(dao.getAgentCost(b, (short) 4));
		assertEquals(5.0, dao.get_DBrandAgentInfo(b).getAgencyTwo(), 0);
		assertEquals(9.5, dao.BrandCost(b), 0);
		assertEquals("brand" + b, dao.BrandName(brand.getBrandId()));
		assertNotNull(dao.getUWeiSeller(w));
	}

	@Test
	public void membersTeamsAndTasks() {
		int b = uid();
		long sup = System.nanoTime(), w = sup + 1;
		assertTrue(dao.add_DAgentMembers(7L, w, sup, b) && dao.add_DAgentMembers(8L, w + 1, sup, b));
		PageResult<DAgentMembers> members = dao.find_DAgentMembers(sup, b, 1, 1);
		assertEquals(2, members.getTotalCount());
		// Page 1 of size 1 holds w + 1, the member added last, so members are expected newest
		// first.
		assertEquals(w + 1, (long) members.getList().get(0).getWeiId());
		assertEquals(2, dao.find_DAgentMembers(sup, b).size());
		assertEquals(7L, (long) dao.get_DAgentMembers(w, b).getAgentId());
		assertEquals(2, dao.count_DAgentMembers(sup, b));

		dao.add_DAgentTeam(b, w, 1, 2, 3);
		dao.add_DAgentTeam(b, w + 1, 1, 2, 4);
		dao.add_DAgentTeam(b, w + 2, 1, 5, null);
		DAgentTeam big = dao.getDAgentTeam(b, w + 1);
		big.setMemberCount(5);
		// Raising this team's member count to 5 makes it the largest, which getDAgentTeamMaxNum
		// must return.
		baseDAO.update(big);
		// Only the teams of w and w + 1 share the values 1 and 2; the team of w + 2 has 5. So the
		// total is 2, while the limit returns one row.
		PageResult<DAgentTeam> teams = dao.find_DAgentTeamsPage(b, 1, 2, 0, Limit.buildLimit(1, 1));
		assertEquals(2, teams.getTotalCount());
		assertEquals(1, teams.getList().size());
		assertEquals(2, dao.find_DAgentTeams(b, 1, 2, null).size());
		assertEquals(w + 1, (long) dao.getDAgentTeamMaxNum(b, 1, 2, null).getWeiId());
		assertEquals(3, dao.count_DAgentTeams(b, 1, null, null));
		assertEquals(3, dao.find_DAgentTeams1(b).size());
		assertEquals(3, dao.count_DAgentTeamsDistrict(b));
		assertEquals(3, dao.count_DAgentTeamsByBrand(b));

		assertTrue(dao.add_DAgentTasks(w, b, "a") && dao.add_DAgentTasks(w, b, "b"));
		assertEquals(2, dao.find_DAgentTasks(w, b, 1, 1).getTotalCount());
		// The later task "b" comes first, so tasks are listed newest first.
		assertEquals("b", dao.find_DAgentTasks(w, b, 1, 1).getList().get(0).getContent());
	}

	@Test
	public void castellansBrandCountersAndPromotion() {
		int b = uid();
		long w = System.nanoTime();
		castellan(b, w, 1, 3);
		castellan(b, w + 1, 2, 3);
		assertEquals(2, dao.find_DCastellans(b, 1, 2, 3).size());
		assertEquals(2, dao.find_DCastellans(b, Arrays.asList(w, w + 1)).size());
		assertEquals(w, (long) dao.get_DCastellan(b, 1, 2, 3).getWeiId());
		assertEquals(2, (int) dao.get_DCastellan(b, w + 1).getPorN());
		assertEquals(w, (long) dao.find_DCastellans(b, 1, 2, 3, 2).getWeiId());
		// porN decides the identity: 1 gives 2048 and 2 gives 4096.
		assertEquals(2048, dao.getUserIdentityForBrand(w, b));
		assertEquals(4096, dao.getUserIdentityForBrand(w + 1, b));

		// Four counter edits with different argument triples must leave the four counters at 2, 1,
		// 1 and 3. Swapping any two counters breaks the list comparison.
		assertTrue(dao.edit_DBrandsExt(b));
		dao.edit_DBrandsExt(b, 1, 1, 2);
		dao.edit_DBrandsExt(b, 2, 1, 1);
		dao.edit_DBrandsExt(b, null, 1, 1);
		dao.edit_DBrandsExt(b, 1, 2, 3);
		DBrandsExt ext = baseDAO.get(DBrandsExt.class, b);
		assertEquals(Arrays.asList(2, 1, 1, 3), Arrays.asList(ext.getCastellanInCount(), ext.getCastellanOutCount(), ext.getAgentInCount(), ext.getAgentOutCount()));

		long sup = w + 2, me = w + 3;
		dao.add_DAgentTeam(b, sup, 1, 7, 8);
		dao.add_DAgentInfo(me, sup, b);
		// This first call runs while me has no team of its own; only the state after the second
		// call below is asserted.
		dao.edit_CastellanInfo(me, b, 1, 7, 8);
		dao.add_DAgentTeam(b, me, 1, 7, 8);
		DAgentTeam team = dao.getDAgentTeam(b, me);
		team.setMemberCount(29);
		baseDAO.update(team);
		dao.edit_CastellanInfo(me, b, 1, 7, 8);
		// The second call adds one member to me's team (29 to 30) and makes me a castellan with
		// porN 2 in district 8. It also sets identity 4096 and raises agentOutCount from 3 to 4.
		assertEquals(30, (int) dao.getDAgentTeam(b, me).getMemberCount());
		DCastellans vice = dao.get_DCastellan(b, me);
		assertEquals(Arrays.asList(2, 8), Arrays.asList(vice.getPorN(), vice.getDistrict()));
		assertEquals(4096, (int) assistDAO.getUUserAssist(me).getIdentity());
		assertEquals(4, (int) baseDAO.get(DBrandsExt.class, b).getAgentOutCount());
	}

	@Test
	public void agentWithoutSuperiorTeamIsNotAdded() {
		int b = uid();
		long w = System.nanoTime();
		// w + 1 has no team, so the agent is refused with 0 and no DAgentInfo row is written.
		assertEquals(0, dao.add_DAgentInfo(w, w + 1, b));
		assertNull(dao.getDAgentInfo(w, b));
	}

	@Test
	public void membersBindBrandBeforeSuperior() {
		int x = uid(), y = x + 1;
		// The two members swap their brand and superior ids, so a lookup that mixed up the
		// argument order would find the wrong row or both.
		dao.add_DAgentMembers(1L, 5L, (long) y, x);
		dao.add_DAgentMembers(2L, 5L, (long) x, y);
		List<DAgentMembers> list = dao.find_DAgentMembers((long) y, x);
		assertEquals(1, list.size());
		assertEquals(1L, (long) list.get(0).getAgentId());
		assertEquals(1, dao.count_DAgentMembers((long) y, x));
	}
}
