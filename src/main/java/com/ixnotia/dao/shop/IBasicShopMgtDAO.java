/*
 * Declares shop data lookups for one user: the class tree, product counts per class, industry,
 * images, the seller record, nickname and profile texts, and attention records. Because it extends
 * IBaseDAO, implementations must also provide the generic entity operations.
 */
package com.ixnotia.dao.shop;

import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UPlatformSupplyerImg;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.dao.IBaseDAO;

import java.util.List;

public interface IBasicShopMgtDAO extends IBaseDAO {

	boolean getIsHaveShopName(Long weiId, String name, Short level, Integer exceptSid);

	List<PShopClass> getShopClass(Integer parentId, Long weiId);

	List<PShopClass> getSubShopClass(Integer parentId);

	long productCountBySid(long weiId, long sid);

	/**
	 * Counts over several class ids at once; the single-id overload takes primitive longs, so it
	 * cannot receive null.
	 */
	long productCountBySid(Long weiId, Long[] sids);

	String getIndustry(Long weiId);

	List<UPlatformSupplyerImg> getImgs(Long weiId);

	UWeiSeller getUWeiSeller(Long weiId);

	String getNickNameById(Long weiId);

	String getShopImageByWeiId(Long weiId);

	String getImageById(Long weiId);

	String getBusContentById(Long weiId);

	UAttention getUAttention(Long weiId, Long attTo);
}
