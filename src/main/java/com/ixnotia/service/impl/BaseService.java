/*
 * Supplies generic entity operations over the injected IBaseDAO for service subclasses, building
 * HQL from each entity's fully qualified class name. Add, delete and update pass the object
 * straight to the DAO and always return true, so a failure can only surface as an exception thrown
 * by the DAO.
 */
package com.ixnotia.service.impl;

import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.service.IBaseService;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("unchecked")
public abstract class BaseService implements IBaseService {

	@Autowired
	protected IBaseDAO baseDAO;

	public <T> boolean add(T object) {
		baseDAO.save(object);
		return true;
	}

	public <T> boolean delete(T object) {
		baseDAO.delete(object);
		return true;
	}

	/**
	 * Loads the entity first, so an absent id gives false instead of a delete call.
	 */
	public <T> boolean deleteById(Class<T> clazz, Serializable id) {
		T object = baseDAO.get(clazz, id);
		if (object == null) {
			return false;
		}
		baseDAO.delete(object);
		return true;
	}

	public <T> int deleteAll(Class<T> clazz) {
		return baseDAO.executeHql("delete from " + clazz.getName());
	}

	public <T> boolean update(T object) {
		baseDAO.update(object);
		return true;
	}

	public void update(Object object, String ids) {
		baseDAO.update(object);
	}

	public <T> T getById(Class<T> clazz, Serializable id) {
		return baseDAO.get(clazz, id);
	}

	public <T> T findOneByExample(T object) {
		List<T> list = findByExample(object);
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> List<T> getAll(Class<T> clazz) {
		return baseDAO.find("from " + clazz.getName());
	}

	public <T> PageResult<T> findPage(Class<T> clazz, Limit limit) {
		return baseDAO.findPageResult("from " + clazz.getName(), limit);
	}

	public <T> List<T> findByExample(T object) {
		StringBuilder hql = new StringBuilder("from " + object.getClass().getName() + " where 1=1");
		Map<String, Object> params = new HashMap<String, Object>();
		try {
			// Properties are read from the object's class up to but not including Object, so
			// getClass is left out, and each non-null readable property adds an equality
			// condition. Primitive properties are boxed and never null, so they always add a
			// condition. Example: name="a" and a null id give "from pkg.Entity where 1=1 and
			// name=:name" with params {name=a}.
			for (PropertyDescriptor pd : Introspector.getBeanInfo(object.getClass(), Object.class).getPropertyDescriptors()) {
				Object value = pd.getReadMethod() == null ? null : pd.getReadMethod().invoke(object);
				if (value != null) {
					hql.append(" and ").append(pd.getName()).append("=:").append(pd.getName());
					params.put(pd.getName(), value);
				}
			}
		} catch (Exception e) {
			// Introspection and getter failures are rethrown unchecked, with the cause kept.
			throw new IllegalStateException(e);
		}
		return baseDAO.findByMap(hql.toString(), params);
	}

	public <T> int countAll(Class<T> clazz) {
		return (int) baseDAO.count("select count(*) from " + clazz.getName());
	}
}
