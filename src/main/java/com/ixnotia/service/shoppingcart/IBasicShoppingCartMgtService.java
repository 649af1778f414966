/*
 * Declares the cart helpers implemented by BasicShoppingCartMgtService: a flag's bit position, a
 * product's demand, the first-order flag and a style's attribute pairs, all computed from lists
 * the caller supplies.
 */
package com.ixnotia.service.shoppingcart;

import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.USupplyChannel;

import java.util.List;

public interface IBasicShoppingCartMgtService {

	int getTwoPowInteger(int value);

	int getDemandId(Long productId, List<UDemandProduct> demandProducts);

	Integer getIsFirstOrder(List<USupplyChannel> channels, int demandId);

	List<Object> getPProductStyleKVVOList(List<PProductStyleKv> styleKvs, List<PProductSellKey> sellKeys,
			List<PProductSellValue> sellValues, Long productId, Long styleId);
}
