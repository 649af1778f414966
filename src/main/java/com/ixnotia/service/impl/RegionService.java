/*
 * Looks up regional records by level, parent, code or name with HQL through the inherited baseDAO,
 * and turns a coordinate string into address parts through MapLocator.
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.common.MapLocator;
import com.ixnotia.service.IRegionService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class RegionService extends BaseService implements IRegionService {

	@Override
	public List<TRegional> getProvinceList() {
		return baseDAO.find(" from TRegional where level=1 order by code");
	}

	@Override
	public List<TRegional> getRegionalsByParent(int parentId) {
		return baseDAO.find(" from TRegional where parent=? order by code", parentId);
	}

	@Override
	public String getNameByCode(Integer id) {
		// Never returns null: a null id or a missing region gives an empty string.
		TRegional region = id == null ? null : baseDAO.get(TRegional.class, id);
		return region == null ? "" : region.getName();
	}

	@Override
	public int getCodeByName(String RegionalName, int levels) {
		// Yields 0 when no region has that name at that level.
		TRegional region = (TRegional) baseDAO.getNotUniqueResultByHql(" from TRegional where name=? and level=?", RegionalName, levels);
		return region == null ? 0 : region.getCode();
	}

	@Override
	public Map<String, String> getAddressByLngAndLat(String point) {
		return new MapLocator().locate(point);
	}
}
