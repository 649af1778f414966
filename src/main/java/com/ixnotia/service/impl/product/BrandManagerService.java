/*
 * Serves brand data for a weiId and classId, either as the DAO's full PBrand list or as a page of
 * BrandVO items whose logo path is passed through ImgDomain.ReplitImgDoMain.
 */
package com.ixnotia.service.impl.product;

import com.ixnotia.bean.domain.PBrand;
import com.ixnotia.bean.vo.product.BrandVO;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.product.IBaseProductDao;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.service.product.IBrandManagerService;
import com.ixnotia.util.ImgDomain;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BrandManagerService extends BaseService implements IBrandManagerService {

	@Autowired
	private IBaseProductDao productDao;

	@Override
	public List<PBrand> getBrandList(Long weiId, Integer classId) throws Exception {
		return this.productDao.findBrandList(weiId, classId);
	}

	@Override
	public PageResult<BrandVO> getBrandPageResult(Long weiID, Integer classId, Integer pageIndex, Integer pageSize)
			throws Exception {
		Limit limit = Limit.buildLimit(pageIndex, pageSize);
		PageResult<PBrand> pageResult = this.productDao.findBrandPageResult(weiID,classId, limit);
		// A null page from the DAO becomes an empty PageResult, so callers never receive null from
		// this method.
		if (pageResult == null) {
			return new PageResult<>();
		}
		List<BrandVO> brandList = new ArrayList<>();
		for (PBrand bd : pageResult.getList()) {
			BrandVO vo = new BrandVO();
			vo.setBrandId(bd.getBrandId());
			vo.setBrandName(bd.getBrandName());
			vo.setBrandImg(ImgDomain.ReplitImgDoMain(bd.getBrandLogo()));
			brandList.add(vo);
		}
		// The total comes from the DAO page, but the limit is the one built here, so the returned
		// paging matches the requested index and size.
		return new PageResult<>(pageResult.getTotalCount(), limit, brandList);
	}

}
