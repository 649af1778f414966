/*
 * Adds nothing to IBaseDAO, so it offers exactly the generic HQL and SQL operations.
 */
package com.ixnotia.dao.agent;

import com.ixnotia.dao.IBaseDAO;

public interface IYunSupDao extends IBaseDAO {
}
