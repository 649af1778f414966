/*
 * Reads and writes a buyer's TShoppingCar rows, where weiId is the buyer and proNum is the product
 * id. Lookups narrow by product, seller type, supplier, shelve id and status. The updates change
 * status, count or price in bulk HQL and return the number of affected rows.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.TShoppingCar;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicTShoppingCarMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The seller type of the interface is the row's buyType and the shelve id its scid.
 */
@Repository
public class BasicTShoppingCarMgtDAO extends BaseDAO implements
		IBasicTShoppingCarMgtDAO {

	@Override
	public TShoppingCar getTShoppingCar(long buyerId, long productId, short sellerType) {
		String hql = "from TShoppingCar t where t.weiId=? and t.proNum=? and t.buyType=?";
		// Supplier, shelve id and status are not part of this match, so rows for one product from
		// different suppliers all qualify.
		return (TShoppingCar) super.getNotUniqueResultByHql(hql, buyerId, productId, sellerType);
	}

	@Override
	public TShoppingCar getTShoppingCar(long buyerId, long productId, short sellerType,
			long supplyId, long shevleId, short status) {
		String hql = "from TShoppingCar t where t.weiId=? and t.proNum=? and t.buyType=? and t.supplierWeiId=? and t.scid=? and t.status=?";
		return (TShoppingCar) super.getNotUniqueResultByHql(hql, buyerId, productId, sellerType, supplyId, shevleId, status);
	}

	/** One row: the number of cart rows and the sum of their counts. */
	@Override
	public List<Object[]> getTShoppingCarCountByState(long buyerId, short state) {
		// With no matching rows the count is 0 and, under SQL aggregate rules, the sum is null.
		String hql = "select count(t.id), sum(t.count) from TShoppingCar t where t.weiId=? and t.status=?";
		return super.find(hql, buyerId, state);
	}

	@Override
	public long saveTShoppingCar(TShoppingCar sc) {
		// The cast assumes the generated identifier is a Long.
		return (Long) super.save(sc);
	}

	@Override
	public List<TShoppingCar> getTShoppingCarList(long buyerId, long productId,
			short sellerType, long supplyId) {
		String hql = "from TShoppingCar t where t.weiId=? and t.proNum=? and t.buyType=? and t.supplierWeiId=?";
		return super.find(hql, buyerId, productId, sellerType, supplyId);
	}

	@Override
	public void updateTShoppingCar(TShoppingCar p) {
		super.update(p);
	}

	@Override
	public List<TShoppingCar> find_TShoppingCar(long buyerId, long productId) {
		String hql = "from TShoppingCar t where t.weiId=? and t.proNum=?";
		return super.find(hql, buyerId, productId);
	}

	@Override
	public PProducts getProductByID(Long productId) {
		return super.get(PProducts.class, productId);
	}

	/** The rows in the cart: status 1, and 0 for those the cart list marked invalid. */
	@Override
	public List<TShoppingCar> getTShoppingCarList(long buyerId) {
		String hql = "from TShoppingCar t where t.weiId=? and t.status in(0,1) order by t.id";
		return super.find(hql, buyerId);
	}

	@Override
	public int updateTShoppingCarStatus(long buyerId, short status) {
		String hql = "update TShoppingCar t set t.status=? where t.weiId=?";
		// Every row of the buyer gets the status, whatever its current status.
		return super.executeHql(hql, status, buyerId);
	}

	@Override
	public int delTShoppingCar(long buyerId, long productId) {
		String hql = "delete from TShoppingCar t where t.weiId=? and t.proNum=?";
		// Removes the product for all seller types, suppliers and statuses.
		return super.executeHql(hql, buyerId, productId);
	}

	@Override
	public int updateTShoppingCar(long id, int quantity) {
		String hql = "update TShoppingCar t set t.count=? where t.id=?";
		// Matches by row id alone, not by buyer.
		return super.executeHql(hql, quantity, id);
	}

	@Override
	public List<TShoppingCar> getTShoppingCarList(long buyerId, List<Long> ids) {
		if(ids == null || ids.size() == 0){
			return new ArrayList<TShoppingCar>();
		}
		// Ids that belong to another buyer drop out through the weiId filter.
		String hql = "from TShoppingCar t where t.weiId=:buyerId and t.id in(:ids)";
		Map<String, Object> map = new HashMap<>();
		map.put("buyerId", buyerId);
		map.put("ids", ids);
		return super.findByMap(hql, map);
	}

	@Override
	public int updateTShoppingCarPrice(List<Long> ids, double actualPrices) {
		// Null or empty ids return 0 with no update.
		if(ids == null || ids.size() == 0){
			return 0;
		}
		// Every listed row gets the same price.
		String hql = "update TShoppingCar t set t.price=:price where t.id in(:ids)";
		Map<String, Object> map = new HashMap<>();
		map.put("price", actualPrices);
		map.put("ids", ids);
		return super.executeHqlByMap(hql, map);
	}

	@Override
	public List<TShoppingCar> getTShoppingCarList(long buyerId, short type) {
		String hql = "from TShoppingCar t where t.weiId=? and t.status=? order by t.id";
		// Unlike the overload without a status, this returns rows of a single status, ordered by
		// id.
		return super.find(hql, buyerId, type);
	}

}
