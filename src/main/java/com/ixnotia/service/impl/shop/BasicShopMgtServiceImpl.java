/*
 * Spring service that builds the shop-facing data for one seller: category lists with product
 * counts, a company profile card, an activity-supplier check and the header message for a shop
 * page. Each public method is independent and reads through the injected DAO and helper services,
 * then copies entity fields into view objects. The only shared state is the injected
 * collaborators, so no call order is required. Region codes are turned into names by the region
 * service or by loading TRegional rows directly, depending on the method.
 */
package com.ixnotia.service.impl.shop;

import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.DBrands;
import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.PcUserAdnotice;
import com.ixnotia.bean.domain.TBatchMarket;
import com.ixnotia.bean.domain.TRegional;
import com.ixnotia.bean.domain.UAgentSupplyer;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UBatchSupplyer;
import com.ixnotia.bean.domain.UBrandSupplyer;
import com.ixnotia.bean.domain.UPlatformSupplyer;
import com.ixnotia.bean.domain.UPlatformSupplyerImg;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.agent.BrandType;
import com.ixnotia.bean.vo.BrandShopModel;
import com.ixnotia.bean.vo.CompanyInfo;
import com.ixnotia.bean.vo.EnsureType;
import com.ixnotia.bean.vo.LoginUser;
import com.ixnotia.bean.vo.ShopClassVO;
import com.ixnotia.bean.vo.ShopInfoMsg;
import com.ixnotia.bean.vo.product.AdPicture;
import com.ixnotia.dao.shop.IBasicShopMgtDAO;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;
import com.ixnotia.service.IBrandAgentService;
import com.ixnotia.service.IRegionService;
import com.ixnotia.service.agent.IDAgentService;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.service.shop.IBasicShopMgtService;
import com.ixnotia.util.AppSettingUtil;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.ParseHelper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasicShopMgtServiceImpl extends BaseService implements IBasicShopMgtService {

	@Autowired
	private IBasicShopMgtDAO basicShopMgtDAO;
	@Autowired
	private IRegionService regionService;
	/**
	 * Supplies the UUserAssist identity that getShopInfo uses to pick which supplier table to
	 * read.
	 */
	@Autowired
	private IUUserAssistMgtDAO loginDAO;
	
	/**
	 * Decides in getShopClass whether the caller gets product classes instead of their own shop
	 * classes.
	 */
	@Autowired
	private IDAgentService  iDagentService ;
	
	/**
	 * Supplies the agent brand list shown in UP_getShopInfo.
	 */
	@Autowired
	private IBrandAgentService  brandAgentService ;
	
	/**
	 * Returns every PProductClass whose step equals the argument, as the DAO returns it; the empty
	 * list created first is always replaced.
	 */
	@Override
	public List<PProductClass> getPProductClass(short step) {
		List<PProductClass> list = new ArrayList<PProductClass>();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("step", step);
		String hql = "from PProductClass where step=:step ";
		list = this.basicShopMgtDAO.findByMap(hql, params);
		return list;
	}

	/**
	 * The brand-supplier check runs first and, when it matches, parentId is ignored entirely.
	 * Otherwise the shop's own classes are read, and each gets a product count taken from the DAO.
	 */
	@Override
	public List<ShopClassVO> getShopClass(Integer parentId, Long weiId) {
		List<ShopClassVO> result = new ArrayList<ShopClassVO>();
		List<PShopClass> list = new ArrayList<PShopClass>();
		List<PProductClass> ppclass1List=null;
		int brandtype = iDagentService.verBrandSupplier(weiId);
		// Manager-type brand suppliers see the step-1 product classes with state forced to 1 and a
		// null parent mapped to 0, and the method returns before any shop-class lookup or product
		// counting.
		if(brandtype==ParseHelper.toInt(BrandType.manager.toString())){
			ppclass1List= this.getPProductClass((short) 1);
			if(ppclass1List!=null&&ppclass1List.size()>0){
				for(PProductClass ps:ppclass1List)
				{
					ShopClassVO vo=new ShopClassVO();
					vo.setClassId(ps.getClassId());
					vo.setClassName(ps.getClassName());
					vo.setLevel(ps.getStep());
					vo.setWeiid(weiId);
					vo.setParetId(ps.getParentId()==null?0:ps.getParentId().intValue());
					vo.setSort(ParseHelper.toShort(ps.getSort().toString()));
					vo.setState((short)1);
					result.add(vo);
				}
			}
			return result;
		}
		// A null or zero parentId loads the top level for weiId, a positive one loads its
		// children, and a negative one matches neither branch, so an empty result is returned.
		if (parentId == null||parentId==0) {
			list = this.basicShopMgtDAO.getShopClass(parentId, weiId);
		} else if (parentId > 0) {
			list = this.basicShopMgtDAO.getSubShopClass(parentId);
		}

		if (null != list && list.size() > 0) {
			for (PShopClass ps : list) {
				ShopClassVO vo = new ShopClassVO();
				vo.setClassId(ps.getSid());
				vo.setClassName(ps.getSname());
				vo.setLevel(ps.getLevel());
				vo.setParetId(ps.getParetId()==null?0:ps.getParetId().intValue());
				vo.setSort(ps.getSort());
				vo.setState(ps.getState());
				vo.setType(ps.getType());
				vo.setWeiid(ps.getWeiid());
				// Only level-1 classes add their children's products; a null level or any other
				// level falls to the else branch and counts the class's own products only.
				if (null != ps.getLevel() && Short.valueOf("1").equals(ps.getLevel())) {
					long count = this.basicShopMgtDAO.productCountBySid(weiId.longValue(),
							Long.parseLong(ps.getSid().toString()));
					List<PShopClass> scList = this.basicShopMgtDAO.getSubShopClass(ps.getSid());
					if (scList != null && scList.size() > 0) {
						// Child sids are gathered into one array so the children are counted in a
						// single DAO call. For example, 3 own products plus children holding 2 and
						// 5 gives a count of 10.
						Long[] scids = new Long[scList.size()];
						int i = 0;
						for (PShopClass sc : scList) {
							scids[i] = Long.valueOf(sc.getSid().toString());
							i = i + 1;
						}
						long count2 = this.basicShopMgtDAO.productCountBySid(weiId, scids);
						count += count2;
					}
					vo.setProductCount(count);
				} else {
					long count = this.basicShopMgtDAO.productCountBySid(weiId.longValue(),
							Long.parseLong(ps.getSid().toString()));
					vo.setProductCount(count);
				}
				result.add(vo);
			}
		}
		return result;
	}

	/**
	 * The profile is always returned, even when no shop or supplier row exists; missing rows just
	 * leave those fields unset.
	 */
	@Override
	public CompanyInfo getShopInfo(Long weiId) {
		LoginUser user = new LoginUser();
		UUserAssist assist = this.loginDAO.getUUserAssist(weiId);
		if (assist != null) {
			// A missing assist row or a null identity both give identity 0.
			user.setIdentity(assist.getIdentity() == null ? 0 : assist.getIdentity().intValue());
		}else{
			user.setIdentity(0);
		}
		// Only identity, weiType, weiID and two zeroed flags are set, so the getPth, getPph and
		// getPthdls checks below rest on these values alone.
		user.setWeiType((short) user.getIdentity().intValue());
		user.setPthSub((short) 0);
		user.setPthSupply((short) 0);
		user.setWeiID(weiId);
		// Shop image and name come only from UShopInfo, while the industry is queried whether or
		// not that row exists.
		UShopInfo shopInfo = super.getById(UShopInfo.class, weiId);
		CompanyInfo info = new CompanyInfo();
		if (shopInfo != null) {
			info.setShopImg(shopInfo.getShopImg());
			info.setShopName(shopInfo.getShopName());
		}
		String industry = this.basicShopMgtDAO.getIndustry(weiId);
		info.setIndustry(industry);
		// The branches are checked in order and the first flag equal to 1 wins. When none matches,
		// address, contact and company fields stay unset.
		if (user.getPth().shortValue() == 1) {
			UPlatformSupplyer up = super.getById(UPlatformSupplyer.class, weiId);
			if (null != up) {
				info.setAddress(up.getAddress());
				String pro = "";
				String city = "";
				String area = "";
				if (null != up.getProvice()) {
					pro = this.regionService.getNameByCode(up.getProvice());
				}
				if (null != up.getCity()) {
					city = this.regionService.getNameByCode(up.getCity());
				}
				if (null != up.getArea()) {
					area = this.regionService.getNameByCode(up.getArea());
				}
				// A null region code leaves an empty segment, so a supplier with only a province
				// gives "Name--".
				info.setAreaStr(pro + "-" + city + "-" + area);
				info.setCompanyName(up.getSupplyName());
				info.setContact(up.getLinkMan());
				info.setIntro(up.getAppDetails());
				info.setMobile(up.getMobilePhone());
				info.setPinpaiTese(up.getAppBrandFeature());
				info.setQq(up.getServiceQq());
				info.setTel(up.getTelephone());
				info.setWeiId(up.getWeiId());
			}
		} else if (user.getPph().shortValue() == 1) {
			UBrandSupplyer ub = super.getById(UBrandSupplyer.class, weiId);
			if (null != ub) {
				info.setAddress(ub.getAddress());
				String pro = "";
				String city = "";
				String area = "";
				if (null != ub.getProvice()) {
					pro = this.regionService.getNameByCode(ub.getProvice());
				}
				if (null != ub.getCity()) {
					city = this.regionService.getNameByCode(ub.getCity());
				}
				if (null != ub.getArea()) {
					area = this.regionService.getNameByCode(ub.getArea());
				}
				info.setAreaStr(pro + "-" + city + "-" + area);
				info.setCompanyName(ub.getSupplyName());
				info.setContact(ub.getLinkMan());
				info.setIntro(ub.getAppDetails());
				info.setMobile(ub.getMobilePhone());
				info.setPinpaiTese(ub.getAppBrandFeature());
				info.setQq(ub.getServiceQq());
				info.setTel(ub.getTelephone());
				info.setWeiId(ub.getWeiId());
			}
		} else if (user.getPthdls().shortValue() == 1) {
			UAgentSupplyer ua = super.getById(UAgentSupplyer.class, weiId);
			if (null != ua) {
				info.setAddress(ua.getAddress());
				String pro = "";
				String city = "";
				String area = "";
				if (null != ua.getProvice()) {
					pro = this.regionService.getNameByCode(ua.getProvice());
				}
				if (null != ua.getCity()) {
					city = this.regionService.getNameByCode(ua.getCity());
				}
				if (null != ua.getArea()) {
					area = this.regionService.getNameByCode(ua.getArea());
				}
				info.setAreaStr(pro + "-" + city + "-" + area);
				info.setCompanyName(ua.getSupplyName());
				info.setContact(ua.getLinkMan());
				info.setIntro(ua.getAppDetails());
				info.setMobile(ua.getMobilePhone());
				info.setPinpaiTese(ua.getAppBrandFeature());
				info.setQq(ua.getServiceQq());
				info.setTel(ua.getTelephone());
				info.setWeiId(ua.getWeiId());
			}
		}

		// Each qualification image becomes a map with "img" and "name" keys appended to the zizhi
		// list.
		List<UPlatformSupplyerImg> imgs = this.basicShopMgtDAO.getImgs(weiId);
		if (null != imgs && imgs.size() > 0) {
			for (UPlatformSupplyerImg img : imgs) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("img", img.getImage());
				map.put("name", img.getTitle());
				info.getZizhi().add(map);
			}
		}
		// Two fixed entries with static icons are appended on every call, independent of the
		// seller.
		Map<String, String> baozhang1 = new HashMap<String, String>();
		baozhang1.put("img", "http://static.shop.example/images/icon_red3.png");
		baozhang1.put("name", "担保交易");
		info.getBaozhang().add(baozhang1);

		Map<String, String> baozhang2 = new HashMap<String, String>();
		baozhang2.put("img", "http://static.shop.example/images/icon_red4.png");
		baozhang2.put("name", "闪电发货");
		info.getBaozhang().add(baozhang2);

		return info;
	}

	/**
	 * Walks the supplier's activity links in createTime order and stops at the first activity
	 * whose type is 1. Links whose activity no longer loads are skipped, and no links gives false.
	 */
	@Override
	public boolean isActShop(Long weiId) {
		boolean isActShop=false;
		String objs=" from AActSupplier a where a.supplyWeiid=? order by createTime";
		List<AActSupplier> actsupplyerList = basicShopMgtDAO.find(objs, weiId);
		if(actsupplyerList !=null && actsupplyerList.size() >0 ){
			for(AActSupplier actsuppler : actsupplyerList){
				AActivity activity  = basicShopMgtDAO.get(AActivity.class, actsuppler.getActId());
				if(activity !=null ){
					if( activity.getType().intValue() == 1 ){
						isActShop = true;
						break;
					}
				}
			}
		}
		return isActShop;
	}
	/**
	 * weiNo is the shop being shown and weiID is the viewer; weiID is used only for the follow
	 * lookup. tiket is passed through into the market link.
	 */
	@Override
	public ShopInfoMsg UP_getShopInfo(Long weiNo, Long weiID,String tiket) {
	    ShopInfoMsg result = new ShopInfoMsg();
	        UShopInfo shopInfo;
	        List<DBrands> brandsList;
	        List<BrandShopModel> bsm;
	        UWeiSeller seller;
	        result.setWeiNo(weiNo);
	         //商家注册信息
	         shopInfo=basicShopMgtDAO.get(UShopInfo.class,weiNo);
	        brandsList = this.brandAgentService.findAgentBrands(weiNo);
	        bsm=new ArrayList<BrandShopModel>();
	        if(brandsList!=null&&brandsList.size()>0){
	            for(DBrands b:brandsList)
	            {
	                BrandShopModel bm=new BrandShopModel();
	                bm.setBrandId(b.getBrandId());
	                bm.setBrandName(b.getBrandName());
	                bm.setUserId(b.getWeiId());
	                // Brand logos are stored relative and turned into full URLs here.
	                bm.setBrandLogo(ImgDomain.GetFullImgUrl(b.getLogo()));
	                bsm.add(bm);
	            }
	        }
	        result.setBrandShopList(bsm);
	        UWeiSeller user=this.basicShopMgtDAO.getUWeiSeller(weiNo);
	        
	        // Name, logo and business content each fall back to lookups keyed by the UWeiSeller's
	        // weiId, or by null when no seller row exists. A blank value is treated like a missing
	        // one.
	        if (shopInfo != null && shopInfo.getShopName() != null && !"".equals(shopInfo.getShopName())) {
	            result.setShopName(shopInfo.getShopName());
	        } else {
	            result.setShopName(this.basicShopMgtDAO.getNickNameById(user == null ? null : user.getWeiId()));
	        }
	        if (shopInfo != null && shopInfo.getShopImg() != null && !"".equals(shopInfo.getShopImg())) {
	            // When a shop image is present, the logo is still re-read with getShopImageByWeiId
	            // rather than taken from shopInfo.
	            result.setLogo(this.basicShopMgtDAO.getShopImageByWeiId(weiNo));
	        } else {
	            result.setLogo(this.basicShopMgtDAO.getImageById(user == null ? null : user.getWeiId()));
	        }
	        
	        if (shopInfo != null && shopInfo.getShopBusContent() != null && !"".equals(shopInfo.getShopBusContent())) {
	            result.setShopBusContent("主营：" + shopInfo.getShopBusContent());
	        } else {
	            // If both sources are empty, shopBusContent is left unset rather than set to the
	            // bare label.
	            String busString = this.basicShopMgtDAO.getBusContentById(user == null ? null : user.getWeiId());
	            if (busString != null && !"".equals(busString)) {
	                result.setShopBusContent("主营：" + busString);
	            }
	            
	        }
	        // The seller is loaded again here by primary key, separately from the getUWeiSeller
	        // call above, and only this copy feeds the region.
	        seller=this.basicShopMgtDAO.get(UWeiSeller.class, weiNo);  
	        //地区
	        String  sregion="";
	        if(seller!=null&&seller.getProvince()!=null){
	            TRegional t=  basicShopMgtDAO.get(TRegional.class, seller.getProvince());
	            if(t!=null){
	                sregion=t.getName();
	            }
	        }
	        // City names are appended after a space, so a seller with a city but no province gets
	        // a region with a leading space, such as " City".
	        if(seller!=null&&seller.getCity()!=null){
	            TRegional t=  basicShopMgtDAO.get(TRegional.class, seller.getCity());
	            if(t!=null){
	                sregion=sregion+" "+t.getName();
	            }
	        }
	        result.setRegion(sregion);
	        
	        // Market fields are filled only for a positive bmid. The stall position is set even
	        // when the market row itself is missing.
	        UBatchSupplyer batchuser = this.basicShopMgtDAO.get(UBatchSupplyer.class, weiNo);
	        if (batchuser != null) {
	            if (batchuser.getBmid() != null && batchuser.getBmid().intValue() > 0) {
	                // 得到商家地址
	                result.setMarketAddress(batchuser.getShopPosition());	            
	                TBatchMarket market = this.basicShopMgtDAO.get(TBatchMarket.class, batchuser.getBmid());
	                if (market != null) {
	                    result.setMarketId(market.getBmid());
	                    result.setMarketName("市场：" + market.getName());
	                    
	                    // The link is built from the wapDomain setting plus the URL-encoded market
	                    // name, the market id and the caller's tiket.
	                    String marketUrlString = AppSettingUtil.getSingleValue("wapDomain");
	                    marketUrlString = "http://" + marketUrlString + "/marapp/marlist?bname="
	                            + URLEncoder.encode(market.getName(), StandardCharsets.UTF_8) + "&bmID=" + market.getBmid() + "&tiket=" + tiket;
	                    result.setMarketUrl(marketUrlString);
	                    
	                }
	            }
	        }
	        
	    //是否已经关注
	        UAttention atten=this.basicShopMgtDAO.getUAttention(weiID, weiNo);
	        // attented is set only when a follow record exists; otherwise it keeps the ShopInfoMsg
	        // default.
	        if(atten!=null){result.setAttented(1);}
	        // The two guarantee entries are fixed and identical for every shop.
	        List<EnsureType> liste=new ArrayList<EnsureType>();
	        EnsureType  et1=new EnsureType();
	        et1.setName("担保交易");
	        et1.setDesc("担保交易");
	        et1.setUrl("http://static.shop.example/appimages/danbaojiaoyi.png");
	        liste.add(et1);
	        EnsureType  et=new EnsureType();
	        et.setName("闪电发货");
	        et.setDesc("闪电发货");
	        et.setUrl("http://static.shop.example/appimages/shandianfahuo.png");
	        liste.add(et);
	        result.setBrandList(liste);
	        
	    //商家身份类型   
	        UUserAssist userAssist=basicShopMgtDAO.get(UUserAssist.class, weiNo);
	        // weiIdentity stays unset when the shop has no UUserAssist row.
	        if(userAssist!=null){result.setWeiIdentity(userAssist.getIdentity());}
	    //商家广告
	        String   hql="from PcUserAdnotice where status = 2 and weiId = ? order by sort";
	        List<PcUserAdnotice> list=this.basicShopMgtDAO.find(hql,new Object[]{weiNo});
	        // Any non-null result sets shopAdPicture, so a shop with no matching ads gets an empty
	        // list rather than none.
	        if(list!=null){
	            List<AdPicture> adList=new ArrayList<AdPicture>();
	            for(PcUserAdnotice pa:list){
	                AdPicture ad=new AdPicture();
	                ad.setAdId(pa.getUadId());
	                ad.setAdName(pa.getTitle());
	                ad.setImg(pa.getImgLog());
	                ad.setUrl(pa.getUrl());
	                adList.add(ad);
	            }
	            result.setShopAdPicture(adList);
	        }
        return result;
	}
}
