/*
 * Serves brand supplier and agent queries: listing a supplier's products on sale, mapping them to
 * shop product models, resolving brands and their owners, listing the agents of a brand, and
 * pricing a product for a given agent. All product listings run through productPage, which builds
 * one HQL query with named parameters. Pricing runs getProductPriceByWeiid, then the agent DAO for
 * the user's agent record and identity, then getBrandAgentPrice.
 */
package com.ixnotia.service.impl.agent;

import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.enums.ProductStatusEnum;
import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.bean.enums.agent.BrandType;
import com.ixnotia.bean.vo.agent.BrandAgentInfo;
import com.ixnotia.bean.vo.product.ProductModel;
import com.ixnotia.common.CommonMethod;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.agent.IDAgentMgtDao;
import com.ixnotia.service.IBrandAgentService;
import com.ixnotia.service.agent.IDAgentService;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.util.ImgDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("unchecked")
public class DAgentService extends BaseService implements IDAgentService {

	@Autowired
	private IDAgentMgtDao dAgentMgtDao;
	@Autowired
	private IBrandAgentService brandAgentService;

	@Override
	public PageResult<PProducts> find_Productlist(Long supplierId, Integer productType, Integer categoryId, int pageIndex, int pageSize) {
		// No supperType filter applies on this path, because type is passed as null.
		return productPage(supplierId, productType, categoryId, null, Limit.buildLimit(pageIndex, pageSize));
	}

	/**
	 * Always filters on the supplier and the Showing state and orders by productId descending; the
	 * optional filters are added only when given. Example: supplierId 5, productType null,
	 * categoryId 0 and type 2 give "... where p.supplierWeiId=:sid and p.state=:state and
	 * p.supperType=:type order by p.productId desc", since a category of 0 counts as no filter.
	 */
	private PageResult<PProducts> productPage(Long supplierId, Integer productType, Integer categoryId, Integer type, Limit limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder(" from PProducts p where p.supplierWeiId=:sid and p.state=:state");
		map.put("sid", supplierId);
		map.put("state", Short.valueOf(ProductStatusEnum.Showing.toString()));
		if (productType != null) {
			hql.append(" and p.publishType=:ptype");
			map.put("ptype", productType);
		}
		if (categoryId != null && categoryId > 0) {
			hql.append(" and p.classId=:classid");
			map.put("classid", categoryId);
		}
		if (type != null) {
			hql.append(" and p.supperType=:type");
			map.put("type", type);
		}
		hql.append(" order by p.productId desc");
		return baseDAO.findPageResultByMap(hql.toString(), limit, map);
	}

	@Override
	public int verBrandSupplier(Long Sid) {
		DBrandSupplier supplier = getBrandSupplier(Sid);
		// Each missing link, whether a null supplier, brand id, brand or type, falls back to the
		// personal brand type.
		DBrands brand = supplier == null ? null : getBrands(supplier.getBrandId() == null ? null : supplier.getBrandId().longValue());
		return brand == null || brand.getType() == null ? Integer.parseInt(BrandType.personal.toString()) : brand.getType();
	}

	@Override
	public DBrands getBrands(Long id) {
		return baseDAO.get(DBrands.class, id);
	}

	@Override
	public boolean canShelve(int productId) {
		// Shelving needs an existing product with a positive brand id that is in the Showing
		// state; the equals call also gives false for a null state.
		PProducts product = baseDAO.get(PProducts.class, productId);
		return product != null && product.getBrandId() != null && product.getBrandId() > 0
				&& Short.valueOf(ProductStatusEnum.Showing.toString()).equals(product.getState());
	}

	@Override
	public List<DBrands> find_listDBrands(Long Sid) {
		return baseDAO.find(" from DBrands b where b.weiId=? order by b.brandId", Sid);
	}

	@Override
	public Long getwei(Integer brandId) {
		DBrands brand = getBrands(brandId == null ? null : brandId.longValue());
		return brand == null ? null : brand.getWeiId();
	}

	@Override
	public List<DBrands> findBrandIds(Long agentId) {
		return brandAgentService.findAgentBrands(agentId);
	}

