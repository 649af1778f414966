/*
 * Loads PProductStyleKv attribute rows by product and style ids. Both queries order by
 * attributeId, so attributes come out in a stable order.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductStyleKvMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicPProductStyleKvMgtDAO extends BaseDAO implements
		IBasicPProductStyleKvMgtDAO {

	@Override
	public List<PProductStyleKv> getPProductStyleKvByProductIdAndStyleId(
			List<Long> productIds, List<Long> styleIds) {
		// If either list is null or empty, an empty list comes back, since no row could match both
		// filters.
		if(productIds == null || productIds.size() == 0 || styleIds == null || styleIds.size() == 0){
			return new ArrayList<PProductStyleKv>();
		}
		// The two IN lists filter independently, so any listed product with any listed style
		// matches, not only the pairs given.
		String hql = "from PProductStyleKv p where p.productId in(:productIds) and p.stylesId in(:styleIds) order by p.attributeId";
		Map<String, Object> map = new HashMap<>();
		map.put("productIds", productIds);
		map.put("styleIds", styleIds);
		return super.findByMap(hql, map);
	}

	@Override
	public List<PProductStyleKv> getPProductStyleKvByProductIdAndStyleId(
			long productId, long styleId) {
		String hql = "from PProductStyleKv p where p.productId=? and p.stylesId=? order by p.attributeId";
		return super.find(hql, productId, styleId);
	}

}
