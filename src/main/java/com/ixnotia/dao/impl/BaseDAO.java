/*
 * Hibernate implementation of IBaseDAO. The class-level @Transactional gives every public call the
 * transaction that getCurrentSession in session() requires. Every query passes through bind, which
 * converts each argument to the type the query declares for that parameter. Paged methods first
 * run a count (countHql for HQL, a wrapping count subquery for SQL), then fetch one page through
 * page, and native rows are mapped to beans by toBean.
 */
package com.ixnotia.dao.impl;

import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.invoke.MethodType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.ParameterMetadata;
import org.hibernate.query.Query;
import org.hibernate.query.QueryParameter;
import org.hibernate.transform.BasicTransformerAdapter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * rollbackFor = Exception.class rolls back on checked exceptions as well as runtime ones.
 */
@Repository("baseDAO")
@Transactional(rollbackFor = Exception.class)
@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
public class BaseDAO implements IBaseDAO {

	@Autowired
	private SessionFactory sessionFactory;

	private Session session() {
		return sessionFactory.getCurrentSession();
	}

	private Query hql(String hql) {
		return session().createQuery(hql);
	}

	private Query sql(String sql) {
		return session().createNativeQuery(sql);
	}

	public <T> T get(Class<T> clazz, Serializable id) {
		if (id == null) {
			return null;
		}
		// The id is converted to the entity's declared id type, so an Integer 5 for a Long-keyed
		// entity becomes 5L; a null id returns null without touching the session.
		Class<?> idType = sessionFactory.getMetamodel().entity(clazz).getIdType().getJavaType();
		return session().get(clazz, (Serializable) convert(id, idType));
	}

	public Serializable save(Object entity) {
		return session().save(entity);
	}

	public void update(Object entity) {
		session().update(entity);
	}

	public int update(String hql, Object... params) {
		return executeHql(hql, params);
	}

	public void saveOrUpdate(Object entity) {
		session().saveOrUpdate(entity);
	}

	public void delete(Object entity) {
		session().delete(entity);
	}

	public List find(String hql, Object... params) {
		return bind(hql(hql), params).list();
	}

	public List findByMap(String hql, Map<String, ?> params) {
		return bind(hql(hql), params).list();
	}

	public long count(String hql, Object... params) {
		return number(bind(hql(hql), params).uniqueResult());
	}

	public long countByMap(String hql, Map<String, ?> params) {
		return number(bind(hql(hql), params).uniqueResult());
	}

	public long countBySql(String sql, Object... params) {
		return number(bind(sql(sql), params).uniqueResult());
	}

	public long countBySqlMap(String sql, Map<String, ?> params) {
		return number(bind(sql(sql), params).uniqueResult());
	}

	public int executeHql(String hql, Object... params) {
		return bind(hql(hql), params).executeUpdate();
	}

	public int executeHqlByMap(String hql, Map<String, ?> params) {
		return bind(hql(hql), params).executeUpdate();
	}

	public int executeSql(String sql, Object... params) {
		return bind(sql(sql), params).executeUpdate();
	}

	public List queryBySql(String sql, Object... params) {
		return bind(sql(sql), params).list();
	}

	public List findSQLByMap(String sql, Map<String, ?> params) {
		return bind(sql(sql), params).list();
	}

	public Object getUniqueResultByHql(String hql, Object... params) {
		return bind(hql(hql), params).uniqueResult();
	}

	public Object getNotUniqueResultByHql(String hql, Object... params) {
		// Several matches are allowed: only the first row is returned, or null when nothing
		// matches.
		List list = bind(hql(hql), params).setMaxResults(1).list();
		return list.isEmpty() ? null : list.get(0);
	}

	public Object getUniqueSQLResult(String sql, Object... params) {
		return bind(sql(sql), params).uniqueResult();
	}

	public PageResult findPageResult(String hql, Limit limit, Object... params) {
		// The count runs on countHql's rewrite with the same parameters, and its long total is
		// narrowed to int.
		long total = count(countHql(hql), params);
		return new PageResult((int) total, limit, page(bind(hql(hql), params), limit).list());
	}

