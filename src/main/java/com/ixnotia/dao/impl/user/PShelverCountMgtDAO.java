/*
 * Reads a PShelverCount row with no where clause or ordering, so if the table holds several rows,
 * which one is returned is not fixed here.
 */
package com.ixnotia.dao.impl.user;

import com.ixnotia.bean.domain.PShelverCount;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.user.IPShelverCountMgtDAO;

import org.springframework.stereotype.Repository;

@Repository
public class PShelverCountMgtDAO extends BaseDAO implements IPShelverCountMgtDAO {

	@Override
	public PShelverCount getPShelverCount() {
		return (PShelverCount) getNotUniqueResultByHql(" from PShelverCount");
	}
}
