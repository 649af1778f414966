/*
 * Loads sell-value rows filtered by attribute id, either across several products or for a single
 * product. Both overloads build an HQL query with named parameters, put the bound values into a
 * map whose keys match those parameter names, and pass it to the inherited findByMap.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductSellValueMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicPProductSellValueMgtDAO extends BaseDAO implements
		IBasicPProductSellValueMgtDAO {
	@Override
	public List<PProductSellValue> getPProductSellValueByProductIdAndAttributeId(
			List<Long> productIdList, List<Long> attributeIdList) {
		// If either id list is null or empty, no query is issued and a new empty list is returned,
		// so callers never receive null from this guard.
		if(productIdList == null || productIdList.size() == 0 || attributeIdList == null || attributeIdList.size() == 0){
			return new ArrayList<PProductSellValue>();
		}
		String hql = "from PProductSellValue p where p.productId in(:productIdList) and attributeId in(:attributeIdList)";
		Map<String, Object> map = new HashMap<>();
		map.put("productIdList", productIdList);
		map.put("attributeIdList", attributeIdList);
		return super.findByMap(hql, map);
	}

	@Override
	public List<PProductSellValue> getPProductSellValueByProductIdAndAttributeId(
			long productId, List<Long> attributeIdList) {
		// The guard checks only the attribute list, because productId is a primitive and cannot be
		// null.
		if(attributeIdList == null || attributeIdList.size() < 1){
			return new ArrayList<PProductSellValue>();
		}
		String hql="from PProductSellValue p where p.productId =:productId and attributeId in(:attributeIdList)";
		Map<String, Object> map = new HashMap<>();
		map.put("productId", productId);
		map.put("attributeIdList", attributeIdList);
		return super.findByMap(hql, map);
	}

}