	public PageResult findPageResultByMap(String hql, Limit limit, Map<String, ?> params) {
		long total = countByMap(countHql(hql), params);
		return new PageResult((int) total, limit, page(bind(hql(hql), params), limit).list());
	}

	public <T> PageResult<T> queryPageResultByMap(String sql, Class<T> clazz, Limit limit, Map<String, ?> params) {
		// A trailing semicolon is removed before the SQL is wrapped in select count(*) from (...)
		// t, where it would break the statement.
		sql = trim(sql);
		long total = countBySqlMap("select count(*) from (" + sql + ") t", params);
		return queryPageResultByMapWithCount(sql, clazz, limit, (int) total, params);
	}

	public <T> PageResult<T> queryPageResultByMapWithCount(String sql, Class<T> clazz, Limit limit, Integer total,
			Map<String, ?> params) {
		// The caller supplies total, so no count query runs; a null total is recorded as 0.
		Query query = page(bind(sql(trim(sql)), params), limit).setResultTransformer(toBean(clazz));
		return new PageResult<T>(total == null ? 0 : total, limit, query.list());
	}

	public <T> PageResult<T> queryPageResultBySql(String sql, Class<T> clazz, Limit limit, Object... params) {
		sql = trim(sql);
		long total = countBySql("select count(*) from (" + sql + ") t", params);
		Query query = page(bind(sql(sql), params), limit).setResultTransformer(toBean(clazz));
		return new PageResult<T>((int) total, limit, query.list());
	}

	public <T> PageResult<T> findPageResultTrans(String hql, Class<T> clazz, Limit limit) {
		// Nothing is bound here, so the HQL must take no parameters.
		long total = count(countHql(hql));
		Query query = page(hql(hql), limit).setResultTransformer(toBean(clazz));
		return new PageResult<T>((int) total, limit, query.list());
	}

	private static Query page(Query query, Limit limit) {
		// The offset is (page - 1) * size, so page 3 with size 10 skips 20 rows and returns up to
		// 10.
		return query.setFirstResult((limit.getPageId() - 1) * limit.getSize()).setMaxResults(limit.getSize());
	}

	private static long number(Object value) {
		return value == null ? 0 : ((Number) value).longValue();
	}

	private static String trim(String sql) {
		sql = sql.trim();
		return sql.endsWith(";") ? sql.substring(0, sql.length() - 1) : sql;
	}

	private static Query bind(Query query, Object[] params) {
		if (params != null) {
			ParameterMetadata meta = query.getParameterMetadata();
			// Positions start at 0 or 1, as the metadata reports, so params[0] always binds the
			// first position.
			int base = meta.isOrdinalParametersZeroBased() ? 0 : 1;
			for (int i = 0; i < params.length; i++) {
				query.setParameter(base + i, convert(params[i], type(meta.getQueryParameter(base + i))));
			}
		}
		return query;
	}

