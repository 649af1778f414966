/*
 * Answers two product-page questions. The first is whether a user holds a supply channel of a
 * given type and state under a shop for a demand, counted in USupplyChannel through the inherited
 * baseDAO. The second is which price columns the viewer may see. getPriceShow reads the agent and
 * store flags already set on the ProductInfo, so those flags must be filled in before it runs.
 */
package com.ixnotia.service.impl.product;

import com.ixnotia.bean.domain.PPriceShow;
import com.ixnotia.bean.vo.LoginUser;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.service.product.IHouseService;

import org.springframework.stereotype.Service;

@Service
public class HouseService extends BaseService implements IHouseService {

	@Override
	public boolean checkUserIsAgentOrStore(Long shopWeiId, Long weiId, Integer demandId, Short type, Short state) {
		String hql = "select count(*) from USupplyChannel u where u.supplyId=? and u.weiId=? and u.demandId=? and u.channelType=? and u.state=?";
		return baseDAO.count(hql, shopWeiId, weiId, demandId, type, state) > 0;
	}

	@Override
	public ProductInfo getPriceShow(LoginUser loginUser, PPriceShow priceShow, ProductInfo info) {
		boolean agent = info.getCurrentUserIsAgent() != null && info.getCurrentUserIsAgent() == 1;
		boolean store = info.getCurrentUserIsStore() != null && info.getCurrentUserIsStore() == 1;
		boolean dlOpen = priceShow != null && priceShow.getDlPriceShow() != null && priceShow.getDlPriceShow() == 1;
		boolean ldOpen = priceShow != null && priceShow.getLdPriceShow() != null && priceShow.getLdPriceShow() == 1;
		// Example: a store member (store flag 1, agent flag 0) on a product whose show flags are
		// both 0 sees the ld price only. A null priceShow leaves the choice to the two user flags,
		// and the same info object is changed and returned.
		info.setDlPriceVisibility(agent || dlOpen ? 1 : 0);
		info.setLdPriceVisibility(agent || store || ldOpen ? 1 : 0);
		return info;
	}
}
