/*
 * Checks that Initializer.init loads every product class and region from the database into Redis.
 * The test saves one new PProductClass and one TRegional, clears both cache keys, runs init, then
 * compares the cached lists with table counts and the new rows.
 */
package com.ixnotia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.cache.RedisConstant;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.util.RedisUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("unchecked")
public class InitializerTest {

	@Autowired
	private IBaseDAO baseDAO;

	@Test
	public void initCachesEveryClassAndRegion() throws Exception {
		PProductClass pc = new PProductClass();
		pc.setClassName("init-" + System.nanoTime());
		pc.setStep((short) 1);
		pc.setParentId(0);
		pc.setSort(1);
		baseDAO.save(pc);
		TRegional region = new TRegional();
		// The code comes from nanoTime, so each run inserts a region that cannot match one from an
		// earlier run.
		region.setCode((int) (System.nanoTime() % 1000000000));
		region.setName("region");
		baseDAO.save(region);
		// Without clearing, the assertions could read lists cached by an earlier run instead of
		// what init writes.
		RedisUtil.delete(RedisConstant.BASEDATA_CATAGORY);
		RedisUtil.delete(RedisConstant.BASEDATA_REGION);

		new Initializer().init();

		List<PProductClass> classes = (List<PProductClass>) RedisUtil.getObject(RedisConstant.BASEDATA_CATAGORY);
		assertEquals(baseDAO.count("select count(*) from PProductClass"), classes.size());
		// classId is compared with the id pc holds after save, which proves the cached entry is
		// the saved row.
		assertTrue(classes.stream().anyMatch(c -> c.getClassName().equals(pc.getClassName()) && c.getClassId().equals(pc.getClassId())));
		List<TRegional> regions = (List<TRegional>) RedisUtil.getObject(RedisConstant.BASEDATA_REGION);
		assertEquals(baseDAO.count("select count(*) from TRegional"), regions.size());
		assertTrue(regions.stream().anyMatch(r -> r.getCode().equals(region.getCode()) && "region".equals(r.getName())));
	}
}
