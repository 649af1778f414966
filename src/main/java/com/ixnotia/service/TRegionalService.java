/*
 * Standalone regional lookup mirroring IRegionService without IBaseService, taking an int code for
 * names and adding a second name-to-code variant.
 */
package com.ixnotia.service;

import com.ixnotia.bean.domain.TRegional;

import java.util.List;
import java.util.Map;

public interface TRegionalService {

	public List<TRegional> getProvinceList();

	public List<TRegional> getRegionalsByParent(int parentId);

	public String getNameByCode(int code);

	public int getCodeByName(String RegionalName, int levels);
	
	public Map<String, String> getAddressByLngAndLat(String point);
	
	public int getCodeByName2(String RegionalName, int levels);
}
