/*
 * Fetches batch-supplier rows for a set of weiId values that also have the given status, using a
 * named-parameter HQL IN query.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.UBatchSupplyer;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUBatchSupplyerMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUBatchSupplyerMgtDAO extends BaseDAO implements
		IBasicUBatchSupplyerMgtDAO {

	@Override
	public List<UBatchSupplyer> getBasicUBatchSupplyerList(List<Long> weiIdList, short status) {
		// A null or empty weiIdList returns a new empty list at once, so no query ever runs
		// filtered by status alone.
		if(weiIdList == null || weiIdList.size() == 0 ){
			return new ArrayList<UBatchSupplyer>();
		}
		String hql = "from UBatchSupplyer where weiId in (:weiIdList) and status=:status ";
		Map<String, Object> map = new HashMap<>();
		map.put("weiIdList", weiIdList);
		map.put("status", status);
		return super.findByMap(hql, map);
	}

}
