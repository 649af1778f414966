/*
 * Declares statistics queries over caller-built SQL strings, returning raw Object[] rows or long
 * counts.
 */
package com.ixnotia.dao.user;

import com.ixnotia.dao.IBaseDAO;

import java.util.List;

public interface IStaticsDAO extends IBaseDAO {
    public List<Object[]> getChildrenSupplierStatics(String sql);
    public long getSubSupplierProductCount(String sql,Short type);
    public long getSubSupplierOrderCount(String sql,Short type);
}
