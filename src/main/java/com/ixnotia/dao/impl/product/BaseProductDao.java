/*
 * Queries and updates catalogue data for shops: shop classes, brands, products, postage models and
 * the PClassProducts rows that put a product on a shop's shelf. List queries that take ids return
 * an empty list without querying when the ids are null or empty. Supplier-side helpers first
 * collect agent or store weiIds through weiIds, which joins UProductAgent or UProductShop to
 * USupplyDemand. setShelveProduct or UPPClassProductsByCondition then act on those weiIds.
 * User-assist work goes to the two injected DAOs.
 */
package com.ixnotia.dao.impl.product;

import com.ixnotia.bean.domain.PBrand;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PPostAgeModel;
import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.PProductClassTemp;
import com.ixnotia.bean.domain.PProductParamKv;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.vo.product.ProductQuery;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.product.IBaseProductDao;
import com.ixnotia.dao.product.IBasicProductMgtDAO;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("unchecked")
public class BaseProductDao extends BaseDAO implements IBaseProductDao {

	/**
	 * Serves updateUserAssist, which passes its argument straight through.
	 */
	@Autowired
	private IBasicProductMgtDAO productMgtDAO;
	/**
	 * Receives update_PProductAssist calls unchanged.
	 */
	@Autowired
	private IUUserAssistMgtDAO userAssistDAO;

	@Override
	public List<PShopClass> findPShopClassList(Long WeiId, Integer state) {
		// PShopClass maps its owner as weiid, unlike PBrand's weiId. A null state drops the state
		// filter.
		return findByMap(byWeiIdAndState("from PShopClass a where a.weiid=:weiId", state, " order by a.sort asc"), params(WeiId, state));
	}

	@Override
	public List<PProductClass> find_PProductClassAll() {
		return find("from PProductClass a order by a.sort asc");
	}

	@Override
	public List<PProductClass> find_PProductClass(Integer cityId) {
		// Only classes listed for the city in PProductClassTemp are returned, in class sort order.
		return find("from PProductClass a where a.classId in (select t.classId from PProductClassTemp t where t.cityId=?) order by a.sort asc", cityId);
	}

	@Override
	public List<PBrand> findBrandList(Long WeiId, Integer state) {
		return findByMap(byWeiIdAndState("from PBrand a where a.weiId=:weiId", state, " order by a.brandId desc"), params(WeiId, state));
	}

	@Override
	public PageResult<PProducts> getProductsPage(ProductQuery pQuery, Limit limit) {
		// Only the shop weiId is read from pQuery. Both the shelf row and the product must have
		// state 1, and rows come in shelf sort order, then newest shelving first.
		return findPageResult("select a from PProducts a,PClassProducts b where a.productId=b.productId and b.weiId=? and b.state=1 and a.state=1 order by b.sort asc,b.createTime desc",
				limit, pQuery.getShopWeiId());
	}

	@Override
	public List<PClassProducts> findClassProducts(List<Long> productIds) {
		// An empty id list returns at once, so no query with an empty IN list is sent.
		if (productIds == null || productIds.isEmpty()) {
			return new ArrayList<>();
		}
		Map<String, Object> map = new HashMap<>();
		map.put("ids", productIds);
		return findByMap("from PClassProducts a where a.productId in(:ids)", map);
	}

	@Override
	public List<PProducts> findProductlistByIds(List<Long> productIds, Short result) {
		if (productIds == null || productIds.isEmpty()) {
			return new ArrayList<>();
		}
		Map<String, Object> map = new HashMap<>();
		map.put("ids", productIds);
		String hql = "from PProducts a where a.productId in(:ids)";
		// With result null, products in every state are returned.
		if (result != null) {
			hql += " and a.state=:state";
			map.put("state", result);
		}
		return findByMap(hql, map);
	}

	@Override
	public List<PClassProducts> find_ProductSelflist(List<Long> weiIds, Long productId) {
		if (weiIds == null || weiIds.isEmpty()) {
			return new ArrayList<>();
		}
		Map<String, Object> map = new HashMap<>();
		map.put("ids", weiIds);
		map.put("productId", productId);
		return findByMap("from PClassProducts a where a.weiId in(:ids) and a.productId=:productId", map);
	}

	@Override
	public boolean is_Onshelves(Long pClassId, Long ProductId) {
		// True when at least one active shelf row links the class and the product.
		return count("select count(*) from PClassProducts a where a.classId=? and a.productId=? and a.state=1", pClassId, ProductId) > 0;
	}

	@Override
	public PageResult<PBrand> findBrandPageResult(Long WeiId, Integer state, Limit limit) {
		return findPageResultByMap(byWeiIdAndState("from PBrand a where a.weiId=:weiId", state, " order by a.brandId desc"), limit, params(WeiId, state));
	}

	@Override
	public PClassProducts getShangjiaInfo(long weiId) {
		// Several rows can match, and the ordering puts the newest shelving first.
		return (PClassProducts) getNotUniqueResultByHql("from PClassProducts a where a.weiId=? order by a.createTime desc", weiId);
	}

	@Override
	public void update_PProductAssist(Long weiId, int identity, int trueOrFalse) {
		userAssistDAO.saveUserAssist(weiId, identity, trueOrFalse);
	}

	@Override
	public List<PProductParamKv> getParamKVList(Long productIds) {
		return find("from PProductParamKv a where a.productId=?", productIds);
	}

	@Override
	public PageResult<PPostAgeModel> findPostAgePageResult(Long sellerWeiId, Limit limit) {
		return findPageResult("from PPostAgeModel a where a.supplierWeiId=? order by a.id desc", limit, sellerWeiId);
	}

