/*
 * Fetches PProductStyles rows by style id alone, by product and style together, or for a batch of
 * style ids.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PProductStyles;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductStylesMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicPProductStylesMgtDAO extends BaseDAO implements
		IBasicPProductStylesMgtDAO {

	@Override
	public PProductStyles getPProductStyles(long styleId) {
		// Loads by primary key; the product is not checked.
		return super.get(PProductStyles.class, styleId);
	}

	@Override
	public PProductStyles getPProductStyles(long productId, long styleId) {
		String hql = "from PProductStyles p where p.productId=? and p.stylesId=?";
		// Matching the product as well ensures the style belongs to it.
		return (PProductStyles) super.getNotUniqueResultByHql(hql, productId, styleId);
	}

	@Override
	public List<PProductStyles> getPProductStyles(List<Long> styleIds) {
		// Null or empty ids return an empty list without a query.
		if(styleIds == null || styleIds.size() == 0){
			return new ArrayList<PProductStyles>();
		}
		String hql = "from PProductStyles p where p.stylesId in(:styleIds)";
		Map<String, Object> map = new HashMap<>();
		map.put("styleIds", styleIds);
		return super.findByMap(hql, map);
	}

}
