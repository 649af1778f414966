/*
 * Declares one call that builds a cart model from a cart and an address.
 */
package com.ixnotia.service;

import com.ixnotia.bean.vo.order.BAddressVO;
import com.ixnotia.bean.vo.order.BShoppingCartVO;

public interface IBasicShoppingCartService {

	BShoppingCartVO getCartModel(BShoppingCartVO cart, BAddressVO address);
}
