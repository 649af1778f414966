/*
 * Loads all product classes and regions through the inherited getAll and caches each list in Redis
 * under its constant key, returning true on success.
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.cache.RedisConstant;
import com.ixnotia.service.ISysInitService;
import com.ixnotia.util.RedisUtil;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("sysInitService")
public class SysInitService extends BaseService implements ISysInitService {

	@Override
	public boolean addCacheSysInit() {
		try{
			List<PProductClass> catagoryList = this.getAll(PProductClass.class);
			RedisUtil.setObject(RedisConstant.BASEDATA_CATAGORY, catagoryList);
			
			// If this load or write throws, the category list already cached stays in Redis while
			// the method returns false.
			List<TRegional> regionList = this.getAll(TRegional.class);
			RedisUtil.setObject(RedisConstant.BASEDATA_REGION, regionList);
			return true;
			
		}catch(Exception exp){
			exp.printStackTrace();
		}
		
		return false;
	}

}
