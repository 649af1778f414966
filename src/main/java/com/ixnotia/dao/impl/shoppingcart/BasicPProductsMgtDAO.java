/*
 * Looks up product rows, either one at a time by primary key through the inherited get, or in bulk
 * through an IN query on productId.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductsMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicPProductsMgtDAO extends BaseDAO implements
		IBasicPProductsMgtDAO {

	@Override
	public PProducts getPProducts(Long productId) {
		// This is a lookup by identifier only, with no HQL built; what a missing row yields
		// depends on BaseDAO.get.
		return super.get(PProducts.class, productId);
	}

	@Override
	public List<PProducts> getPProductsList(List<Long> productList) {
		// A null or empty list returns a new empty list without querying.
		if(productList == null || productList.size() == 0 ){
			return new ArrayList<PProducts>();
		}
		String hql = "from PProducts p where p.productId in(:productList)";
		Map<String, Object> map = new HashMap<>();
		map.put("productList", productList);
		return super.findByMap(hql, map);
	}

}
