/*
 * Integration test that saves three brands for a fresh weiId and reads them back through the brand
 * service, both as a plain list and as pages.
 */
package com.ixnotia.service.impl.product;

import static org.junit.Assert.assertEquals;

import com.ixnotia.bean.domain.PBrand;
import com.ixnotia.bean.vo.product.BrandVO;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.product.IBrandManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BrandManagerServiceTest {

	@Autowired
	private IBrandManagerService service;
	@Autowired
	private IBaseDAO baseDAO;

	@Test
	public void brandsPlainAndPaged() throws Exception {
		long weiId = System.nanoTime();
		for (int i = 0; i < 3; i++) {
			PBrand b = new PBrand();
			b.setWeiId(weiId);
			b.setBrandName("brand" + i);
			b.setBrandLogo("logo" + i + ".png");
			b.setState(1);
			baseDAO.save(b);
		}
		assertEquals(3, service.getBrandList(weiId, 1).size());
		// Page 1 with size 2 lists brand2, the last one saved, first and maps its logo to the
		// image field. The total stays 3, so page 2 holds the one brand left.
		PageResult<BrandVO> page = service.getBrandPageResult(weiId, 1, 1, 2);
		assertEquals(3, page.getTotalCount());
		assertEquals("brand2", page.getList().get(0).getBrandName());
		assertEquals("logo2.png", page.getList().get(0).getBrandImg());
		assertEquals(1, service.getBrandPageResult(weiId, 1, 2, 2).getList().size());
	}
}
