/*
 * Declares a read of one user assist record by user id.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UUserAssist;

/**
 * 
 * @Description: 用户等级折扣
 *
 */
public interface IBasicUUserAssistMgtDAO {
	
	UUserAssist getBasicUUserAssist(long userId);

}