	private static Query bind(Query query, Map<String, ?> params) {
		ParameterMetadata meta = query.getParameterMetadata();
		// Iterates the query's declared names, not the map's keys: names missing from the map are
		// bound to null, and map keys the query does not use are ignored.
		for (String name : meta.getNamedParameterNames()) {
			Object value = params == null ? null : params.get(name);
			Class<?> type = type(meta.getQueryParameter(name));
			// Collections and arrays expand into a parameter list for IN clauses, and each element
			// is converted on its own.
			if (value instanceof Collection || value instanceof Object[]) {
				List<Object> list = new ArrayList<Object>();
				for (Object e : value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value)) {
					list.add(convert(e, type));
				}
				query.setParameterList(name, list);
			} else {
				query.setParameter(name, convert(value, type));
			}
		}
		return query;
	}

	private static Class<?> type(QueryParameter parameter) {
		return parameter == null || parameter.getType() == null ? null : parameter.getType().getReturnedClass();
	}

	private static Object convert(Object value, Class<?> type) {
		if (value == null || type == null) {
			return value;
		}
		// Boxes primitive targets, so int becomes Integer before the instance check and the switch
		// on wrapper names.
		type = MethodType.methodType(type).wrap().returnType();
		if (type.isInstance(value)) {
			return value;
		}
		// A String parameter receives the toString of any other value, so 42 becomes "42".
		if (type == String.class) {
			return value.toString();
		}
		if (!(value instanceof Number)) {
			return value;
		}
		// Numbers pass through a BigDecimal of their text, so Integer 7 to Long gives 7L, and
		// Double 3.9 to Integer gives 3 because intValue drops the fraction; target types not
		// listed keep the original value.
		BigDecimal n = new BigDecimal(value.toString());
		switch (type.getSimpleName()) {
		case "Long": return n.longValue();
		case "Integer": return n.intValue();
		case "Short": return n.shortValue();
		case "Byte": return n.byteValue();
		case "Double": return n.doubleValue();
		case "Float": return n.floatValue();
		case "BigInteger": return n.toBigInteger();
		case "BigDecimal": return n;
		default: return value;
		}
	}

	private static BasicTransformerAdapter toBean(Class<?> clazz) {
		return new BasicTransformerAdapter() {
			private static final long serialVersionUID = 1L;

			public Object transformTuple(Object[] tuple, String[] aliases) {
				try {
					// The map is rebuilt for each row and keyed by lowercase property name, so the
					// aliases USERNAME and username both reach setUserName; underscores are not
					// removed, so user_name does not.
					Map<String, PropertyDescriptor> props = new HashMap<String, PropertyDescriptor>();
					for (PropertyDescriptor pd : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
						if (pd.getWriteMethod() != null) {
							props.put(pd.getName().toLowerCase(), pd);
						}
					}
					// Needs a no-argument constructor; any reflection failure, including a setter
					// that rejects the converted value, surfaces as IllegalStateException.
					Object bean = clazz.getDeclaredConstructor().newInstance();
					for (int i = 0; i < aliases.length; i++) {
						PropertyDescriptor pd = aliases[i] == null ? null : props.get(aliases[i].toLowerCase());
						// Aliases without a matching setter are skipped, and a null column is
						// never written to a primitive property, where invoke would fail; such
						// fields keep their defaults.
						if (pd != null && (tuple[i] != null || !pd.getPropertyType().isPrimitive())) {
							pd.getWriteMethod().invoke(bean, convert(tuple[i], pd.getPropertyType()));
						}
					}
					return bean;
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}

	// Turns an HQL select into a count by keeping the text from the first top-level from up to the
	// top-level order by. For example, select a from A a where a.id in (select b.id from B b)
	// order by a.name becomes select count(*) from A a where a.id in (select b.id from B b) with a
	// trailing space.
	private static String countHql(String hql) {
		String lower = hql.toLowerCase();
		int from = -1;
		int order = hql.length();
		int depth = 0;
		boolean quoted = false;
		for (int i = 0; i < hql.length(); i++) {
			char c = hql.charAt(i);
			// Each single quote toggles quoted, so from or order inside string literals is
			// ignored; a doubled quote toggles twice and leaves the state unchanged.
			if (c == '\'') {
				quoted = !quoted;
			} else if (quoted) {
				continue;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (depth == 0 && (i == 0 || !Character.isJavaIdentifierPart(hql.charAt(i - 1)))) {
				// A keyword counts only outside parentheses and after a non-identifier character,
				// and from must also be followed by one, so subquery clauses and words such as
				// fromDate or reorder are not matched.
				if (from < 0 && lower.startsWith("from", i) && !Character.isJavaIdentifierPart(lower.charAt(i + 4))) {
					from = i;
				} else if (lower.startsWith("order", i) && lower.substring(i).matches("(?s)order\\s+by\\W.*")) {
					// Reached only when order is followed by whitespace, by and a non-word
					// character; a later match overwrites this one, so the last top-level order by
					// wins.
					order = i;
				}
			}
		}
		return "select count(*) " + hql.substring(from, order);
	}
}
