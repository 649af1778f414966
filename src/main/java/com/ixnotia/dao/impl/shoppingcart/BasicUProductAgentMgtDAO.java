/*
 * Reads one agent record through BaseDAO.get, using weiId as the entity key.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.UProductAgent;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicUProductAgentMgtDAO;

import org.springframework.stereotype.Repository;

@Repository
public class BasicUProductAgentMgtDAO extends BaseDAO implements
		IBasicUProductAgentMgtDAO {

	@Override
	public UProductAgent getUProductAgent(long weiId) {
		// No query string is built; the lookup goes by identifier only.
		return super.get(UProductAgent.class, weiId);
	}

}
