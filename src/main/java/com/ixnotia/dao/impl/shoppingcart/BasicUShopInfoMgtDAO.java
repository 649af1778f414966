/*
 * Lists shop-info rows whose weiId is in the given list, building an HQL IN query with one named
 * parameter and running it through the inherited findByMap.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUShopInfoMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUShopInfoMgtDAO extends BaseDAO implements
		IBasicUShopInfoMgtDAO {

	@Override
	public List<UShopInfo> getBasicUShopInfoList(List<Long> weiIdList) {
		// Null or empty input returns a new empty list without touching the database.
		if(weiIdList == null || weiIdList.size() == 0 ){
			return new ArrayList<UShopInfo>();
		}
		String hql = "from UShopInfo where weiId in (:weiIdList)";
		Map<String, Object> map = new HashMap<>();
		map.put("weiIdList", weiIdList);
		return super.findByMap(hql, map);
	}

}
