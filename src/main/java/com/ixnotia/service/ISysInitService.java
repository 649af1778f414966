/*
 * System initialisation service adding a redis cache load to IBaseService.
 */
package com.ixnotia.service;

public interface ISysInitService extends IBaseService{

		/**
		 * 初始化redis 系统信息缓存
		 * @return
		 */
		public boolean addCacheSysInit();
}
