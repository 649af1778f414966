/*
 * Lists UYunSupplier rows whose weiId is in the given list and whose status matches, using a
 * named-parameter HQL query run by findByMap.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.UYunSupplier;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUYunSupplierMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUYunSupplierMgtDAO extends BaseDAO implements
		IBasicUYunSupplierMgtDAO {

	@Override
	public List<UYunSupplier> getUYunSupplierList(List<Long> weiIdList, short status) {
		// A null or empty weiIdList returns a new empty list, so no query runs.
		if(weiIdList == null || weiIdList.size() == 0 ){
			return new ArrayList<UYunSupplier>();
		}
		String hql = "from UYunSupplier where weiId in (:weiIdList) and status=:status";
		Map<String, Object> map = new HashMap<>();
		map.put("weiIdList", weiIdList);
		map.put("status", status);
		return super.findByMap(hql, map);
	}

}
