package com.ixnotia.service.agent;

import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.vo.agent.BrandAgentInfo;
import com.ixnotia.bean.vo.product.ProductModel;
import com.ixnotia.common.PageResult;

import java.util.List;

/**
 * Overloads share names but take different keys. The list form of find_DAgents takes a brand
 * supplier id, while the paged form takes a brand id plus an agent id. The seven-argument
 * findAgentShopProductlist adds a type filter to the six-argument one. Filters are boxed Long or
 * Integer values, so they may be null, while page arguments are primitive int. Product ids are int
 * in canShelve but Long in getProductPriceByWeiid, and prices come back as boxed Double.
 */
public interface IDAgentService {
	
	
	/**
	 * 查询商品
	 */
	public PageResult<PProducts> find_Productlist(Long supplierId,Integer productType,Integer categoryId,int pageIndex,int pageSize);
	
	/**
	 * 
	 * 验证供应商厂商信息
	 */
	public int verBrandSupplier(Long Sid);
	
	/**
	 * 获取品牌
	 */
	public DBrands getBrands(Long id);
	
	/**
	 * 
	 * 判断商品是否可以添加到代理商代理列表中
	 */
	public boolean canShelve(int productId);
	
	/**
	 * 查询品牌供应商列表
	 * @param Sid
	 */
	public List<DBrands> find_listDBrands(Long Sid);
	
	/**
	 * 查询品牌下火的Id
	 * @param brandId 品牌Id
	 */
	public Long getwei(Integer brandId);
	
	
	/**
	 * 查询代理商拥有品牌
	 * @param agentId 
	 */
	public List<DBrands> findBrandIds(Long agentId);
	
	/**
	 * 根据店铺查询商品信息
	 * @param shopId
	 * @param agentId
	 * @param ProType
	 * @param category
	 * @param defaultPage
	 * @param pageSize
	 * @return PageResult<ProductModel>
	 */
	public PageResult<ProductModel> findAgentShopProductlist(Long shopId, Long agentId,
														   Integer ProType,Integer category, int defaultPage, int pageSize);

	
	
	/**
	 * 验证供应商品牌
	 */
	DBrandSupplier getBrandSupplier(Long brandSupplierId);
	
	
	/**
	 * 根据店铺查询商品信息
	 * @param shopId
	 * @param agentId
	 * @param ProType
	 * @param category
	 * @param type
	 * @param defaultPage
	 * @param pageSize
	 * @return PageResult<ProductModel>
	 */
	public PageResult<ProductModel> findAgentShopProductlist(Long shopId, Long agentId,
			Integer ProType, Integer category,Integer type,int defaultPage, int pageSize);
	
	/**
	 * 查询代理商的代理列表（抽成模式、额度模式、品牌供应商模式，直接从DB_Agents中取，但不包括“不分佣”）
	 * @param brandSupplierId
	 */
	public List<DAgentInfo> find_DAgents(Long brandSupplierId);
	
	/**
	 * 查询代理列表（抽成模式、额度模式、品牌供应商模式，直接从DB_Agents中取，但不包括“不分佣”）
	 * @param brandId
	 * @param agentid
	 * @param pageIndex
	 * @param pageSize
	 * @return PageResult<DAgentInfo>
	 */
	public PageResult<DAgentInfo> find_DAgents(Long brandId, Long agentid, int pageIndex,
			int pageSize);
	
	/**
	 * 外部用户查询代理列表
	 * @param brandSupplierId
	 */
	public List<BrandAgentInfo> find_BrandAgents(Long brandSupplierId);
	
	/**
	 * 把数据商品的数值丢到userproduct表中的productPrice字段中
	 *统1增加getBrandAgentPrice（DAgentInfo 外部的代理商或者旗舰店，自己的微铺）算法
     *userproducts
     */
	public Double getBrandAgentPrice(DAgentInfo dAgentInfo,  PProducts product);
	
	/**
	 * 给定代理商和商品根据productPrice字段查询
	 * @param productId 商品Id 
	 * @param userId 微铺Id
	 * @return 商品分成价格
	 */
	public Double getProductPriceByWeiid(Long productId, Long userId);
}
