/*
 * Registers the IYunSupDao repository bean, which adds no queries beyond what BaseDAO supplies.
 */
package com.ixnotia.dao.impl.agent;

import com.ixnotia.dao.agent.IYunSupDao;
import com.ixnotia.dao.impl.BaseDAO;

import org.springframework.stereotype.Repository;

@Repository
public class YunSupDao extends BaseDAO implements IYunSupDao {
}
