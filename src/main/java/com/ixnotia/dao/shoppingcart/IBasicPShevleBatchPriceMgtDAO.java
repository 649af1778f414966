package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PShevleBatchPrice;

import java.util.List;

/**
 * 分销商品价格
 *
 */
public interface IBasicPShevleBatchPriceMgtDAO {
	
	/**
	 * 获取分销价格
	 * @param shevleId
	 * @return
	 */
	List<PShevleBatchPrice> getPShevleBatchPriceById(long shevleId);
	
	/**
	 * 获取分销价格
	 * @param ids
	 * @return
	 */
	List<PShevleBatchPrice> getPShevleBatchPrice(List<Long> ids);

}
