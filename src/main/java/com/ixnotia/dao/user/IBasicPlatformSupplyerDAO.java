/*
 * Declares one operation that deletes images for a platform id.
 */
package com.ixnotia.dao.user;

public interface IBasicPlatformSupplyerDAO {
	
	/**
	 * 删除供应商模块照片
	 * @param platformId
	 */
	public void deletePlatformSupplyerImg(Long platformId);

}
