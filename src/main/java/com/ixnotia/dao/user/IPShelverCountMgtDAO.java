/*
 * Declares a DAO, on IBaseDAO, returning a single PShelverCount without arguments.
 */
package com.ixnotia.dao.user;

import com.ixnotia.bean.domain.PShelverCount;
import com.ixnotia.dao.IBaseDAO;

public interface IPShelverCountMgtDAO extends IBaseDAO {
    public PShelverCount getPShelverCount();
}
