/*
 * Answers shop-page questions for one weiId: shop class names and counts, products per class,
 * industry names, images and seller details. Most getters read one row by id and return null when
 * it is absent. Subclass and seller lookups go to the injected product and agent DAOs.
 */
package com.ixnotia.dao.impl.shop;

import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UBatchSupplyer;
import com.ixnotia.bean.domain.UPlatformSupplyerImg;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.dao.agent.IDAgentMgtDao;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.product.IBasicProductMgtDAO;
import com.ixnotia.dao.shop.IBasicShopMgtDAO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("unchecked")
public class BasicShopMgtDAO extends BaseDAO implements IBasicShopMgtDAO {

	@Autowired
	private IBasicProductMgtDAO basicProductMgtDAO;
	@Autowired
	private IDAgentMgtDao dAgentMgtDao;

	@Override
	public boolean getIsHaveShopName(Long weiId, String name, Short level, Integer exceptSid) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Only active classes at the same level count, so a removed class frees its name.
		StringBuilder hql = new StringBuilder("select count(*) from PShopClass p where p.weiid=:weiid and p.sname=:sname and p.level=:level and p.state=1");
		map.put("weiid", weiId);
		map.put("sname", name);
		map.put("level", level);
		// When a class is being edited, exceptSid keeps it from clashing with its own name.
		if (exceptSid != null) {
			hql.append(" and p.sid<>:sid");
			map.put("sid", exceptSid);
		}
		return countByMap(hql.toString(), map) > 0;
	}

	@Override
	public List<PShopClass> getShopClass(Integer parentId, Long weiId) {
		// Returns the active top-level classes (level 1) in sort order.
		return find(" from PShopClass p where p.weiid=? and p.level=1 and p.state=1 order by p.sort", weiId);
	}

	@Override
	public List<PShopClass> getSubShopClass(Integer parentId) {
		return basicProductMgtDAO.getSubShopClassByid(parentId);
	}

	@Override
	public long productCountBySid(long weiId, long sid) {
		// Counts the active shelf rows of the class for this weiId.
		return count("select count(*) from PClassProducts p where p.weiId=? and p.classId=? and p.state=1", weiId, sid);
	}

	@Override
	public long productCountBySid(Long weiId, Long[] sids) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("weiid", weiId);
		// sids must not be null, because Arrays.asList on a null array throws
		// NullPointerException.
		map.put("sids", Arrays.asList(sids));
		return countByMap("select count(*) from PClassProducts p where p.weiId=:weiid and p.classId in (:sids) and p.state=1", map);
	}

	@Override
	public String getIndustry(Long weiId) {
		// Gives the names of classes that hold the supplier's active products, without duplicates;
		// two classes A and B give "A,B".
		List<String> names = find("select distinct c.className from PProductClass c, PProducts p where p.classId=c.classId and p.supplierWeiId=? and p.state=1", weiId);
		return String.join(",", names);
	}

	@Override
	public List<UPlatformSupplyerImg> getImgs(Long weiId) {
		return find(" from UPlatformSupplyerImg p where p.weiId=? order by p.id", weiId);
	}

	@Override
	public UWeiSeller getUWeiSeller(Long weiId) {
		return dAgentMgtDao.getUWeiSeller(weiId);
	}

	@Override
	public String getNickNameById(Long weiId) {
		UWeiSeller seller = get(UWeiSeller.class, weiId);
		// A missing seller gives null rather than an exception.
		return seller == null ? null : seller.getWeiName();
	}

	@Override
	public String getShopImageByWeiId(Long weiId) {
		UShopInfo shop = get(UShopInfo.class, weiId);
		return shop == null ? null : shop.getShopImg();
	}

	@Override
	public String getImageById(Long weiId) {
		UWeiSeller seller = get(UWeiSeller.class, weiId);
		return seller == null ? null : seller.getImages();
	}

	@Override
	public String getBusContentById(Long weiId) {
		UBatchSupplyer supplyer = get(UBatchSupplyer.class, weiId);
		return supplyer == null ? null : supplyer.getBusContent();
	}

	@Override
	public UAttention getUAttention(Long weiId, Long attTo) {
		return basicProductMgtDAO.getattentionModle(weiId, attTo);
	}
}
