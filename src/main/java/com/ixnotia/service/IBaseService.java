package com.ixnotia.service;

import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;

import java.io.Serializable;
import java.util.List;

/***
 * 基础数据库操作服务
 */
public interface IBaseService {
	/**
	 * 新增对象
	 * @param object
	 * @return
	 */
	<T> boolean add(T object);
	
	/**
	 * 删除对象
	 * @param object
	 * @return
	 */
	<T> boolean  delete(T object);
	
	/***
	 * 根据主键删除
	 * @param clazz
	 * @param id
	 * @return
	 */
	<T> boolean deleteById(Class<T> clazz, Serializable id);

	/***
	 * 删除所有记录
	 * @param clazz
	 * @return
	 */
	<T> int deleteAll(Class<T> clazz);
	
	/***
	 * 持久态修改对象
	 * @param object
	 * @return
	 */
	<T> boolean update(T object);
	
	/**
	 * 游离态修改对象
	 * @param object
	 * @param ids
	 */
	void update(Object object,String ids); 

	/***
	 * 根据主键查询
	 * @param clazz
	 * @param id
	 * @return
	 */
	<T> T getById(Class<T> clazz, Serializable id);
	
	/***
	 * 根据实例取第一个对象
	 * @param object 
	 * @return
	 */
	<T> T findOneByExample(T object);
	
	/***
	 * 获取所有记录
	 * 
	 * @param clazz
	 * @return
	 */
	<T> List<T> getAll(Class<T> clazz);
	
	/***
	 * 获取所有记录(分页查询)
	 * 
	 * @param clazz
	 * @param limit
	 * @return
	 */
	<T> PageResult<T> findPage(Class<T> clazz, Limit limit);
	
	/***
	 * 根据实例查找
	 * 
	 * @param object 根据对象属性值查找
	 * @return
	 */
	<T> List<T> findByExample(T object);
	
	/**
	 * 查询总记录数
	 * @param clazz
	 * @return
	 */
	<T> int countAll(Class<T> clazz);
	
}
