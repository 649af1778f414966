/*
 * Contract implemented by HouseService: a channel existence check on five matching values, and the
 * price-visibility flags set on a ProductInfo.
 */
package com.ixnotia.service.product;

import com.ixnotia.bean.domain.PPriceShow;
import com.ixnotia.bean.vo.LoginUser;
import com.ixnotia.bean.vo.product.ProductInfo;

public interface IHouseService {

	boolean checkUserIsAgentOrStore(Long shopWeiId, Long weiId, Integer demandId, Short type, Short state);

	ProductInfo getPriceShow(LoginUser loginUser, PPriceShow priceShow, ProductInfo info);
}
