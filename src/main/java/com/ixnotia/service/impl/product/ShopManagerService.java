/*
 * Shop-side queries and edits: shop class lists, advertising notices, paged product listings and
 * the products of the current state-1, type-1 activity. Most reads go through productDao or
 * basicShopMgtDAO as HQL, native SQL or entity-by-id lookups, then copy the fields into view
 * objects one row at a time. getProductsList also asks IHouseService whether the login user is an
 * agent or store of the shop, and uses the shop's PPriceShow to set price visibility.
 * editShopClass creates or renames one level-1 class and its level-2 children in a single call.
 * find_productlist chooses between a class-filtered query and find_PProductsResult.
 */
package com.ixnotia.service.impl.product;

import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.PPriceShow;
import com.ixnotia.bean.domain.PProductRelation;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.PcUserAdnotice;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.USupplyDemand;
import com.ixnotia.bean.enums.AgentStatusEnum;
import com.ixnotia.bean.enums.SupplyChannelTypeEnum;
import com.ixnotia.bean.vo.LoginUser;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.activity.AActivityProductVo;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.bean.vo.product.ProductQuery;
import com.ixnotia.bean.vo.product.Products;
import com.ixnotia.bean.vo.product.ShopClassVO;
import com.ixnotia.common.CommonMethod;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.product.IBaseProductDao;
import com.ixnotia.dao.shop.IBasicShopMgtDAO;
import com.ixnotia.service.activity.IBaseActivityService;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.service.product.IBasicProductMgtService;
import com.ixnotia.service.product.IHouseService;
import com.ixnotia.service.product.IShopManagerService;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.ParseHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction that rolls back on any thrown Exception, not only on
 * runtime exceptions.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class ShopManagerService extends BaseService implements IShopManagerService {
	@Autowired
	private IBaseProductDao productDao;
	@Autowired
	private IBasicProductMgtService productMgtService;
	@Autowired
	private IHouseService IHouseService;
	@Autowired
	private IBasicShopMgtDAO basicShopMgtDAO;
	@Autowired
	private IBaseActivityService actService;
	@Autowired
	private IBaseProductDao baseProductDAO;
	
	@Override
	public List<PShopClass> getShopClassList(Long weiId, Integer sid) throws Exception {
		return this.productDao.findPShopClassList(weiId, sid);
	}

	@Override
	public List<PcUserAdnotice> findPcUserAdnoticeByWeiid(long weiID) {
		// Only notices with status 2 for this weiId are returned, ordered by sort; the single
		// positional parameter binds the weiId.
		String hql = "from PcUserAdnotice where status = 2 and weiId = ? order by sort";
		Object[] params = new Object[1];
		params[0] = weiID;
		return productDao.find(hql, params);
	}

	@Override
	public PageResult<Products> getProductsList(ProductQuery param, LoginUser loginUser) throws Exception {
		// Paging values come from the query object; the same limit is reused in the returned
		// PageResult.
		Limit limit = Limit.buildLimit(param.getPageIndex(), param.getPageSize());
		PageResult<PProducts> page = productDao.getProductsPage(param, limit);
		// A null page from the DAO becomes an empty result instead of null.
		if (page == null) {
			return new PageResult<>();
		}
		List<Products> list = new ArrayList<>();
		for (PProducts prod : page.getList()) {
			Products dto = new Products();
			dto.setProductId(prod.getProductId());
			dto.setProductName(prod.getProductTitle());
			dto.setMerchantWeiId(prod.getSupplierWeiId());
			dto.setMerchantName("");
			// Each product row runs several separate lookups (demand link, demand, relation, price
			// show), so one page costs several queries per row.
			UDemandProduct dp = (UDemandProduct) productDao
					.getUniqueResultByHql("from UDemandProduct where productId=?", prod.getProductId());
			if (dp != null) {
				dto.setInvestmentDemandId(dp.getDemandId());
				// The demand is loaded by id for its title, then read again by HQL for its order
				// amount.
				USupplyDemand sd = this.productDao.get(USupplyDemand.class, dp.getDemandId());
				if (sd != null) {
					dto.setInvestmentDemandName(sd.getTitle());
				}
				USupplyDemand demand = (USupplyDemand) this.productDao
						.getUniqueResultByHql("from USupplyDemand where demandId=?", dp.getDemandId());
				if (demand != null) {
					dto.setStoreBuyAmount(demand.getOrderAmout());
				}
			} else {
				// Products with no demand link get demand id 0, which is still passed to the agent
				// and store checks below.
				dto.setInvestmentDemandId(0);
			}

			dto.setProductPicture(ImgDomain.GetFullImgUrl(prod.getDefaultImg(), 32));
			dto.setRetailPrice(prod.getDefaultPrice());
			// The relation is keyed by productId; without one, store and agent prices stay unset.
			PProductRelation pr = this.productDao.get(PProductRelation.class, prod.getProductId());
			if (pr != null) {
				dto.setStorePrice(pr.getFloorPrice());
				dto.setAgentPrice(pr.getProxyPrice());
			}

			ProductInfo info = new ProductInfo();
			// Flags are only set to 1 when a check passes; a logged-in user who fails a check
			// keeps the ProductInfo default for that flag.
			if (loginUser != null) {
				if (IHouseService.checkUserIsAgentOrStore(param.getShopWeiId(), loginUser.getWeiID(),
						dto.getInvestmentDemandId(), Short.valueOf(SupplyChannelTypeEnum.Agent.toString()),
						Short.valueOf(AgentStatusEnum.Normal.toString()))) {
					info.setCurrentUserIsAgent(1);
				}
				if (IHouseService.checkUserIsAgentOrStore(param.getShopWeiId(), loginUser.getWeiID(),
						dto.getInvestmentDemandId(), Short.valueOf(SupplyChannelTypeEnum.ground.toString()),
						Short.valueOf(AgentStatusEnum.Normal.toString()))) {
					info.setCurrentUserIsStore(1);
				}
			} else {
				info.setCurrentUserIsAgent(0);
				info.setCurrentUserIsStore(0);
			}
			// The price-show row is keyed by the shop's weiId, so it is the same for every product
			// on the page but is fetched again for each one.
			PPriceShow priceShow = this.productDao.get(PPriceShow.class, param.getShopWeiId());
			// getPriceShow may return a different ProductInfo, so the flags are copied from its
			// result rather than from the object built above.
			info = IHouseService.getPriceShow(loginUser, priceShow, info);
			dto.setCurrentUserIsStore(info.getCurrentUserIsStore());
			dto.setCurrentUserIsAgent(info.getCurrentUserIsAgent());
			if (info != null) {
				dto.setDlPriceVisibility(info.getDlPriceVisibility());
				dto.setLdPriceVisibility(info.getLdPriceVisibility());
			}
			dto.setDisplayPrice(CommonMethod.getInstance().getDisplayPrice(prod.getDefaultPrice(), prod.getOriginalPrice(), prod.getPercent()));
			list.add(dto);
		}
		return new PageResult<>(page.getTotalCount(), limit, list);
	}

	@Override
	public ReturnModel editShopClass(ShopClassVO scVo, LoginUser loginUser) throws Exception {
		// The result starts as DataError, so a null scVo returns that status unchanged.
		ReturnModel rs = new ReturnModel();
		rs.setStatu(ReturnStatus.DataError);
		rs.setStatusreson("参数问题");
		List<PShopClass> scList = new ArrayList<PShopClass>();
		if (scVo != null) {
			// Holds the level-1 class id that new level-2 children are linked to, whether the
			// level-1 class was edited or just created.
			Integer paretId = null;
			if (scVo.getClassId() != null && scVo.getClassId() > 0) {
				// 修改一级分类
				PShopClass shopClass = this.basicShopMgtDAO.get(PShopClass.class, scVo.getClassId());
				// The class must exist and belong to the login user; otherwise nothing is changed
				// and an error is returned.
				if (shopClass == null || !loginUser.getWeiID().equals(shopClass.getWeiid())) {
					rs.setStatu(ReturnStatus.DataError);
					rs.setStatusreson("一级店铺分类不存在");
					return rs;
				}
				// The duplicate-name check for level 1 passes the existing class's sid, while the
				// add path below passes null.
				boolean ishave = this.basicShopMgtDAO.getIsHaveShopName(loginUser.getWeiID(), scVo.getClassName(),
						Short.valueOf("1"), shopClass.getSid());
				if (ishave) {
					rs.setStatu(ReturnStatus.ValidCodeError);
					rs.setStatusreson("一级店铺分类名称已存在");
					return rs;
				}
				paretId = scVo.getClassId();
				// The renamed entity is not saved explicitly here; the change is left to the
				// surrounding transaction.
				shopClass.setSname(scVo.getClassName());
			} else {
				// 添加一级分类
				boolean ishave = this.basicShopMgtDAO.getIsHaveShopName(loginUser.getWeiID(), scVo.getClassName(),
						Short.valueOf("1"), null);
				if (ishave) {
					rs.setStatu(ReturnStatus.ValidCodeError);
					rs.setStatusreson("一级店铺分类名称已存在");
					return rs;
				}
				PShopClass psClass = new PShopClass();
				psClass.setCreateTime(new Date());
				psClass.setSname(scVo.getClassName());
				psClass.setWeiid(loginUser.getWeiID());
				psClass.setSort((short) 0);
				psClass.setState((short) 1);
				psClass.setType((short) 1);
				psClass.setLevel((short) 1);
				// save returns the generated key, cast to Integer and used as the parent id for
				// new children.
				paretId = (Integer) this.basicShopMgtDAO.save(psClass);
				// Only newly created classes go into the returned list; renamed ones are not
				// added.
				scList.add(psClass);
			}
			if (scVo.getChildClass() != null && scVo.getChildClass().size() > 0) {
				for (ShopClassVO vo : scVo.getChildClass()) {
					// Each child is either renamed (positive classId) or created; an error on one
					// child returns at once, after earlier children were already handled.
					if (vo.getClassId() != null && vo.getClassId() > 0) {
						// 修改2级分类
						PShopClass shopClass2 = this.basicShopMgtDAO.get(PShopClass.class, vo.getClassId());
						if (shopClass2 == null || !loginUser.getWeiID().equals(shopClass2.getWeiid())) {
							rs.setStatu(ReturnStatus.DataError);
							rs.setStatusreson("二级店铺分类不存在");
							return rs;
						}
						boolean ishave = this.basicShopMgtDAO.getIsHaveShopName(loginUser.getWeiID(),
								vo.getClassName(), Short.valueOf("2"), vo.getClassId());
						if (ishave) {
							rs.setStatu(ReturnStatus.ValidCodeError);
							rs.setStatusreson("二级店铺分类名称已存在");
							return rs;
						}
						shopClass2.setSname(vo.getClassName());
					} else {
						// 添加2级分类
						boolean ishave = this.basicShopMgtDAO.getIsHaveShopName(loginUser.getWeiID(),
								vo.getClassName(), Short.valueOf("2"), null);
						if (ishave) {
							rs.setStatu(ReturnStatus.ValidCodeError);
							rs.setStatusreson("二级店铺分类名称已存在");
							return rs;
						}
						PShopClass psClass = new PShopClass();
						psClass.setCreateTime(new Date());
						psClass.setSname(vo.getClassName());
						psClass.setWeiid(loginUser.getWeiID());
						psClass.setSort((short) 0);
						psClass.setState((short) 1);
						psClass.setType((short) 1);
						psClass.setLevel((short) 2);
						// Only new children get the parent id; renamed children keep whatever
						// parent they already have.
						psClass.setParetId(paretId);
						this.basicShopMgtDAO.save(psClass);
						scList.add(psClass);
					}
				}
			}
			// On success the list holds just the classes created in this call and may be empty.
			rs.setBasemodle(scList);
			rs.setStatu(ReturnStatus.Success);
			rs.setStatusreson("操作成功");
		}

		return rs;

	}

	@Override
	public List<PShopClass> find_shopClasslist(Long weiid,boolean isSelf,Short state) {
		List<PShopClass> result = new ArrayList<PShopClass>();
		StringBuilder sql = new StringBuilder();
		Map<String, Object> map = new HashMap<String, Object>();
		// Counts product rows per ClassID for the given weiid in P_ClassProducts, with named
		// parameters bound from the map.
		sql.append("SELECT ClassID,COUNT(ClassID) as counts from P_ClassProducts where WeiID=:weiid ");
		map.put("weiid", weiid);
		if(state!=null){
			sql.append(" and  State=:states ");
			map.put("states", state);
		}
		// isSelf keeps only rows whose supplier is the same weiid, that is, the user's own
		// products.
		if(isSelf){
			sql.append(" and  SupplierWeiID=WeiID ");
		}
		sql.append(" GROUP BY ClassID HAVING counts>0;");
		List<Object[]> list = productDao.findSQLByMap(sql.toString(),map);
		if (list != null && list.size() > 0) {
			for (Object[] aa : list) {
				// ClassID arrives as an untyped column, so it goes through String before parsing
				// to int; classes with no PShopClass row are skipped.
				PShopClass cc = productDao.get(PShopClass.class, ParseHelper.toInt(String.valueOf(aa[0])));
				if(cc!=null){
					result.add(cc);
				}
			}
		}
		return result;
	}

	@Override
	public PageResult<PProducts> find_productlist(Long sellerID, Integer shopClassID, Long actid, String title,
			int pageIndex, int pageSize) {
		// A null or non-positive seller id returns null, not an empty page.
		if (sellerID != null && sellerID > 0) {
			PageResult<PProducts> result = null;
			if (shopClassID != null && shopClassID > 0) {
				// 查询店铺分类(商品集)下的商品
				StringBuilder sb = new StringBuilder();
				Map<String, Object> map = new HashMap<String, Object>();
				// Only rows where the class owner is the supplier, with both the link and the
				// product in state 1, are listed.
				sb.append(
						"select a from PClassProducts p ,PProducts a where p.productId=a.productId and p.supplierweiId=:sellerid and p.weiId=p.supplierweiId and p.state=1 and a.state=1");
				map.put("sellerid", sellerID);
				if (shopClassID != null && shopClassID > 0) {
					sb.append( " and p.classId=:classid");
					// The class id is bound as a Long for this query.
					map.put("classid", Long.valueOf(shopClassID));
				}
				if (!ObjectUtil.isEmpty(title)) {
					sb.append(" and a.productTitle like :title");
					// The title is wrapped in % on both sides, so it matches anywhere in
					// productTitle.
					map.put("title", "%" + title + "%");
				}
				result = productDao.findPageResultByMap(sb.toString(),Limit.buildLimit(pageIndex, pageSize), map);
			} else {
				// With no class id, all of the seller's state-1 products are paged instead.
				result = find_PProductsResult(sellerID,title, pageIndex, pageSize);
			}
			return result;
		}
		return null;
	}

	/**
	 * Pages state-1 products, filtered by supplier when the id is positive and by title substring
	 * when a title is given.
	 */
	public PageResult<PProducts> find_PProductsResult(Long supplyweiid,String title,int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		Map<String, Object> map = new HashMap<String, Object>();
		sb.append(" from PProducts a where  a.state=1 ");
		if (supplyweiid != null && supplyweiid > 0) {
			sb.append(" and a.supplierWeiId=:sellerid ");
			map.put("sellerid", supplyweiid);
		}
		map.put("sellerid", supplyweiid);
		if(!ObjectUtil.isEmpty(title)){
			sb.append(" and a.productTitle like :title");
			map.put("title", "%" + title + "%");
		}
		PageResult<PProducts> result = productDao.findPageResultByMap(sb.toString(), Limit.buildLimit(pageIndex, pageSize), map);
		return result;// 分页获取商品
	}

	@Override
	public PageResult<ProductInfo> find_Shop828ProductId(Long weiId, int pageIndex, int pageSize) {
		// 获取当前活动id
		AActivity act = (AActivity) this.basicShopMgtDAO.getUniqueResultByHql("from AActivity where state=1 and type=1");
		if (act == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("actId", act.getActId());
		sb.append(" from AActivityProducts p where   p.state=1 and p.actId=:actId  ");
		// A non-null, non-zero weiId limits the list to that seller's activity products; otherwise
		// all sellers are included.
		if (weiId != null && weiId != 0) {// 查询自己的商品
			sb.append(" and p.sellerId=:weino ");
			map.put("weino", weiId);
		} else {
			sb.append(" ");
		}
		sb.append(" order by createTime desc");
		Limit limit = Limit.buildLimit(pageIndex, pageSize);
		PageResult<AActivityProducts> page = this.basicShopMgtDAO.findPageResultByMap(sb.toString(), limit, map);
		// An empty page returns null rather than an empty PageResult.
		if (page != null && page.getList().size() > 0) {
			List<ProductInfo> list = new ArrayList<>();
			List<AActivityProducts> findNewProduct = page.getList();
			if (findNewProduct != null && findNewProduct.size() > 0) {
				for (AActivityProducts product : findNewProduct) {
					ProductInfo sub = new ProductInfo();
					PProducts pp = this.basicShopMgtDAO.get(PProducts.class, product.getProductId());
					// Activity products with no PProducts row are skipped, so the list can be
					// shorter than the page while totalCount stays the same.
					if (pp == null) {
						continue;
					}
					sub.setProductId(product.getProductId());
					sub.setProductName(product.getProductTitle());
					// Retail price is the activity price, while display price is the product's
					// original price, or its default price when original is null.
					sub.setRetailPrice(product.getPrice());
					sub.setProductPicture(ImgDomain.GetFullImgUrl_product(pp.getDefaultImg(), 75));
					sub.setDisplayPrice(pp.getOriginalPrice() == null ? pp.getDefaultPrice() : pp.getOriginalPrice());
					AActShowProducts actProducts = this.basicShopMgtDAO.get(AActShowProducts.class,
							product.getProActId());
					if (actProducts != null) {
						// A null stock count becomes 0; when there is no AActShowProducts row the
						// stock count is left unset.
						sub.setStockCount(actProducts.getStockCount() == null ? 0 : actProducts.getStockCount().intValue());
					}
					list.add(sub);
				}
			}
			PageResult<ProductInfo> pageResult = new PageResult<>(page.getTotalCount(), limit, list);
			return pageResult;
		}
		return null;
	}

	@Override
	public AActSupplier getActSupplier(long supplyWeiid) {
		// Returns the single AActSupplier row for this supplier weiid.
		return (AActSupplier) this.basicShopMgtDAO.getUniqueResultByHql("from AActSupplier where supplyWeiid=?",
				supplyWeiid);
	}

	@Override
	public PageResult<ProductInfo> find_Product828ProductId(int pageIndex, int pageSize) {
		// 获取当前活动id
		AActivity act = (AActivity) this.basicShopMgtDAO.getUniqueResultByHql("from AActivity where state=1 and type=1");
		if (act == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("actId", act.getActId());
		// Projects id, title, price and seller into AActivityProductVo by alias; sellers in the
		// listed set sort first (case value 0), all others after.
		sb.append(
				"  select  p.productId as proid,p.productTitle as title,p.price as price,p.sellerId as sellerId "
						+ "  from AActivityProducts p where   p.state=1 and p.actId='" + act.getActId()
						+ "' order by case when p.sellerId  in ('9745656','10622591','10681318','980180','8391485') then 0  else 1 end");
		Limit limit = Limit.buildLimit(pageIndex, pageSize);
		PageResult<AActivityProductVo> page = this.basicShopMgtDAO.findPageResultTrans(sb.toString(), AActivityProductVo.class, limit);
		if (page != null && page.getList().size() > 0) {
			List<ProductInfo> list = new ArrayList<>();
			List<AActivityProductVo> findNewProduct = page.getList();
			if (findNewProduct != null && findNewProduct.size() > 0) {
				for (AActivityProductVo product : findNewProduct) {
					ProductInfo sub = new ProductInfo();
					// Same skip rule as above: activity rows whose product is missing are dropped
					// from this page.
					PProducts pp = this.basicShopMgtDAO.get(PProducts.class, product.getProid());
					if (pp == null) {
						continue;
					}
					sub.setProductId(product.getProid());
					sub.setProductName(product.getTitle());
					sub.setRetailPrice(product.getPrice());
					// This listing also exposes the seller's weiid but does not look up a stock
					// count.
					sub.setSellerWid(product.getSellerId());
					sub.setProductPicture(ImgDomain.GetFullImgUrl_product(pp.getDefaultImg(), 75));
					sub.setDisplayPrice(pp.getOriginalPrice() == null ? pp.getDefaultPrice() : pp.getOriginalPrice());
					list.add(sub);
				}
			}
			PageResult<ProductInfo> pageResult = new PageResult<>(page.getTotalCount(), limit, list);
			return pageResult;
		}
		return null;
	}

}
