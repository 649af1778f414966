package com.ixnotia.service;

import java.util.List;

/**
 * 
* @Description: 权限接口   
 */
public interface IPowerService  {

	/**
	 * 根据用户编号获取用户权限
	 */
	public List<String> getPowerByWeiID(Long weiID);

	/**
	 * 根据权限标识获取其子标识(即层级)
	 */
	public List<String> getPowerByChildrenID(String tag);
	
	/**
	 * 根据模版 操作权限  是否有此权限
	 */
	public boolean checkPowerByModelTypeAndWeiid(Long weiID,String tag,String ModelType);
}
