/*
 * Pages the show-time rows of one activity, optionally narrowed to one class, building the HQL and
 * its named parameters side by side.
 */
package com.ixnotia.dao.impl.activity;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.activity.IActivityDao;
import com.ixnotia.dao.impl.BaseDAO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("unchecked")
public class ActivityDao extends BaseDAO implements IActivityDao {

	@Override
	public PageResult<AActProductsShowTime> find_AActProductsShowTimes(Integer actId, Integer classId, Limit limit) {
		StringBuilder sb = new StringBuilder("from AActProductsShowTime a where a.actId=:actId");
		Map<String, Object> map = new HashMap<>();
		map.put("actId", actId);
		// A null, zero or negative classId adds no filter, so every class of the activity is
		// listed.
		if (classId != null && classId > 0) {
			sb.append(" and a.classId=:classId");
			map.put("classId", classId);
		}
		// Rows with equal sort fall back to actPid, highest first.
		sb.append(" order by a.sort asc,a.actPid desc");
		return findPageResultByMap(sb.toString(), limit, map);
	}
}