	@Override
	public PageResult<ProductModel> findAgentShopProductlist(Long shopId, Long agentId, Integer ProType, Integer category, int defaultPage, int pageSize) {
		return findAgentShopProductlist(shopId, agentId, ProType, category, null, defaultPage, pageSize);
	}

	@Override
	public DBrandSupplier getBrandSupplier(Long brandSupplierId) {
		return baseDAO.get(DBrandSupplier.class, brandSupplierId);
	}

	@Override
	public PageResult<ProductModel> findAgentShopProductlist(Long shopId, Long agentId, Integer ProType, Integer category, Integer type, int defaultPage, int pageSize) {
		Limit limit = Limit.buildLimit(defaultPage, pageSize);
		PageResult<PProducts> page = productPage(shopId, ProType, category, type, limit);
		List<ProductModel> list = new ArrayList<ProductModel>();
		for (PProducts p : page.getList()) {
			ProductModel m = new ProductModel();
			m.setProductId(p.getProductId());
			m.setProductName(p.getProductTitle());
			m.setProductPicture(ImgDomain.GetFullImgUrl(p.getDefaultImg()));
			m.setRetailPrice(p.getDefaultPrice());
			m.setDisplayPrice(CommonMethod.getInstance().getDisplayPrice(p.getDefaultPrice(), p.getOriginalPrice(), p.getPercent()));
			m.setProviderWid(p.getSupplierWeiId());
			m.setSellerWid(agentId);
			list.add(m);
		}
		// The total comes from the product page and the same Limit is reused, so the paging
		// numbers match the underlying query.
		return new PageResult<ProductModel>(page.getTotalCount(), limit, list);
	}

	@Override
	public List<DAgentInfo> find_DAgents(Long brandSupplierId) {
		DBrandSupplier supplier = getBrandSupplier(brandSupplierId);
		// A missing brand supplier gives an empty list rather than null.
		return supplier == null ? new ArrayList<DAgentInfo>() : dAgentMgtDao.find_DAgentInfosByBrandId(supplier.getBrandId(), null);
	}

	@Override
	public PageResult<DAgentInfo> find_DAgents(Long brandId, Long agentid, int pageIndex, int pageSize) {
		// The Long brand id is narrowed to an int for the DAO; null passes through as null.
		return dAgentMgtDao.find_DAgentInfosByBrandId(brandId == null ? null : brandId.intValue(), agentid, null, pageIndex, pageSize);
	}

	@Override
	public List<BrandAgentInfo> find_BrandAgents(Long brandSupplierId) {
		List<BrandAgentInfo> result = new ArrayList<BrandAgentInfo>();
		// Copies only the weiId, name and contact phone of each agent.
		for (DAgentInfo a : find_DAgents(brandSupplierId)) {
			BrandAgentInfo info = new BrandAgentInfo();
			info.setWeiId(a.getWeiId());
			info.setName(a.getName());
			info.setContactPhone(a.getContactPhone());
			result.add(info);
		}
		return result;
	}

	@Override
	public Double getBrandAgentPrice(DAgentInfo dAgentInfo, PProducts product) {
		// With no agent record the product's default price applies, so product must not be null on
		// any path.
		if (dAgentInfo == null) {
			return product.getDefaultPrice();
		}
		int identity = dAgentMgtDao.getUserIdentityForBrand(dAgentInfo.getWeiId(), product.getBrandId());
		Double price = product.getAgentPrice();
		// Duke and deputy duke identities take their own price columns, and any other identity
		// keeps the agent price. Whatever column is chosen, a null price falls back to the default
		// price, so a duke whose dukePrice is null pays defaultPrice.
		if (identity == Integer.parseInt(UserIdentityType.AgentDuke.toString())) {
			price = product.getDukePrice();
		} else if (identity == Integer.parseInt(UserIdentityType.AgentDeputyDuke.toString())) {
			price = product.getDeputyPrice();
		}
		return price == null ? product.getDefaultPrice() : price;
	}

	@Override
	public Double getProductPriceByWeiid(Long productId, Long userId) {
		PProducts product = baseDAO.get(PProducts.class, productId);
		// A missing product gives null; otherwise the agent record the DAO finds for this user and
		// the product's brand decides the price.
		return product == null ? null : getBrandAgentPrice(dAgentMgtDao.getDAgentInfo(userId, product.getBrandId()), product);
	}
}
