/*
 * Resolves brands, brand agents, region addresses and a user's relationship to a brand, using the
 * inherited baseDAO, the agent DAO and the region service. getAgentRelationshipType returns codes
 * that getRelationshipName turns into labels.
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.agent.IDAgentMgtDao;
import com.ixnotia.service.IBrandAgentService;
import com.ixnotia.service.IRegionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("unchecked")
public class BrandAgentService extends BaseService implements IBrandAgentService {

	@Autowired
	private IDAgentMgtDao dAgentMgtDao;
	@Autowired
	private IRegionService regionService;

	@Override
	public PageResult<DAgentInfo> findDAgentInfos(long userId, int pageNo, int pageSize, int brandId, int agentType) {
		// The positional parameters bind brandId, then agentType; results come newest agentId
		// first.
		return baseDAO.findPageResult(" from DAgentInfo a where a.brandId=? and a.type=? order by a.agentId desc", Limit.buildLimit(pageNo, pageSize), brandId, agentType);
	}

	@Override
	public DBrands getBrands(long brandID) {
		return baseDAO.get(DBrands.class, brandID);
	}

	@Override
	public List<DBrands> findAgentBrands(long userId) {
		return baseDAO.find("select b from DBrands b, DAgentInfo a where a.brandId=b.brandId and a.weiId=? order by b.brandId", userId);
	}

	@Override
	public String getAddress(Integer... regionIds) {
		StringBuilder address = new StringBuilder();
		// Names are joined with no separator, so ids for a province and a city give the two names
		// back to back. Null ids are skipped, and the varargs array itself must not be null.
		for (Integer id : regionIds) {
			String name = id == null ? null : regionService.getNameByCode(id);
			if (name != null) {
				address.append(name);
			}
		}
		return address.toString();
	}

	@Override
	public int getAgentRelationshipType(long agent, int brandId) {
		DBrands brand = getBrands(brandId);
		// The brand owner is matched before the DAO lookup, so the owner gets the
		// AgentBrandSupplier code whatever the DAO would report.
		if (brand != null && brand.getWeiId() != null && brand.getWeiId() == agent) {
			return Integer.parseInt(UserIdentityType.AgentBrandSupplier.toString());
		}
		return dAgentMgtDao.getUserIdentityForBrand(agent, brandId);
	}

	@Override
	public String getRelationshipName(int type) {
		// The AgentBrandSupplier code gives the brand-owner label, any other positive code gives
		// the agent label, and zero or below gives the shop label.
		if (type == Integer.parseInt(UserIdentityType.AgentBrandSupplier.toString())) {
			return "品牌方";
		}
		return type > 0 ? "品牌代理商" : "微店";
	}
}
