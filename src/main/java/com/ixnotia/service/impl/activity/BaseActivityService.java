/*
 * Runs the flash-sale activity workflow as a transactional service. Suppliers register products
 * for an activity as AActivityProducts rows, and back-office reviewers approve or reject them.
 * Reviewers then assign display windows, stored as AActProducts rows and mirrored into
 * AActProductsShowTime together with a one-time stock snapshot in AActShowProducts. Front-end
 * lists read those windows by daily slots from AActivityTimespans. flashSaleList encodes each slot
 * as an item id of day offset × 10 plus slot id, and flashSaleProductList decodes it. Several
 * reads cache only non-empty pages in Redis, for 600 to 3600 seconds.
 */
package com.ixnotia.service.impl.activity;

import com.ixnotia.bean.domain.AActProductExp;
import com.ixnotia.bean.domain.AActProducts;
import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActProductsVerifyLog;
import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActSupplier;
import com.ixnotia.bean.domain.AActivity;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.AActivityTimespans;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.enums.ActProductVerState;
import com.ixnotia.bean.enums.ProductStatusEnum;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.SaleAreaModel;
import com.ixnotia.bean.vo.activity.AActivityProExtend;
import com.ixnotia.bean.vo.activity.AActivityProductsResult;
import com.ixnotia.bean.vo.activity.ActProductShowResult;
import com.ixnotia.bean.vo.activity.FlashSaleActivityVO;
import com.ixnotia.bean.vo.activity.SaleActivityProductModel;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.activity.IActivityDao;
import com.ixnotia.dao.product.IBaseProductDao;
import com.ixnotia.dao.product.IProductSearchDao;
import com.ixnotia.service.IBaseCommonService;
import com.ixnotia.service.activity.IBaseActivityService;
import com.ixnotia.util.AppSettingUtil;
import com.ixnotia.util.DateUtils;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.ParseHelper;
import com.ixnotia.util.RedisUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method joins or opens a REQUIRED transaction that rolls back on any Exception,
 * checked ones included. Methods that report failure through a ReturnModel do not throw, so writes
 * made before such a return still commit.
 */
@Service
@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
public class BaseActivityService implements IBaseActivityService {
	/**
	 * Generic HQL/SQL DAO that serves nearly every read and write in this class.
	 */
	@Autowired
	IBaseDAO baseDAO;
	/**
	 * Used only to resolve a shop name from a seller id.
	 */
	@Autowired
	IBaseCommonService commonService;
	
	/**
	 * Used only to rebuild a product's activity cache after a review.
	 */
	@Autowired
	IProductSearchDao iPDao;
	/**
	 * Used only by find_AActivityProducts to page show-time rows by activity and class.
	 */
	@Autowired
	private IActivityDao activityDao;
	/**
	 * Used only to load products by an id list, filtered to the Showing status.
	 */
	@Autowired
	private IBaseProductDao productDao;
	
