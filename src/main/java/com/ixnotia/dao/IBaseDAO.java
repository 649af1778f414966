/*
 * Generic data-access contract over HQL and native SQL, implemented by BaseDAO. It covers getting,
 * saving, updating and deleting entities, list and count queries with positional or named
 * parameters, bulk updates, and paged queries that return a PageResult built from a Limit.
 */
package com.ixnotia.dao;

import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public interface IBaseDAO {

	<T> T get(Class<T> clazz, Serializable id);

	Serializable save(Object entity);

	void update(Object entity);

	/**
	 * BaseDAO implements this by calling executeHql, so it returns the number of affected rows.
	 */
	int update(String hql, Object... params);

	void saveOrUpdate(Object entity);

	void delete(Object entity);

	/**
	 * The ByMap variants bind named parameters from a map, and the others bind positional ones in
	 * order.
	 */
	List find(String hql, Object... params);

	List findByMap(String hql, Map<String, ?> params);

	long count(String hql, Object... params);

	long countByMap(String hql, Map<String, ?> params);

	long countBySql(String sql, Object... params);

	long countBySqlMap(String sql, Map<String, ?> params);

	int executeHql(String hql, Object... params);

	int executeHqlByMap(String hql, Map<String, ?> params);

	int executeSql(String sql, Object... params);

	List queryBySql(String sql, Object... params);

	List findSQLByMap(String sql, Map<String, ?> params);

	Object getUniqueResultByHql(String hql, Object... params);

	/**
	 * Unlike getUniqueResultByHql, BaseDAO here returns only the first row, or null, rather than
	 * demanding a single result.
	 */
	Object getNotUniqueResultByHql(String hql, Object... params);

	Object getUniqueSQLResult(String sql, Object... params);

	PageResult findPageResult(String hql, Limit limit, Object... params);

	PageResult findPageResultByMap(String hql, Limit limit, Map<String, ?> params);

	<T> PageResult<T> queryPageResultByMap(String sql, Class<T> clazz, Limit limit, Map<String, ?> params);

	<T> PageResult<T> queryPageResultByMapWithCount(String sql, Class<T> clazz, Limit limit, Integer total, Map<String, ?> params);

	<T> PageResult<T> queryPageResultBySql(String sql, Class<T> clazz, Limit limit, Object... params);

	<T> PageResult<T> findPageResultTrans(String hql, Class<T> clazz, Limit limit);
}
