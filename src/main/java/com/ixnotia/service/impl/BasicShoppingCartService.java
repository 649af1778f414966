/*
 * Enriches a cart with activity data: it asks the activity service for a running show time for
 * each product, then loads the matching activity product through the generic DAO.
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.vo.order.BAddressVO;
import com.ixnotia.bean.vo.order.BShoppingCartProductVO;
import com.ixnotia.bean.vo.order.BShoppingCartVO;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.IBasicShoppingCartService;
import com.ixnotia.service.activity.IBaseActivityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasicShoppingCartService implements IBasicShoppingCartService {

	@Autowired
	private IBaseDAO baseDAO;

	@Autowired
	private IBaseActivityService activityService;

	/** Marks each product that is in a running activity with its activity record. */
	@Override
	public BShoppingCartVO getCartModel(BShoppingCartVO cart, BAddressVO address) {
		// A null product list leaves the cart untouched; the same cart object is modified in place
		// and returned.
		if (cart.getProductList() != null) {
			for (BShoppingCartProductVO pro : cart.getProductList()) {
				AActProductsShowTime act = activityService.getAActProductsShowTime(pro.getProNum(), true);
				// Products with no running show time keep whatever activity model they already
				// had.
				if (act != null) {
					pro.setActivityModel(baseDAO.get(AActivityProducts.class, act.getProActId()));
				}
			}
		}
		return cart;
	}
}
