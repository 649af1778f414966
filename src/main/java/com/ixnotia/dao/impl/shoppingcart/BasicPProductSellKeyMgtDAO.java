/*
 * Loads PProductSellKey rows for one product or, in a single IN query, for a batch of products.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductSellKeyMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicPProductSellKeyMgtDAO extends BaseDAO implements
		IBasicPProductSellKeyMgtDAO {

	@Override
	public List<PProductSellKey> getPProductSellKeyByProductId(List<Long> productIds) {
		// A null or empty list returns a new empty list without querying.
		if(productIds == null || productIds.size() == 0){
			return new ArrayList<PProductSellKey>();
		}
		String hql = "from PProductSellKey p where p.productId in(:productIds)";
		Map<String, Object> map = new HashMap<>();
		map.put("productIds", productIds);
		return super.findByMap(hql, map);
	}

	@Override
	public List<PProductSellKey> getPProductSellKeyByProductId(long productId) {
		String hql = "from PProductSellKey p where p.productId=?";
		// One product can have several sell-key rows, so a list comes back.
		return super.find(hql, productId);
	}

}
