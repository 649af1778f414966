/*
 * Declares a read of one product agent record by product id.
 */
package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.UProductAgent;

/**
 * 代销管理
 * 
 *
 */
public interface IBasicUProductAgentMgtDAO {
	
	
	UProductAgent getUProductAgent(long productId);

}