	@Override
	public List<PPostAgeModel> findPostAgeList(Long sellerWeiId) {
		return find("from PPostAgeModel a where a.supplierWeiId=? order by a.id desc", sellerWeiId);
	}

	@Override
	public Long[] getAgentWeiIdsBySupId(Long supId, Integer majorPro, Short result) {
		// result filters the agent rows by state; null leaves that filter out.
		return weiIds("UProductAgent", supId, majorPro, result);
	}

	@Override
	public Long[] getStoreWeiIdsBySupId(Long supId, Integer majorPro) {
		// Store rows are never filtered by state.
		return weiIds("UProductShop", supId, majorPro, null);
	}

	@Override
	public void UPPClassProductsByCondition(Long[] weiIds, Long pClassId, Short majorPro, Short oldVal) {
		// Null or empty weiIds return before any update.
		if (weiIds == null || weiIds.length == 0) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("ids", Arrays.asList(weiIds));
		map.put("classId", pClassId);
		map.put("type", majorPro);
		map.put("oldVal", oldVal);
		// Only rows whose type is still oldVal change. For example, oldVal 1 and majorPro 2 move
		// the type 1 rows of that class to 2 and leave the other rows alone.
		executeHqlByMap("update PClassProducts set type=:type where weiId in(:ids) and classId=:classId and type=:oldVal", map);
	}

	@Override
	public UUserAssist updateUserAssist(Long sellerId) {
		return productMgtDAO.updateUserAssist(sellerId);
	}

	@Override
	public void setShelveProduct(Long[] weiIds, PProducts pProduct, Short majorPro) {
		if (weiIds == null) {
			return;
		}
		for (Long weiId : weiIds) {
			// A product already linked to this weiId, in any state, is skipped, so repeated calls
			// add no duplicate shelf rows.
			if (count("select count(*) from PClassProducts a where a.weiId=? and a.productId=?", weiId, pProduct.getProductId()) > 0) {
				continue;
			}
			PClassProducts cp = new PClassProducts();
			cp.setWeiId(weiId);
			cp.setProductId(pProduct.getProductId());
			cp.setSupplierweiId(pProduct.getSupplierWeiId());
			// The shelver is the receiving weiId itself, while the sender is the product's
			// supplier.
			cp.setShelvweiId(weiId);
			cp.setSendweiId(pProduct.getSupplierWeiId());
			cp.setType(majorPro);
			// New rows go on the shelf at once, with state 1 and sort -1.
			cp.setState((short) 1);
			cp.setSort((short) -1);
			cp.setCreateTime(new Date());
			save(cp);
		}
	}

	@Override
	public Long[] getAgentOrStoreWeiIdsBySupId(Long supId, Integer majorPro, Short result, Short supRole) {
		// supRole 2 selects stores and ignores result. Null or any other role selects agents; for
		// example, supRole 1 returns agents filtered by result.
		return supRole != null && supRole == 2 ? getStoreWeiIdsBySupId(supId, majorPro) : getAgentWeiIdsBySupId(supId, majorPro, result);
	}

	@Override
	public List<PProductClassTemp> find_ProductClass(Integer cityId, Short proClassGroup) {
		return find("from PProductClassTemp a where a.cityId=? and a.proClassGroup=?", cityId, proClassGroup);
	}

	@Override
	public void UP_onshelves(Integer pClassGroupId, Long productId) {
		// Sets state 1 on every row of that class and product, whichever weiId owns it.
		executeHql("update PClassProducts set state=1 where classId=? and productId=?", pClassGroupId, productId);
	}

	@Override
	public List<PProducts> findProductsListByDemandId(Integer demandId) {
		return find("select a from PProducts a,UDemandProduct b where a.productId=b.productId and b.demandId=?", demandId);
	}

	@Override
	public void setShelveProducts(List<PProducts> products, Short majorPro, Short shelver, Long propmotionLevel, Long weiId) throws Exception {
		// Each product goes through setShelveProduct for the single weiId, so products already
		// shelved there are skipped.
		for (PProducts p : products) {
			setShelveProduct(new Long[] { weiId }, p, majorPro);
		}
	}

	private static String byWeiIdAndState(String hql, Integer state, String order) {
		// For example, state 1 turns "... where a.weiId=:weiId" plus " order by a.brandId desc"
		// into "... where a.weiId=:weiId and a.state=:state order by a.brandId desc". The order
		// argument must start with a space.
		return hql + (state == null ? "" : " and a.state=:state") + order;
	}

	private static Map<String, Object> params(Long weiId, Integer state) {
		Map<String, Object> map = new HashMap<>();
		map.put("weiId", weiId);
		map.put("state", state);
		return map;
	}

	private Long[] weiIds(String entity, Long supId, Integer majorPro, Short state) {
		// entity is placed straight into the HQL, so it must name a mapped entity with weiId,
		// demandId and state. The distinct keeps a weiId reached through several demands only
		// once.
		StringBuilder sb = new StringBuilder("select distinct a.weiId from " + entity + " a,USupplyDemand d where a.demandId=d.demandId and d.weiId=:supId");
		Map<String, Object> map = new HashMap<>();
		map.put("supId", supId);
		// majorPro is compared with d.demandId and is only applied when it is positive.
		if (majorPro != null && majorPro > 0) {
			sb.append(" and d.demandId=:demandId");
			map.put("demandId", majorPro);
		}
		if (state != null) {
			sb.append(" and a.state=:state");
			map.put("state", state);
		}
		List<Long> list = findByMap(sb.toString(), map);
		// No matches give an empty array, not null.
		return list.toArray(new Long[0]);
	}
}
