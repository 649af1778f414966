/*
 * Reads one user-assist record through the inherited BaseDAO.get.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUUserAssistMgtDAO;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUUserAssistMgtDAO extends BaseDAO implements
		IBasicUUserAssistMgtDAO {

	@Override
	public UUserAssist getBasicUUserAssist(long weiId) {
		// weiId is the identifier passed to get, and no HQL is built.
		return super.get(UUserAssist.class, weiId);
	}

}
