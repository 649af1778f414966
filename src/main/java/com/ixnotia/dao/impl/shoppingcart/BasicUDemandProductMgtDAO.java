/*
 * Looks up UDemandProduct rows, which tie products to demands, by product, by buyer channel, or in
 * batches. The batch lookups use IN lists and return an empty list for null or empty input.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUDemandProductMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUDemandProductMgtDAO extends BaseDAO implements
		IBasicUDemandProductMgtDAO {

	/**
	 * The buyer reaches a demand through a supply channel (U_SupplyChannel.WeiID and DemandID).
	 */
	@Override
	public UDemandProduct getUDemandProduct(int buyerId, long productDd) {
		String hql = "select p from UDemandProduct p, USupplyChannel c where c.demandId=p.demandId and c.weiId=? and p.productId=?";
		// A buyer with several channels can reach the product through more than one demand, so
		// more than one row can match.
		return (UDemandProduct) super.getNotUniqueResultByHql(hql, buyerId, productDd);
	}

	@Override
	public List<UDemandProduct> getUDemandProductListByProductId(List<Long> productIds) {
		if(productIds == null || productIds.size() == 0){
			return new ArrayList<UDemandProduct>();
		}
		String hql = "from UDemandProduct p where p.productId in(:productIds)";
		Map<String, Object> map = new HashMap<>();
		map.put("productIds", productIds);
		return super.findByMap(hql, map);
	}

	@Override
	public UDemandProduct getUDemandProductByProductId(long productId) {
		String hql = "from UDemandProduct p where p.productId=?";
		// Filters on product alone, so a product under several demands matches more than once.
		return (UDemandProduct) super.getNotUniqueResultByHql(hql, productId);
	}

	@Override
	public List<UDemandProduct> getUDemandProductListByProductIdAndDemandId(
			List<Long> productIds, List<Integer> demandIds) {
		if(productIds == null || productIds.size() == 0 || demandIds == null || demandIds.size() == 0){
			return new ArrayList<UDemandProduct>();
		}
		// Both lists filter independently, so a row matches any listed product with any listed
		// demand.
		String hql = "from UDemandProduct p where p.productId in(:productIds) and p.demandId in(:demandIds)";
		Map<String, Object> map = new HashMap<>();
		map.put("productIds", productIds);
		map.put("demandIds", demandIds);
		return super.findByMap(hql, map);
	}

}