	//体验专区 乐我详情 从运营维护 获取 活动 方法
	@Override
	public SaleAreaModel getSaleAreaModel(Long weiid){
		// The first entry is the first of today's slots, in list order, that has not ended. If
		// every slot has ended, it is the first slot queued for tomorrow.
		List<FlashSaleActivityVO> flashSaleList=flashSaleList();
		SaleAreaModel result=new SaleAreaModel();
		
		// With no timespans the list is empty, and the caller gets a SaleAreaModel with no fields
		// set.
		if(flashSaleList!=null&&flashSaleList.size()>0){
			result.setAreaId(flashSaleList.get(0).getItemId());
			result.setAreaType(1);
			result.setTitle("限时抢购");
			result.setSubTitle("低到无底线");
			result.setServerTime(flashSaleList.get(0).getServerTime());
			result.setBeginTime(flashSaleList.get(0).getBeginTime());
			result.setEndTime(flashSaleList.get(0).getEndTime());
			// A null weiid is written as 0 in the host part, and actId carries the encoded item
			// id, such as 13 for slot 3 tomorrow.
			result.setUrl("http://"+(weiid==null?0l:weiid)+".m.shop.example/wap5/actflashsale?actId="+result.getAreaId());
			
			// Only page 1 of size 1 is read, since just one product is needed for the image and
			// price tag.
			PageResult<SaleActivityProductModel> list=flashSaleProductList(result.getAreaId(),1,1);
			if(list!=null&&list.getList()!=null&&list.getList().size()>0){
				result.setImageUrl(list.getList().get(0).getProductPicture());
				double price=list.getList().get(0).getRetailPrice();
				// Reads key currentApiV3Domain from the classpath bundle "domain". A missing
				// bundle or key throws MissingResourceException and rolls the call back.
				String apiV3=ResourceBundle.getBundle("domain").getString("currentApiV3Domain");
				// Whole prices drop the decimal part so the tag reads 39 rather than 39.0. A price
				// of 39.5 is passed unchanged.
				if(price==(int)price){
					result.setTagImageUrl(apiV3+"/VersionThree/GenerateImg?price="+(int)price);
				}
				else{
					result.setTagImageUrl(apiV3+"/VersionThree/GenerateImg?price="+price);
				}
			}
		}
		return result;
	}
	//时间配置表
	@Override
	public List<FlashSaleActivityVO> flashSaleList(){
		// Both calendars are reused across iterations. Each pass overwrites hour, minute and
		// second only, so the date stays today and the milliseconds stay those of now.
		List<AActivityTimespans> timelist= find_ActTimeSpanslist();
		//活动时间格式
		Date nowtime=new Date();
		List<FlashSaleActivityVO> resultList=new ArrayList<>();
		Calendar todayBegin= Calendar.getInstance();
		todayBegin.setTime(nowtime);
		Calendar todayEnd= Calendar.getInstance();
		todayEnd.setTime(nowtime);
		
		//当天时间设置
		for(AActivityTimespans tt:timelist){
			todayBegin.set(Calendar.HOUR_OF_DAY, tt.getShours());
			todayBegin.set(Calendar.MINUTE, tt.getSminutes());
			todayBegin.set(Calendar.SECOND, tt.getSseconds());
			
			todayEnd.set(Calendar.HOUR_OF_DAY, tt.getEhours());
			todayEnd.set(Calendar.MINUTE, tt.getEminutes());
			todayEnd.set(Calendar.SECOND, tt.getEseconds());
			
			FlashSaleActivityVO mo=new FlashSaleActivityVO();
			mo.setItemId(tt.getId());
			mo.setBeginTime(DateUtils.format(todayBegin.getTime(), "yyyy-MM-dd HH:mm:ss"));
			mo.setEndTime(DateUtils.format(todayEnd.getTime(), "yyyy-MM-dd HH:mm:ss"));
			mo.setServerTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
			mo.setTitle(DateUtils.format(todayBegin.getTime(), "HH:mm"));
			if(todayBegin.getTime().getTime()>nowtime.getTime()){
				mo.setStateText("即将开始");
			  resultList.add(mo);
			}
			else if(todayBegin.getTime().getTime()<=nowtime.getTime()&&todayEnd.getTime().getTime()>nowtime.getTime()){
				mo.setStateText("抢购中");
				mo.setState(1);
				resultList.add(mo);
			}
		}
		//明天时间设置
		if(resultList!=null&&resultList.size()<timelist.size()){
			Calendar tomorrowBegin= Calendar.getInstance();
			tomorrowBegin.setTime(nowtime);
			tomorrowBegin.add(Calendar.DAY_OF_YEAR, 1);
			
			Calendar tomorrowEnd= Calendar.getInstance();
			tomorrowEnd.setTime(nowtime);
			tomorrowEnd.add(Calendar.DAY_OF_YEAR, 1);
			
			int temp=resultList.size();
			int count=timelist.size();
			// Takes positions 0 through count − temp − 1. These match the dropped slots only when
			// timelist is ordered by time of day.
			for(int i=0;i<count-temp;i++){
				tomorrowBegin.set(Calendar.HOUR_OF_DAY, timelist.get(i).getShours());
				tomorrowBegin.set(Calendar.MINUTE, timelist.get(i).getSminutes());
				tomorrowBegin.set(Calendar.SECOND, timelist.get(i).getSseconds());
				
				tomorrowEnd.set(Calendar.HOUR_OF_DAY, timelist.get(i).getEhours());
				tomorrowEnd.set(Calendar.MINUTE, timelist.get(i).getEminutes());
				tomorrowEnd.set(Calendar.SECOND, timelist.get(i).getEseconds());
				FlashSaleActivityVO mo=new FlashSaleActivityVO();
				// Adds 10 to mark one day ahead, which flashSaleProductList decodes with /10 and
				// %10. Slot 3 becomes 13, giving days 1 and key 3. The id round-trips only while
				// slot ids stay below 10.
				mo.setItemId(10+timelist.get(i).getId());
				mo.setBeginTime(DateUtils.format(tomorrowBegin.getTime(), "yyyy-MM-dd HH:mm:ss"));
				mo.setEndTime(DateUtils.format(tomorrowEnd.getTime(), "yyyy-MM-dd HH:mm:ss"));
				mo.setServerTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
				mo.setStateText("明日预告");
				mo.setTitle(DateUtils.format(tomorrowBegin.getTime(), "HH:mm"));
				resultList.add(mo);
			}
		} 
		return resultList;
	}
	//体验专区 活动详情 产品列表
	@Override
	public PageResult<SaleActivityProductModel>  flashSaleProductList(int itemId,int pageIndex, int pageSize){
		// Decodes the item id. 13 gives days = 1 and keyId = 3, while 2 gives days = 0 and keyId =
		// 2.
		List<AActivityTimespans> timelist= find_ActTimeSpanslist();
		//活动时间格式
		int days=itemId/10;
		int keyId=itemId%10;
		PageResult<SaleActivityProductModel> result=null;
		// If no timespan has id keyId, result stays null, and an empty page is returned below.
		for(AActivityTimespans aa:timelist){
			if(aa.getId()==keyId){
				Calendar start= new GregorianCalendar();
				start.setTime(new Date());
				if(days>0)
					start.add(Calendar.DATE, days);//增加days 天
				start.set(Calendar.HOUR_OF_DAY, aa.getShours());
				// The window is widened by one minute on each side, so a 10:00–12:00 slot queries
				// 09:59–12:01. The lenient calendar rolls minute −1 back into the previous hour.
				start.set(Calendar.MINUTE, aa.getSminutes()-1);
				start.set(Calendar.SECOND, aa.getSseconds());
				
				
				Calendar end= new GregorianCalendar();
				end.setTime(new Date());
				if(days>0)
				end.add(Calendar.DATE, days);//增加days 天
				end.set(Calendar.HOUR_OF_DAY, aa.getEhours());
				end.set(Calendar.MINUTE, aa.getEminutes()+1);
				end.set(Calendar.SECOND, aa.getEseconds());
				// Queries show-time rows that lie entirely inside the widened window. When ids
				// repeat, a later matching timespan overwrites the result.
				result=find_ActProductlist(start.getTime(),end.getTime(),pageIndex,pageSize);
			}
		}
		if(result==null) result=new PageResult<>(pageIndex, pageSize);
		return result;
	}
	//体验专区 活动详情 产品列表
	@Override
	public PageResult<SaleActivityProductModel> find_ActProductlist(Date startTime,Date endTime,int pageIndex, int pageSize){
		// The key uses minute precision, so calls within the same minute for the same window and
		// page share one cache entry.
		String beginStr=DateUtils.format(startTime, "yyyyMMddHHmm");
		String endStr=DateUtils.format(endTime, "yyyyMMddHHmm");
		
		String keyname="actProlist_b_"+beginStr+"_a_"+endStr+"_index_"+pageIndex+"_size_"+pageSize;
		PageResult<AActProductsShowTime> pageResult=(PageResult<AActProductsShowTime>)RedisUtil.getObject(keyname);
		
		// A miss or an empty cached page falls through to the database. The query keeps only rows
		// fully inside [startTime, endTime], ordered by sort and then by newest actPid.
		if(pageResult==null||pageResult.getList()==null||pageResult.getList().size()<=0){
			String hqlString=" from AActProductsShowTime a where a.endTime<=:endTime  and a.beginTime>=:beginTime order by a.sort asc,a.actPid desc ";
			Map<String, Object> map= new HashMap<String, Object>();
			map.put("beginTime", startTime);
			map.put("endTime", endTime);
			pageResult=(PageResult<AActProductsShowTime>)baseDAO.findPageResultByMap(hqlString, Limit.buildLimit(pageIndex, pageSize), map);
			if(pageResult!=null&&pageResult.getList()!=null&&pageResult.getList().size()>0){
				// Only non-empty pages are cached, for 1800 seconds, so an empty window queries
				// the database on every call.
				RedisUtil.setObject(keyname, pageResult,1800);// 设置 缓存  过期时间
			}
		}
		PageResult<SaleActivityProductModel> result=null;
		if(pageResult!=null&&pageResult.getList()!=null&&pageResult.getList().size()>0){
			List<SaleActivityProductModel> modlist=new ArrayList<>();
			// Each show-time row costs up to three entity loads: the product, the registration and
			// the stock snapshot.
			for(AActProductsShowTime actPro:pageResult.getList()){
				SaleActivityProductModel mod=new SaleActivityProductModel();
				mod.setProductId(actPro.getProductId());
				mod.setProActId(actPro.getProActId());
				
				PProducts products=baseDAO.get(PProducts.class, actPro.getProductId());
				if(products!=null){
					/*原始价格	转换比例	转换后的价格，没有就显示为0
					1.5 	1.5	2.25
					100    1.5    150
					99  	1.5   148.5*/
					mod.setProductName(products.getProductTitle());
					mod.setProductPicture(ImgDomain.GetFullImgUrl(products.getDefaultImg(),24));//商品缩略图
					
					// displayPrice is the default price × 1.5, rounded to two decimals, such as 99
					// → 148.5. It is used only when the product has no original price.
					double percent=1.5;//商品原始价格转换比例
					double displayPrice=products.getDefaultPrice()*percent; //产品 转化 后的价格
				   displayPrice= Double.parseDouble(new DecimalFormat("#.00").format(displayPrice));// 保留小数点后 两位 
					mod.setDisplayPrice(products.getOriginalPrice()==null? displayPrice:products.getOriginalPrice());//产品原价 
					
					// Provider and seller both take the product's supplier id.
					mod.setProviderWid(products.getSupplierWeiId());//供货商标识
					mod.setSellerWid(products.getSupplierWeiId()); //运营上标识
					
					AActivityProducts activityProducts=baseDAO.get(AActivityProducts.class, actPro.getProActId());
					if(activityProducts!=null){
					   // A null registered total becomes a limit of 0.
					   mod.setActLimitCount(activityProducts.getTotalCount()==null?0:activityProducts.getTotalCount());  //活动限购数
					   mod.setRetailPrice(activityProducts.getPrice()); //零售价
					   mod.setCommission(activityProducts.getCommission());//佣金
					   mod.setActPictureUrl(mod.getProductPicture()); //活动图片url
					   mod.setActPrice(activityProducts.getPrice()); //活动乐我价
					   // Visibility comes from the "isShow" app setting and is the same for every
					   // row.
					   mod.setActCountVisiable(ParseHelper.toShort(AppSettingUtil.getSingleValue("isShow"))); //库存 是否 可见
					   AActShowProducts actShowProducts = baseDAO.get(AActShowProducts.class, actPro.getProActId());
					   // Rows with no stock snapshot, product or registration are skipped. The
					   // page can then hold fewer items than pageSize while totalCount still
					   // counts them.
					   if(actShowProducts==null)
						   continue;
					   if(actShowProducts!=null&&actShowProducts.getStockCount()!=null){
						   // Sold = registered total − remaining snapshot stock, so 100 − 37 = 63.
						   mod.setActSaledCount(activityProducts.getTotalCount()-(actShowProducts.getStockCount()==null?0:actShowProducts.getStockCount()));//活动已购数
					   }
					  
					  modlist.add(mod);
					}
					}
				}
			  // totalCount comes from the show-time query, not from the filtered list.
			  result=new PageResult<SaleActivityProductModel>(pageResult.getTotalCount(),Limit.buildLimit(pageIndex, pageSize),modlist);
			}
		    else{
		    	// An empty query result becomes an empty page that carries the requested index and
		    	// size.
		    	result=new PageResult<SaleActivityProductModel>(pageIndex, pageSize);
		    }
		return result;
	}
	
