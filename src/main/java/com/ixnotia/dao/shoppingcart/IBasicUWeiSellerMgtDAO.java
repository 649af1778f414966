package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UWeiSeller;

import java.util.List;

/**
 * 微商用户信息
 *
 */
public interface IBasicUWeiSellerMgtDAO {
	
	/**
	 * 微商用户信息
	 * @param weiIds
	 * @return
	 */
	List<UWeiSeller> getUWeiSellerList(List<Long> weiIds); 

}
