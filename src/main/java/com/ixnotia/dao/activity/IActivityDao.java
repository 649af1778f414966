/*
 * Declares one lookup of AActProductsShowTime rows by actId and classId, paged through a Limit.
 */
package com.ixnotia.dao.activity;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;

public interface IActivityDao {

	PageResult<AActProductsShowTime> find_AActProductsShowTimes(Integer actId, Integer classId, Limit limit);
}