	/**
	 * Returns approved schedule rows whose windows fall between midnight beforeDays ago and
	 * 23:59:59 afterDays ahead, cached for 1800 seconds. On day D with 1 and 2, the range runs
	 * from 00:00:00.000 of D−1 to 23:59:59 of D+2.
	 */
	public List<AActProducts> find_AActProductsByTime(int beforeDays,int afterDays){
		
		String keyname="actProlist_b_"+beforeDays+"_a_"+afterDays;
		List<AActProducts> result=(List<AActProducts>) RedisUtil.getObject(keyname);
		if(result==null||result.size()<=0){
			
		Calendar c1= new GregorianCalendar();
		c1.setTime(new Date());
		if(beforeDays>0)
		c1.set(Calendar.DATE, c1.get(Calendar.DATE)-beforeDays);//减去beforeDays 天
		c1.set(Calendar.HOUR_OF_DAY, 0);
		c1.set(Calendar.MINUTE, 0);
		c1.set(Calendar.SECOND, 0);
		c1.set(Calendar.MILLISECOND, 0);
		
		Calendar c2= new GregorianCalendar();
		c2.setTime(new Date());
		// afterDays is applied even when it is zero or negative. Milliseconds are not reset here,
		// so the upper bound keeps those of now.
		c2.set(Calendar.DATE, c2.get(Calendar.DATE)+afterDays);//增加afterDays 天
		c2.set(Calendar.HOUR_OF_DAY, 23);
		c2.set(Calendar.MINUTE, 59);
		c2.set(Calendar.SECOND, 59);
		
		String hqlString=" from AActProducts a where a.actState=? and a.endTime<=? and a.beginTime>=? order by a.sort asc";
		// Positional order matters: approved state first, then c2 as the upper bound for endTime,
		// then c1 as the lower bound for beginTime.
		result=(List<AActProducts>)baseDAO.find(hqlString , Short.parseShort(ActProductVerState.Ok.toString()),c2.getTime(),c1.getTime());
		if(result!=null&&result.size()>0){
			RedisUtil.setObject(keyname, result,1800);// 设置 缓存  过期时间
		}
		}
		return result;
	}
	//供应商报名产品列表 
	@Override
	public PageResult<AActivityProducts> find_ApplyProductListBySellerID(Long actId,Long sellerId,int pageIndex,int pageSize){
		StringBuilder sb=new StringBuilder();
		Map<String, Object> map= new HashMap<String, Object>();
		sb.append("from AActivityProducts a where a.actId=:actid");
		map.put("actid", actId);
	    if(sellerId!=null&&sellerId>0){
	    	sb.append(" and  a.sellerId=:sellerid ");
	    	map.put("sellerid", sellerId);
	    }
	    sb.append(" order by a.proActId desc ");
		 
		return baseDAO.findPageResultByMap(sb.toString(), Limit.buildLimit(pageIndex, pageSize), map);
	}
	//供应商报名产品列表 state null 则去查看全部
	@Override
	public PageResult<AActivityProducts> find_ApplyProductListBySellerID(Long actId,Long sellerId,Short state,int pageIndex,int pageSize){
		StringBuilder sb=new StringBuilder();
		Map<String, Object> map= new HashMap<String, Object>();
		sb.append("from AActivityProducts a where a.actId=:actid");
		map.put("actid", actId);
	    if(sellerId!=null&&sellerId>0){
	    	sb.append(" and  a.sellerId=:sellerid ");
	    	map.put("sellerid", sellerId);
	    }
	    if(state!=null){
	    	sb.append(" and  a.state=:state ");
	    	map.put("state", state);
	    }
	    sb.append(" order by a.proActId desc ");
		 return baseDAO.findPageResultByMap(sb.toString(), Limit.buildLimit(pageIndex, pageSize), map);
	}
	// 供应商 报名产品列表
	@Override
	public List<AActivityProducts> find_AActivityProductsBySellerID(Long actId,Long sellerId,Short state){
		StringBuilder sb=new StringBuilder();
		Map<String, Object> map= new HashMap<String, Object>();
		sb.append("from AActivityProducts a where a.actId=:actid");
		map.put("actid", actId);
	    if(sellerId!=null&&sellerId>0){
	    	sb.append(" and  a.sellerId=:sellerid ");
	    	map.put("sellerid", sellerId);
	    }
	    if(state!=null){
	    	sb.append(" and  a.state=:state ");
	    	map.put("state", state);
	    }
		return baseDAO.findByMap(sb.toString(), map);
	}
	
	@Override
	public long count_AActivityProducts(Long actId,Long sellerId,Short state){
		StringBuilder sb=new StringBuilder();
		sb.append("select count(*) from AActivityProducts a where a.actId=:actid ");
		Map<String, Object> map= new HashMap<String, Object>();
		map.put("actid", actId);
		 if(sellerId!=null&&sellerId>0){
		    	sb.append(" and a.sellerId=:sellerid");
		    	map.put("sellerid", sellerId);
		    }
		    if(state!=null){
		    	sb.append(" and a.state=:state");
		    	map.put("state", state);
		    }
		return baseDAO.countByMap(sb.toString(), map);
	}
	//根据 活动 id 查询活动信息
	@Override
	public AActivity getAActivity(Long actID){
		return baseDAO.get(AActivity.class, actID);
	}
	//查询供应商是否确认 金额
	@Override
	public AActSupplier getAActSupplier(Long actID,Long weiid){
		// Same activity-and-supplier lookup that editAActivityProducts runs before upserting the
		// confirmed amount.
		return (AActSupplier)baseDAO.getNotUniqueResultByHql(" from AActSupplier a where a.actId=? and a.supplyWeiid=? ", actID,weiid);
	}
	//查询活动商品表
	@Override
	public AActivityProducts getAActivityProducts(Long proActID){
		return baseDAO.get(AActivityProducts.class, proActID);
	}
	/**
	 * Returns null, not an empty list, for null or empty ids. set_ActProductShowTime checks for
	 * that null.
	 */
	public List<AActivityProducts> find_AActivityProductsByIds(List<Long> ids){
		if(ids!=null&&ids.size()>0){
			String hqlString="from AActivityProducts a where a.proActId in(:ids) ";
			Map<String, Object> map=new HashMap<>();
			map.put("ids", ids);
			return baseDAO.findByMap(hqlString, map);
		}
		else{
			return null;
		}
	}

