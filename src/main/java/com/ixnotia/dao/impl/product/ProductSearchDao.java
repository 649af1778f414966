/*
 * Caches products and their current activity data in Redis in front of the database. getPProducts
 * reads the key PProducts_ plus the id and, on a miss, loads from the database and refills the
 * entry for an hour. Activity data lives under productAct_ plus the id. build_productAct builds it
 * from the earliest unfinished approved show time and keeps it until that show ends.
 * del_redis_productAct and the isDel path drop it when no show time remains.
 */
package com.ixnotia.dao.impl.product;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.enums.ActProductVerState;
import com.ixnotia.bean.vo.activity.ActProductInfo;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.product.IProductSearchDao;
import com.ixnotia.util.RedisUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("unchecked")
public class ProductSearchDao extends BaseDAO implements IProductSearchDao {

	@Override
	public PProducts getPProducts(Long productId) {
		PProducts product = (PProducts) RedisUtil.getObject("PProducts_" + productId);
		if (product == null) {
			// A product missing from the database is not cached, so each call for it queries
			// again.
			product = get(PProducts.class, productId);
			if (product != null) {
				setPProduct(product);
			}
		}
		return product;
	}

	@Override
	public void setPProduct(Long productId) {
		PProducts product = get(PProducts.class, productId);
		if (product == null) {
			// Deleting the key when the row is gone stops a removed product from being served from
			// the cache.
			RedisUtil.delete("PProducts_" + productId);
		} else {
			setPProduct(product);
		}
	}

	@Override
	public void setPProduct(PProducts pProduct) {
		RedisUtil.setObject("PProducts_" + pProduct.getProductId(), pProduct, 3600);
	}

	@Override
	public List<PProducts> find_PProducts(List<Long> productIds) {
		List<PProducts> list = new ArrayList<>();
		// The order follows productIds, and ids with no product are left out.
		if (productIds != null) {
			for (Long id : productIds) {
				PProducts product = getPProducts(id);
				if (product != null) {
					list.add(product);
				}
			}
		}
		return list;
	}

	@Override
	public ActProductInfo get_ProductAct(Long productId) {
		ActProductInfo info = (ActProductInfo) RedisUtil.getObject("productAct_" + productId);
		if (info == null) {
			info = build_productAct(productId);
		}
		// A cached entry can outlive its end by up to a second, so the end time is checked again
		// here.
		return info != null && info.getEndTime().getTime() >= System.currentTimeMillis() ? info : null;
	}

	@Override
	public AActProductsShowTime getAActProductsShowTime(Long productId, boolean isDel) {
		List<AActProductsShowTime> list = find(" from AActProductsShowTime a where a.productId=? and a.endTime>=? order by a.beginTime asc", productId, new Date());
		if (list.isEmpty()) {
			if (isDel) {
				del_redis_productAct(productId);
			}
			return null;
		}
		return list.get(0);
	}

	@Override
	public void del_redis_productAct(Long productId) {
		RedisUtil.delete("productAct_" + productId);
	}

	@Override
	public void set_redis_productAct(Long productId) {
		build_productAct(productId);
	}

	private ActProductInfo build_productAct(Long productId) {
		// Only show times whose activity product has the Ok state and whose end has not passed
		// count; the earliest start wins.
		List<AActProductsShowTime> list = find("select a from AActProductsShowTime a,AActivityProducts b where a.proActId=b.proActId and a.productId=? and b.state=? and a.endTime>=? order by a.beginTime asc",
				productId, Short.parseShort(ActProductVerState.Ok.toString()), new Date());
		if (list.isEmpty()) {
			del_redis_productAct(productId);
			return null;
		}
		AActProductsShowTime show = list.get(0);
		ActProductInfo info = new ActProductInfo();
		info.setActPid(show.getActPid());
		info.setProActId(show.getProActId());
		info.setProductId(show.getProductId());
		info.setActId(show.getActId());
		info.setBeginTime(show.getBeginTime());
		info.setEndTime(show.getEndTime());
		info.setSort(show.getSort());
		info.setClassId(show.getClassId());
		info.setActPrice(get(AActivityProducts.class, show.getProActId()).getPrice());
		AActivity activity = get(AActivity.class, show.getActId());
		if (activity != null && activity.getType() != null) {
			info.setActiveType(activity.getType());
		}
		// The TTL is in whole seconds plus one. An end 90.5 seconds ahead gives 90500 / 1000 = 90,
		// then 91, so the entry lasts just past the end.
		int seconds = (int) ((show.getEndTime().getTime() - System.currentTimeMillis()) / 1000) + 1;
		RedisUtil.setObject("productAct_" + productId, info, seconds);
		return info;
	}
}
