/*
 * Declares brand lookups by weiId and classId, either as a full PBrand list or as one page of
 * BrandVO rows. Both methods may throw checked exceptions.
 */
package com.ixnotia.service.product;

import com.ixnotia.bean.domain.PBrand;
import com.ixnotia.bean.vo.product.BrandVO;
import com.ixnotia.common.PageResult;
import java.util.List;

public interface IBrandManagerService {

	List<PBrand> getBrandList(Long weiId, Integer classId) throws Exception;

	PageResult<BrandVO> getBrandPageResult(Long weiID, Integer classId, Integer pageIndex, Integer pageSize) throws Exception;
}