	//获取 当前活动在进行/未开始
	@Override
    public AActProducts getAActProducts(Long productId,boolean isGoing){
		StringBuilder sb=new StringBuilder();
		Date nowtime=new Date();
		sb.append(" from AActProducts a where a.productId=:proid and a.actState=:state ");
		Map<String, Object> map=new HashMap<>();
		map.put("proid", productId);
		map.put("state", Short.parseShort(ActProductVerState.Ok.toString()));
		if(isGoing){
			sb.append(" and a.beginTime<=:nowtime and a.endTime>=:nowtime ");
			map.put("nowtime", nowtime);
		}
		else{
		  sb.append(" and  a.endTime>=:nowtime order by a.beginTime asc");
		  map.put("nowtime", nowtime);
		}
		List<AActProducts> list=baseDAO.findByMap(sb.toString(), map);
		if(list!=null&&list.size()>0){
			return list.get(0);
		}
		return null;
	}
	
	// 获取当前商品 展示时间段
	@Override
	public AActProductsShowTime getAActProductsShowTime(Long productId,boolean isGoing){
		StringBuilder sb=new StringBuilder();
		Date nowtime=new Date();
		sb.append(" from AActProductsShowTime a where a.productId=:proid ");
		Map<String, Object> map=new HashMap<>();
		map.put("proid", productId);
		if(isGoing){
			sb.append(" and a.beginTime<=:nowtime and a.endTime>=:nowtime ");
			map.put("nowtime", nowtime);
		}
		else{
		  sb.append(" and  a.endTime>=:nowtime order by a.beginTime asc");
		  map.put("nowtime", nowtime);
		}
		List<AActProductsShowTime> list=baseDAO.findByMap(sb.toString(), map);
		if(list!=null&&list.size()>0){
			AActProductsShowTime	result=list.get(0);
			AActShowProducts  actShowProducts=baseDAO.get(AActShowProducts.class,result.getProActId());
			if(actShowProducts!=null)   //仅当 库存快照表存在 商品才返回 
			 return result;
		}
		return null;
	}
	//查询活动商品表
	public AActivityProducts getAActivityProducts(Long actid,Long productid){
		String hql=" from AActivityProducts a where a.actId=? and a.productId=? ";
		return (AActivityProducts)baseDAO.getUniqueResultByHql(hql, actid,productid);
	}
	//实体类转换
	@Override
	public AActivityProductsResult getAActivityProductsResult(Long proActID){
		// Copies the registration into the result view. A copy failure is only printed, and
		// processing continues with whatever fields were set.
		AActivityProducts mo=baseDAO.get(AActivityProducts.class, proActID);
		AActivityProductsResult result=new AActivityProductsResult();
		try {
			ObjectUtil.fatherToChild(mo, result);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		result.setProductImg(ImgDomain.GetFullImgUrl(mo.getProductImg()));
		 result.setShopName(commonService.getShopNameByWeiId(mo.getSellerId()));
		// Price net of commission, formatted "##0.00". Price 59.9 with commission 5 gives "54.90",
		// and a null commission counts as 0.
		String pri=new DecimalFormat("##0.00").format(result.getPrice()-(result.getCommission()==null? 0:result.getCommission()));
		result.setPriceWithOutCommission(pri);
		
		//产品原价
		PProducts pro=baseDAO.get(PProducts.class, mo.getProductId());
		// Falls back to the activity price when the product or its default price is missing.
		// oldPrice is set only on the product branch.
		if(pro!=null&&pro.getDefaultPrice()!=null){
		  result.setPriceBf(pro.getDefaultPrice());
		  result.setOldPrice(pro.getOriginalPrice());
		} 
		else{
			result.setPriceBf(result.getPrice());
		}
		//销售 数量  销售额
		AActProductExp exp=baseDAO.get(AActProductExp.class, result.getProActId());
		if(exp!=null){
			result.setSelledCount(exp.getSellerCount()==null?0:exp.getSellerCount());
			// Sales amount = sold count × activity price, so 12 × 59.9 = 718.8. A null sold count
			// gives 0.
			result.setSelledAmount(exp.getSellerCount()==null?0.00:exp.getSellerCount()*result.getPrice());
		}
		return result;
	}
	//供应商报名活动 金额 产品信息（商品 价格 佣金 库存 供应商/活动id 商品id 后台传进来）
	@Override
	public ReturnModel  editAActivityProducts(Long weiid, Double amount, List<AActivityProducts> list){
		// The supplier amount is upserted only when amount > 0 and the list is non-empty. The
		// activity id comes from the first item, and the product validation in the delegate runs
		// after this write.
		if(amount>0&&list!=null&&list.size()>0){
			AActSupplier supplier=(AActSupplier)baseDAO.getNotUniqueResultByHql("from AActSupplier a where a.actId=? and a.supplyWeiid=? ", list.get(0).getActId(),weiid);
			if(supplier!=null){
				supplier.setAmount(amount);
				baseDAO.update(supplier);
			}
			else{
				supplier=new AActSupplier();
				supplier.setActId(list.get(0).getActId());
				supplier.setSupplyWeiid(weiid);
				supplier.setAmount(amount);
				supplier.setCreateTime(new Date());
				baseDAO.save(supplier);
			}
		}
		return editAActivityProducts(weiid, list);
	}
	//供应商报名活动 产品信息（商品 价格 佣金 库存 供应商/活动id 商品id 后台传进来）
	@Override
	public ReturnModel  editAActivityProducts(Long weiid, List<AActivityProducts> list){
		ReturnModel rqModel=new ReturnModel();
		if(list!=null&&list.size()>0){
			
			// The existing registration count is taken before any save. All items are assumed to
			// belong to the first item's activity.
			long count=count_AActivityProducts(list.get(0).getActId(), weiid, null);
				//申请产品时间是否 能申请
				AActivity activity=baseDAO.get(AActivity.class, list.get(0).getActId());
				if(activity==null){
					rqModel.setStatu(ReturnStatus.SystemError);
					rqModel.setStatusreson("参数有误");
					return rqModel; 
				}
				Date nowtime=new Date();
				if(activity.getState()!=Short.parseShort(ActProductVerState.Ok.toString())){
					rqModel.setStatu(ReturnStatus.SystemError);
					rqModel.setStatusreson("活动已关闭,无法提交产品！");
					return rqModel; 
				}
				// Submissions are accepted only before the activity starts. Strictly after start
				// and up to end counts as running, and after end counts as ended.
				if((nowtime.getTime()>activity.getStartTime().getTime())&&nowtime.getTime()<=activity.getEndTime().getTime()){
					rqModel.setStatu(ReturnStatus.SystemError);
					rqModel.setStatusreson("活动正在进行中,无法提交产品！");
					return rqModel; 
				}
				if(nowtime.getTime()>activity.getEndTime().getTime()){
					rqModel.setStatu(ReturnStatus.SystemError);
					rqModel.setStatusreson("活动已经结束,无法提交产品！");
					return rqModel; 
				}
				
				//判断上限个数 20个产品上限 
				// The 20-product cap applies only to activities whose type is null or not
				// positive.
				if((activity.getType()==null||activity.getType()<=0)&&((count+list.size()>20)&&weiid!=20162055&&weiid!=9991)){     //指定账号不受个数限制
					rqModel.setStatu(ReturnStatus.SystemError);
					rqModel.setStatusreson("参与活动的产品个数限制在20个内");
					return rqModel; 
				}
				// A seller's first registration in the activity raises the activity's seller
				// count, with null counted as 0.
				if(count<=0){
				  activity.setSellerCount(activity.getSellerCount()==null?1:activity.getSellerCount()+1);
				  baseDAO.update(activity);
				}
				
				for(AActivityProducts aa:list){
				// Items with no product id, or a product that does not exist, are skipped
				// silently.
				if(aa.getProductId()==null||aa.getProductId()<=0)
					continue;
					PProducts pro=baseDAO.get(PProducts.class, aa.getProductId());
					if(pro==null)
					continue;
					
					// Reusing the stored proActId sends the item to the update branch below
					// instead of inserting a duplicate.
					AActivityProducts acProducts=getAActivityProducts(aa.getActId(), aa.getProductId());
					if(acProducts!=null){
						aa.setProActId(acProducts.getProActId());
					}
					
					// This return exits mid-loop. Items already saved or updated earlier in this
					// call stay, because nothing throws.
					if(pro.getSupplierWeiId().longValue()!=weiid.longValue()){
						 rqModel.setStatu(ReturnStatus.SystemError);
						 rqModel.setStatusreson("只能选择自营的产品！"); 
						 return rqModel; 
					}
					
					if(aa.getPrice()==null||aa.getPrice()<=0){
						 rqModel.setStatu(ReturnStatus.ParamError);
						 rqModel.setStatusreson("请设置活动价"); 
						 return rqModel; 
					}
					if(aa.getTotalCount()!=null&&aa.getTotalCount()>0){
						if(aa.getTraddingPrice()!=null&&aa.getTraddingPrice()>0&&activity.getType()!=null&&activity.getType()>0){
							
							// The settlement-to-activity price ratio is checked only for typed
							// activities with a settlement price. 85/100 = 0.85 is rejected, while
							// 80/100 = 0.80 passes.
							double pr=aa.getTraddingPrice()/aa.getPrice();
							if(pr>0.80){
								 rqModel.setStatu(ReturnStatus.ParamError);
								 rqModel.setStatusreson("结算价不得高于活动价的80%"); 
								 return rqModel; 
							}
						}
					}
					else{
						 rqModel.setStatu(ReturnStatus.ParamError);
						 rqModel.setStatusreson("库存数量不能为0"); 
						 return rqModel; 
					}
					if(aa.getCommission()==null){
						aa.setCommission(0.00);
					}
					aa.setProductTitle(pro.getProductTitle());
					aa.setProductImg(pro.getDefaultImg());
					aa.setClassId(pro.getClassId());
					aa.setSellerId(pro.getSupplierWeiId());
					// Every submitted item returns to the applying state, including ones that were
					// already approved.
					aa.setState(Short.parseShort(ActProductVerState.applying.toString()));
				// The update copies only total count, price, commission and state onto the stored
				// row. Title, image, class and seller set on aa above are not carried over.
				if(aa.getProActId()!=null&&aa.getProActId()>0){
					AActivityProducts productact=baseDAO.get(AActivityProducts.class, aa.getProActId());
					if(productact!=null){	
						productact.setTotalCount(aa.getTotalCount());
						productact.setPrice(aa.getPrice());
						productact.setCommission(aa.getCommission());
						productact.setState(Short.parseShort(ActProductVerState.applying.toString()));
						baseDAO.update(productact);
					}
				}
				else{
					aa.setCreateTime(new Date());
					baseDAO.save(aa);
				}
			}
				rqModel.setStatu(ReturnStatus.Success);
				rqModel.setStatusreson("成功");
		}else{
			rqModel.setStatu(ReturnStatus.ParamError);
			rqModel.setStatusreson("请选择产品！");
		}
		
		return rqModel;
	}
	//查询 时间段设置
	@Override
	public List<AActivityTimespans> find_ActTimeSpanslist(){
		// Loads every timespan with a positive id, in no defined order.
		List<AActivityTimespans> list=baseDAO.find(" from AActivityTimespans a where a.id>0");
		return list;
	}
	
	//	后台 审核产品 传入参数（报名产品id,账号id,状态  审核原因）
	@Override
	public ReturnModel edit_AActivityProduct(Long weiid,Long actProID,Short state,String reason){
		//1.获取 当前 报名产品  更新状态  2.删除 展示时间产品  3.添加审核日志（add_AActProductsLog）
		ReturnModel rq=new ReturnModel();
		// Sets state, review time and reviewer. An existing reason is overwritten only by a
		// non-empty one.
		AActivityProducts activityProducts=baseDAO.get(AActivityProducts.class, actProID);
		if(activityProducts!=null){
			activityProducts.setState(state);
			activityProducts.setVerifyTime(new Date());
			activityProducts.setVerifier(weiid); //审核人
			if(!ObjectUtil.isEmpty(reason))
				activityProducts.setReason(reason);
			baseDAO.update(activityProducts);
			
			String content="";
			// The log text stays empty for any state other than Ok or No.
			if(state==Short.parseShort(ActProductVerState.Ok.toString())){
				content=weiid+"审核通过";
			}
			else if(state==Short.parseShort(ActProductVerState.No.toString())){
				content=weiid+"审核不通过，理由："+reason;
			}
			// Any review deletes the registration's AActProducts schedule rows. An approved
			// product is shown again only after set_ActProductShowTime runs. A rejection also
			// deletes its AActProductsShowTime rows, so it leaves the flash sale.
			List<AActProducts> list=find_AActProductslist(actProID);
			if(list!=null&&list.size()>0){
				for(AActProducts aa:list){
					baseDAO.delete(aa);
				}
			}
			if(state==Short.parseShort(ActProductVerState.No.toString()))
				baseDAO.executeHql("delete from AActProductsShowTime where proActId=?", actProID);
			add_AActProductsLog(weiid,actProID,content);
			rq.setStatu(ReturnStatus.Success);
			rq.setStatusreson("操作成功！");
			// The product's activity cache is rebuilt after every review, whatever the outcome.
			iPDao.set_redis_productAct(activityProducts.getProductId());// 活动申报有变化 重新生成 缓存
		}
		else{
			rq.setStatu(ReturnStatus.ParamError);
			rq.setStatusreson("参数有误，找不到相应的报名产品！");
		}
		return rq;
		
	}
	//添加审核日志
	public void add_AActProductsLog(Long weiid,Long proActID,String content){
		AActProductsVerifyLog log=new AActProductsVerifyLog();
		log.setVerifier(weiid);
		log.setCreateTime(new Date());
		log.setProActId(proActID);
		log.setContent(content);
		baseDAO.save(log);
	}
	//查询活动列表
	@Override
	public PageResult<AActivity> find_ActivityList(int pageIndex,int pageSize){
		
		// Only activities with state 1 are listed, by type descending and then by latest
		// application end.
		String hql=" from AActivity a where a.state=1 order by a.type desc,a.applyEndTime desc";
		PageResult<AActivity> pageResult=(PageResult<AActivity>)baseDAO.findPageResult(hql, Limit.buildLimit(pageIndex, pageSize));
		return pageResult;
	}
	//后台设置产品展示时间
	@Override
	public ReturnModel set_ActProductShowTime(Long weiid, List<Long> ids,List<AActivityProExtend> timelist){
		ReturnModel rqModel=new ReturnModel();
		// With null or empty ids the method returns a ReturnModel with no status set.
		if(ids!=null&&ids.size()>0){
			if(timelist==null||timelist.size()<=0){
				rqModel.setStatu(ReturnStatus.ParamError);
				rqModel.setStatusreson("时间设置有误！");
				return rqModel;
			}
			List<AActivityProducts> proActlist=find_AActivityProductsByIds(ids);
			if(proActlist==null||proActlist.size()<=0){
				rqModel.setStatu(ReturnStatus.ParamError);
				rqModel.setStatusreson("找不到相应的申请产品！");
				return rqModel;
			}
			// The activity is taken from the first found registration and used to bound every
			// range.
			AActivity activity=baseDAO.get(AActivity.class, proActlist.get(0).getActId());
			if(activity==null){
				rqModel.setStatu(ReturnStatus.ParamError);
				rqModel.setStatusreson("找不到相应的活动/活动已经结束");
				return rqModel;
			}
			Date nowtime=new Date();
			if(nowtime.getTime()>activity.getEndTime().getTime()){
				rqModel.setStatu(ReturnStatus.ParamError);
				rqModel.setStatusreson("活动已经结束！");
				return rqModel;
			}
			for(AActivityProExtend tt:timelist){
				// Each range must lie within the activity's start and end. For an activity running
				// 10:00–22:00, a 09:30–11:00 range is rejected before any write.
				if((tt.getBeginTimeDate().getTime()<activity.getStartTime().getTime())||tt.getEndtimeDate().getTime()>activity.getEndTime().getTime()){
					rqModel.setStatu(ReturnStatus.ParamError);
					rqModel.setStatusreson("时间设置不能超出活动起止时间！");
					return rqModel;
				}
			}
			for(Long id:ids){
				// Existing schedule rows for the registration are deleted first, so the new ranges
				// replace them rather than adding to them.
				List<AActProducts> list=find_AActProductslist(id);
				if(list!=null&&list.size()>0){
					for(AActProducts aa:list){
						baseDAO.delete(aa);
					}
				}
				AActivityProducts actPro=baseDAO.get(AActivityProducts.class,id);
				List<AActProducts> sList=new ArrayList<>();
				for(AActivityProExtend tt:timelist){
					AActProducts mo=new AActProducts();  
					mo.setProActId(id);
					mo.setActId(actPro.getActId());
					// The schedule row copies the registration's current state. Rows of a
					// registration not yet approved therefore fail the actState=Ok filters used
					// elsewhere.
					mo.setActState(actPro.getState());
					mo.setProductId(actPro.getProductId());
					 // New rows start at sort 999 until updateSort changes them.
					 mo.setSort(999);
					mo.setBeginTime(tt.getBeginTimeDate());
					mo.setEndTime(tt.getEndtimeDate());
					
					baseDAO.save(mo);
					sList.add(mo);
				}
				add_AActProductsLog(weiid,id,"设置展示时间");// 生成新的日志
				// Passes the rows just saved so the show-time copies carry their actPid values.
				edit_actProductShowTime(actPro,sList);
			}
			rqModel.setStatu(ReturnStatus.Success);
			rqModel.setStatusreson("成功");
		}
		return rqModel;
	}
	//更新快照库存  更新 商品展示表
	public void edit_actProductShowTime(AActivityProducts actPro,List<AActProducts> list){
		if(actPro!=null){
			// The stock snapshot is created only once, with stock equal to the registered total.
			// Later calls leave an existing snapshot and its stock unchanged.
			AActShowProducts products=baseDAO.get(AActShowProducts.class, actPro.getProActId());
			if(products==null){
				products=new AActShowProducts();
				products.setActId(actPro.getActId());
				products.setProActId(actPro.getProActId());
				products.setProductId(actPro.getProductId());
				products.setProductImg(actPro.getProductImg());
				products.setProductTitle(actPro.getProductTitle());
				products.setPrice(actPro.getPrice());
				products.setCommission(actPro.getCommission());
				products.setSellerId(actPro.getSellerId());
				products.setClassId(actPro.getClassId());
				products.setCreateTime(new Date());
				products.setStockCount(actPro.getTotalCount());
				baseDAO.save(products);
			}
			
			// All show-time rows for the registration are deleted, then rebuilt one per schedule
			// row, so show-time mirrors the latest schedule.
			String hql_ex=" from AActProductsShowTime a where a.proActId=?";
			List<AActProductsShowTime> tiList=baseDAO.find(hql_ex, actPro.getProActId());
			if(tiList!=null&&tiList.size()>0){
				for(AActProductsShowTime tt:tiList){
					baseDAO.delete(tt);
				}
			}
			
			if(list!=null&&list.size()>0){
				for(AActProducts ss:list){
					AActProductsShowTime show=new AActProductsShowTime();
					show.setActId(actPro.getActId());
					show.setActPid(ss.getActPid());
					show.setBeginTime(ss.getBeginTime());
					show.setEndTime(ss.getEndTime());
					show.setSort(ss.getSort());
					show.setProductId(ss.getProductId());
					show.setProActId(ss.getProActId());
					show.setClassId(actPro.getClassId());
					baseDAO.save(show);
				}
			}
		}
	}
	// 根据ID 查询产品列表
	public List<AActProducts> find_AActProductslist(Long proActID){
		// Returns every schedule row of one registration.
		String hql_ex=" from AActProducts a where a.proActId=?";
		return  baseDAO.find(hql_ex, proActID);
	}
	//已审核商品列表查询
	@Override
	public PageResult<AActivityProductsResult> find_ActProductListBySellerID(Long actId, Long sellerId, Short state, int pageIndex,
			int pageSize) {
		// Each result row gets its product image, shop name, pre-activity price, sales figures and
		// all schedule windows.
		PageResult<AActivityProducts> pageResult=find_ApplyProductListBySellerID( actId,  sellerId, state, pageIndex, pageSize);
		PageResult<AActivityProductsResult>  result=new PageResult<>();
		result.setPageIndex(pageIndex);
		result.setPageSize(pageSize);
		result.setTotalCount(pageResult.getTotalCount());
		result.setTotalPage(pageResult.getTotalPage());
		if(pageResult.getList()!=null&&pageResult.getList().size()>0){
			List<AActivityProductsResult> proList=new ArrayList<>();
			for(AActivityProducts aa:pageResult.getList()){
				 AActivityProductsResult re=new AActivityProductsResult();
				try {
					ObjectUtil.fatherToChild(aa, re);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				 re.setProductImg(ImgDomain.GetFullImgUrl(aa.getProductImg()));
				 re.setShopName(commonService.getShopNameByWeiId(aa.getSellerId()));
					PProducts pro=baseDAO.get(PProducts.class, aa.getProductId());
					if(pro!=null&&pro.getDefaultPrice()!=null){
						re.setPriceBf(pro.getDefaultPrice());
					}
					else{
						re.setPriceBf(re.getPrice());
					}
					AActProductExp exp=baseDAO.get(AActProductExp.class, re.getProActId());
					if(exp!=null){
						re.setSelledCount(exp.getSellerCount()==null?0:exp.getSellerCount());
						re.setSelledAmount(exp.getSellerCount()==null?0.00:exp.getSellerCount()*re.getPrice());
					}
				List<AActProducts> actlist= find_AActProductslist(re.getProActId());
				 Date nowtime=new Date();
				 if(actlist!=null&&actlist.size()>0){
					 List<AActivityProExtend> list=new ArrayList<>();
					for(AActProducts ee:actlist){
						AActivityProExtend extend=new AActivityProExtend();
						extend.setBeginTimeDate(ee.getBeginTime());
						extend.setEndtimeDate(ee.getEndTime());
						extend.setBeginTime(DateUtils.format(ee.getBeginTime(), "yyyy/MM/dd HH:mm"));
						extend.setEndTime(DateUtils.format(ee.getEndTime(), "yyyy/MM/dd HH:mm"));
						//活动 状态 0:未开始 1进行中 2 已结束
						if(ee.getBeginTime().getTime()>nowtime.getTime()){
							extend.setState(0);
						}
						else if(ee.getEndTime().getTime()>=nowtime.getTime()){
							extend.setState(1);
						}
						else{
							extend.setState(2);
						}
						list.add(extend);
					}
					re.setProductExtends(list);
				 }
				 proList.add(re);
			}
			result.setList(proList);
		}
		return result;
	}
	//后台 列表查询
	@Override
	public PageResult<AActivityProductsResult> find_ActDetail_prolist(String dateTime ,int id,Long sellerid,Long actid, Short state,
			int pageIndex, int pageSize) {
		// dateTime "0" means no date range. Otherwise it is a yyyy-MM-dd date joined with the
		// timespan's begin and end strings to form one slot's window on that day.
		AActivityTimespans aTimespans =  baseDAO.get(AActivityTimespans.class, id);
		Date beginTime =  null; 
		Date endTime = null;
		StringBuffer endTimesBuffer =new StringBuffer(dateTime);
		if(!dateTime.equals("0")){
			if(aTimespans != null){
				endTime = new Date();
				beginTime = new Date();
				String beginTimes = dateTime+" "+aTimespans.getBeginTimeStr();
				endTimesBuffer.append(" "+aTimespans.getEndTimeStr());
				beginTime = DateUtils.format(beginTimes,"yyyy-MM-dd HH:mm:ss");
				endTime = DateUtils.format(endTimesBuffer.toString(), "yyyy-MM-dd HH:mm:ss");
			}
			// A negative id covers the whole day from 00:00:00 to 23:59:59. If a timespan also
			// matched, this range replaces its window.
			if(id<0){
				endTime = new Date();
				beginTime = new Date();
				endTimesBuffer.append(" 23:59:59");
				beginTime = DateUtils.format(dateTime,"yyyy-MM-dd");
				endTime = DateUtils.format(endTimesBuffer.toString(), "yyyy-MM-dd HH:mm:ss");
			}
		}
		 
		StringBuilder sb=new StringBuilder();
		 // Joins schedule rows to registrations in state 1 only, so one result row is produced per
		 // window.
		 sb.append("select a from  AActProducts a,AActivityProducts b where a.proActId=b.proActId and b.state=1 ");
		 Map<String, Object> map= new HashMap<>();
		 if(sellerid!=null&&sellerid>0){
		    	sb.append(" and b.sellerId=:sellerid");
		    	map.put("sellerid", sellerid);
		    }
		 if(actid!=null&&actid>0){
		    	sb.append(" and b.actId=:actID");
		    	map.put("actID",actid);
		    }	
		   Date nowtime=new Date();
		 // A null state becomes −1, which falls to the default branch, so the null check below
		 // always passes.
		 if(state==null)
			 state=-1;
		  if(state!=null){
			switch (state) {
			case 0:   // 未开始
				// Upcoming means windows starting after the chosen range's start, or after now
				// when no date was given.
				sb.append(" and a.beginTime>:begindate");
				map.put("begindate", beginTime == null ? nowtime : beginTime);
				break;
			case 1: //进行中
				// Running ignores the date and compares against now only.
				sb.append(" and a.beginTime<:nowdate and a.endTime>=:nowdate");
				map.put("nowdate", nowtime);
				break;
			case 2: //已结束
				sb.append(" and a.endTime<:enddate");
				map.put("enddate", endTime == null ? nowtime : endTime);
				break;
			// Sold-out rebuilds the query to keep registrations whose total equals the sold count,
			// ignoring dates. The seller and activity parameters put into the map earlier still
			// bind here.
			case 3:
				sb=new StringBuilder();
				sb.append("select a from  AActProducts a,AActivityProducts b,AActProductExp c where b.state=1 and a.proActId=b.proActId and b.proActId=c.proActId and b.totalCount=c.sellerCount ");
				if(sellerid!=null&&sellerid>0){
			    	sb.append(" and b.sellerId=:sellerid");
			    }
				if(actid!=null&&actid>0){
			    	sb.append(" and b.actId=:actID");
			    }
				break;
			// Keeps windows lying inside the chosen date range. Bounds left null are not applied.
			default:
				if(beginTime!=null){
					sb.append(" and a.beginTime>=:begindate");
					map.put("begindate", beginTime);
				}
				if(endTime!=null){
					sb.append(" and a.endTime<=:enddate");
					map.put("enddate", endTime);
				}
				
				break;
			}
		 }
	  PageResult<AActProducts> pageResult=(PageResult<AActProducts>)baseDAO.findPageResultByMap(sb.toString(), Limit.buildLimit(pageIndex, pageSize) ,map);
	  PageResult<AActivityProductsResult> result=new PageResult<>();
	  result.setPageCount(pageResult.getPageCount());
	  result.setTotalCount(pageResult.getTotalCount());
	  result.setTotalPage(pageResult.getTotalPage());
	  result.setPageIndex(pageIndex);
	  if(pageResult.getList()!=null&&pageResult.getList().size()>0){
		  List<AActivityProductsResult> listResults=new ArrayList<>();
		  for(AActProducts ee:pageResult.getList()){
			    AActivityProducts actPro=baseDAO.get(AActivityProducts.class, ee.getProActId());
				 AActivityProductsResult res=new  AActivityProductsResult();
				 try {
					ObjectUtil.fatherToChild(actPro, res);
				} catch (Exception e) {
					e.printStackTrace();
				}
				 PProducts pro=baseDAO.get(PProducts.class, actPro.getProductId());
					if(pro!=null&&pro.getDefaultPrice()!=null){
						res.setPriceBf(pro.getDefaultPrice());
					}
					else{
						res.setPriceBf(actPro.getPrice());
					}
					
					AActProductExp exp=baseDAO.get(AActProductExp.class, actPro.getProActId());
					if(exp!=null){
						res.setSelledCount(exp.getSellerCount()==null?0:exp.getSellerCount());
						res.setSelledAmount(exp.getSellerCount()==null?0.00:exp.getSellerCount()*actPro.getPrice());
					}
				 res.setShopName(commonService.getShopNameByWeiId(actPro.getSellerId()));
				 res.setProductImg(ImgDomain.GetFullImgUrl(actPro.getProductImg()));
				 // Sort and actPid come from the schedule row, so a registration with several
				 // windows appears once per window.
				 res.setSort(ee.getSort());
				 res.setActPid(ee.getActPid());
				 List<AActivityProExtend> list=new ArrayList<>();
				 AActivityProExtend extend=new AActivityProExtend();
				 extend.setBeginTimeDate(ee.getBeginTime());
				 extend.setEndtimeDate(ee.getEndTime());
				 extend.setBeginTime(DateUtils.format(ee.getBeginTime(), "yyyy/MM/dd HH:mm"));
				 extend.setEndTime(DateUtils.format(ee.getEndTime(), "yyyy/MM/dd HH:mm"));
				 // Ended is tested first, then upcoming, else running. Starting exactly now counts
				 // as running.
				 if(ee.getEndTime().getTime()<nowtime.getTime()){
					 extend.setState(2);
				 }
				 else if(ee.getBeginTime().getTime()>nowtime.getTime()){
					 extend.setState(0);
				 }
				 else{   extend.setState(1);  }
				 list.add(extend);
				 res.setProductExtends(list);
				  listResults.add(res);
		  }
		  result.setList(listResults);
	  }
	  return result;
	}
	//更改产品库存
	@Override
	public ReturnModel updateCount(Long proActID,Integer count){
		ReturnModel result=new ReturnModel();
		// Bulk HQL update of the registered total. Success is reported whether or not any row
		// matched.
		String hql="update AActivityProducts  set totalCount=? where proActId=?";
		baseDAO.executeHql(hql, count,proActID);
		result.setStatu(ReturnStatus.Success);
		result.setStatusreson("修改成功！");
		return result;
		
	}
	//查询产品信息
	@Override
	public AActivityProducts getProducts(Long proActID){
		AActivityProducts	 acti = new AActivityProducts();
		acti = baseDAO.get(AActivityProducts.class, proActID);
		return acti;
	}
	//删除展示产品（同时删除 展示时间表和活动产品表的相关记录）
	@Override
	public ReturnModel deleteActProducts(Long proActID,Long actID){
		ReturnModel result=new ReturnModel();
		// Both deletes match actPid against the actID argument, removing one window's show-time
		// and schedule rows. proActID is not read.
		String hqll="delete from AActProductsShowTime where actPid=?";
		baseDAO.executeHql(hqll, actID);
		String hql="delete from AActProducts where actPid=?";
		baseDAO.executeHql(hql, actID);
		result.setStatu(ReturnStatus.Success);
		result.setStatusreson("删除成功！");
		return result;
		
	}
	//排序更改
	@Override
	public ReturnModel updateSort(Long proActID,Short state){
		ReturnModel result=new ReturnModel();
		// Native SQL: the state argument is written as the Sort value, and the row is matched on
		// ActPID by proActID.
		String sql="update A_ActProducts set Sort=? where ActPID=?;";
		baseDAO.executeSql( sql, state,proActID);
		result.setStatu(ReturnStatus.Success);
		result.setStatusreson("排序更改成功");
		return result;
		
	}
	//删除产品信息
	@Override
	public ReturnModel deleteActivityProducts(Long proActID,Long actID){
		ReturnModel result=new ReturnModel();
		// Deletes only the registration row. Its schedule and show-time rows are handled by
		// deleteActProducts.
		String hqll="delete from AActivityProducts where actId=? and proActId=?";
		baseDAO.executeHql(hqll, actID,proActID);
		result.setStatu(ReturnStatus.Success);
		result.setStatusreson("删除成功！");
		return result;
		
	}
	/**
	 * Two caches are used: the assembled page under keyName for 600 seconds, and the raw show-time
	 * page under keyName_show for 3600 seconds. The activity id comes from the "actId" app
	 * setting. With no rows, the method returns an empty PageResult.
	 */
	@Override
	public PageResult<ActProductShowResult> find_AActivityProducts(Integer classId,int pageIndex, int pageSize){
		//先从 redis 中获取
		String keyName="actproduct828_classid_"+classId+"_index_"+pageIndex+"_size_"+pageSize; 
		PageResult<ActProductShowResult>  result= (PageResult<ActProductShowResult>)RedisUtil.getObject(keyName);
		if(result!=null&&result.getList()!=null&&result.getList().size()>0){
			return result;
		} 
		
		Integer activiyId=ParseHelper.toInt(AppSettingUtil.getSingleValue("actId"));
		
		Limit limit=Limit.buildLimit(pageIndex, pageSize);
		String keyName_show="proShow828_act_"+activiyId+"_classid_"+classId+"_index_"+pageIndex+"_size_"+pageSize;
		PageResult<AActProductsShowTime> resultPage=(PageResult<AActProductsShowTime>)RedisUtil.getObject(keyName_show);
		if(resultPage==null||resultPage.getList()==null||resultPage.getList().size()<=0){
			resultPage=activityDao.find_AActProductsShowTimes(activiyId,classId, limit);
			if(resultPage!=null&&resultPage.getList()!=null&&resultPage.getList().size()>0){
				 RedisUtil.setObject(keyName_show, resultPage, 3600); // 先查 缓存 没有的话去查询，然后缓存一个小时
			}
		}
		if(resultPage.getList()!=null&&resultPage.getList().size()>0){
			List<Long> pids=new ArrayList<>();//查询产品相关信息，供使用
			List<Long> actpidsList=new ArrayList<>(); //查询 活动产品相关信息，供使用
			for(AActProductsShowTime pp:resultPage.getList()){
				 pids.add(pp.getProductId());
				 actpidsList.add(pp.getProActId());
			}
			// Product data is loaded in one call for the page's ids. A product that is not in
			// Showing status leaves its row with no title, image or retail price.
			List<PProducts> prolist=productDao.findProductlistByIds(pids, Short.parseShort(ProductStatusEnum.Showing.toString()));
			List<AActivityProducts> actproductlist= find_AActivityProductsByIds(actpidsList);
			List<ActProductShowResult>  resultlist=new ArrayList<>();
			for (AActProductsShowTime aa:resultPage.getList()) {
				ActProductShowResult mo=new ActProductShowResult();
				mo.setActId(aa.getActId());
				mo.setBeginTime(aa.getBeginTime());
				mo.setEndTime(aa.getEndTime());
				mo.setSort(aa.getSort());
				mo.setProActId(aa.getProActId());
				mo.setProductId(aa.getProductId());
				mo.setClassId(aa.getClassId());
				mo.setActPid(aa.getActPid());
				for(PProducts pro:prolist){
					// Subtraction compares the boxed Long ids by value, since == on two Long
					// objects compares references.
					if(pro.getProductId()-aa.getProductId()==0){
						mo.setProductTitle(pro.getProductTitle());
						mo.setProductImg(ImgDomain.GetFullImgUrl(pro.getDefaultImg(),75));
						mo.setRetailPrice(pro.getDefaultPrice());
					}
				}
				for(AActivityProducts  ac:actproductlist){
					// Activity price is matched by product id, not proActId. When several
					// registrations of one product are loaded, the last one in the list sets the
					// price.
					if(ac.getProductId()-aa.getProductId()==0){
						mo.setActPrice(ac.getPrice());
					}
				}
				resultlist.add(mo);
			}
			PageResult<ActProductShowResult> result2= new PageResult<ActProductShowResult>(resultPage.getTotalCount(),limit,resultlist);
			// The assembled page is cached for 600 seconds, so price or title changes can take up
			// to that long to appear.
			RedisUtil.setObject(keyName, result2,600);
			return result2;
		}
		return new PageResult<>();
	}
}
