/*
 * Records a user's score event for a product, then adds it to the product's daily statistics and
 * its daily ranking entry. A Redis key per user, product and type expires at day end and allows
 * most types one award per day, while likes and orders score on every call. After the log row is
 * saved, the today statistics row is created or increased. The today ranking row is then
 * increased, or created if the product beats rows in its market (batch suppliers) or area (other
 * suppliers).
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.AppPscoreKing;
import com.ixnotia.bean.domain.AppPscoreLogTemp;
import com.ixnotia.bean.domain.AppPscoreStatics;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.TBatchMarket;
import com.ixnotia.bean.domain.USupplyer;
import com.ixnotia.bean.domain.UYunSupplier;
import com.ixnotia.bean.enums.ScoreEnum;
import com.ixnotia.bean.enums.ScoreKingType;
import com.ixnotia.bean.enums.ScoreType;
import com.ixnotia.bean.enums.SupplierTypeEnum;
import com.ixnotia.dao.IScoreDao;
import com.ixnotia.service.IScoreManagerService;
import com.ixnotia.util.BitOperation;
import com.ixnotia.util.ParseHelper;
import com.ixnotia.util.RedisUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 分数管理服务
 */
@Service
public class ScoreManagerService extends BaseService implements IScoreManagerService {
	
	@Autowired
	private IScoreDao scoreDao;

	/**
	 * Returns 0 when the type is unsupported, the product or a valid supplier is missing, or no
	 * ranking group applies; returns 1 when the event was scored or was already scored today for a
	 * once-per-day type.
	 */
	@Override
	public int UP_ScoreAdd_process(long productid, long weiid, long msgId, ScoreType type,int score) {
		Date nowtime = new Date();
		
		 // Seconds until 23:59:59 today become the Redis key's lifetime, so the once-per-day mark
		 // clears at day end; at 23:00:00 this gives about 3599 seconds.
		 Calendar endDate=new GregorianCalendar();
		 endDate.set(Calendar.HOUR_OF_DAY, 23);
		 endDate.set(Calendar.MINUTE, 59);
		 endDate.set(Calendar.SECOND, 59);
		 long time1 =endDate.getTime().getTime();
		 long time2 = nowtime.getTime();
         int restSecond = ParseHelper.toInt(String.valueOf((time1 - time2) / 1000));
         //更新对应类型的分数
         String key_name = "score_weiid_" + weiid + "_pid_" + productid+"_t_" + type;
		 int key_val = ParseHelper.toInt(String.valueOf( RedisUtil.getObject(key_name)));
		 // A missing or non-positive stored value means no award yet today; likes and orders skip
		 // this check, while other types whose mark is already set return 1 without scoring.
		 if (key_val <= 0 || type.equals(ScoreType.Dianzan) || type.equals(ScoreType.Order) )
         {
             switch (type)
             {
                 case Order:
                     // Order scores are capped at ScoreEnum.order; every other accepted type
                     // ignores the passed score and uses its fixed value.
                     if (score >= ScoreEnum.order)
                         score = ScoreEnum.order;
                     break;
                                     case Pinglun:
                                             score = ScoreEnum.pinglun;
                                             break;
                                         case Onshelve:
                                             score = ScoreEnum.onshelve;
                                             break;
                                     case Dianzan:
                                         score = ScoreEnum.zan;
                                         break;
                                     case Collect:
                                         score = ScoreEnum.collect;
                                         break;
                                     default:
                                         return 0;
                             }
                         }
                         else {
                             return 1; 
                         }
		 PProducts product = scoreDao.get(PProducts.class, productid);
		 if(product==null) return 0;
		 
			 AppPscoreLogTemp log = new AppPscoreLogTemp();
             log.setProductId(productid);    
             log.setWeiID(weiid);
             log.setScore((double)score);
             log.setScoreType(Short.parseShort(type.toString()));
             log.setCreateTime(nowtime);
             log.setSupplyWeiid(product.getSupplierWeiId());
                  
             USupplyer supplyer = scoreDao.get(USupplyer.class, product.getSupplierWeiId());
             
             // Returning here, before the save, leaves neither a log row nor a Redis mark, so a
             // later call can still score.
             if(supplyer==null || supplyer.getType()==null|| supplyer.getType()<=1) return 0;
                     
             short supplyType=0;
             
             // Without a supper type the supply type stays 0, which later ends the call with 0
             // unless a today ranking row already exists.
             if (product.getSupperType() != null)
             {
            	 supplyType=BitOperation.isSupplyNew(supplyer.getType(), SupplierTypeEnum.BatchSupplier) ? (short)1:(short)2;
             }
             log.setSupplyType(supplyType);
             scoreDao.save(log);
             // The mark is written only after the log is saved and holds the once-per-day rule
             // until the computed expiry.
             RedisUtil.setObject(key_name, 1,restSecond);
         
	    	 
	   
       int bmid = 0;
       int areaid = 0;
       
       // An existing today row just grows by the score; batch products take their market id from
       // the product, others reuse the row's stored area id (0 when unset).
       AppPscoreStatics todayStatics  =  scoreDao.get_AppPscoreStatics(productid,  ScoreKingType.Today);
       if (todayStatics!= null) {
           todayStatics.setScore(todayStatics.getScore()==null?score:todayStatics.getScore()+score);
           scoreDao.update(todayStatics);
           
           if (supplyType == (short)1)
           {
        	   if(product.getBmid()==null)return 0;
               bmid = product.getBmid();
           }
           else if (supplyType == (short)2)
           {
           	areaid = todayStatics.getAreaId()==null?0:todayStatics.getAreaId();
           }
       }
       else
       {
    	   // A new row takes its market from TBatchMarket for batch products or its area from the
    	   // UYunSupplier's city for others; when the lookup finds nothing those fields stay
    	   // unset.
    	   todayStatics = new AppPscoreStatics();
    	   TBatchMarket market = null;
    	   UYunSupplier yunSupplier = null;
           if (supplyType == (short)1)
           {
        	   if(product.getBmid()==null)return 0;
               bmid = product.getBmid();
               market= scoreDao.get(TBatchMarket.class, bmid);
           }
           else if (supplyType == (short)2)
           {
               yunSupplier = 
            		   scoreDao.get(UYunSupplier.class, product.getSupplierWeiId());
               if(yunSupplier != null){
                   areaid = yunSupplier.getCity();
                   todayStatics.setAreaId(areaid);
                   todayStatics.setProvince(yunSupplier.getProvince());
                   todayStatics.setCity(yunSupplier.getCity());
                   todayStatics.setDistrict(yunSupplier.getDistrict());
               }
           }
           todayStatics.setBrandID(product.getBrandId());
           todayStatics.setProductId(productid);
           todayStatics.setScore((double)score);
           todayStatics.setType(Short.parseShort(ScoreKingType.Today.toString()));
           todayStatics.setSupplyType(supplyType);
           todayStatics.setSupplyWeiid(product.getSupplierWeiId());
           if (supplyType == (short)1 )
           {
        	   if(market != null){
                   todayStatics.setMid(bmid);
        	   }
           }
           else if(yunSupplier!=null){
               todayStatics.setAreaId(areaid);
           }
           
           scoreDao.save(todayStatics);
       }
       
       // An existing today ranking row for this product is simply increased, so the group
       // comparison below runs only when the product has no such row yet.
       AppPscoreKing king =  scoreDao.get_AppPscoreKing(Short.parseShort(ScoreKingType.Today.toString()), productid);
       if (king != null)
       {
    	   king.setScore(king.getScore()==null?score:king.getScore()+score);
           scoreDao.update(king);
           return 1;
       }
       List<AppPscoreKing> kings =null;
       boolean take = false;
       TBatchMarket market =null;
       if(supplyType==(short)1)
       {
           kings =  scoreDao.find_AppPscoreKings(bmid, null);
           market = scoreDao.get(TBatchMarket.class, bmid);
      }
      else if (supplyType == (short)2)
      {
    	  kings =  scoreDao.find_AppPscoreKings(null, areaid);
      }
      else
      {
          return 0;
      }
      // Each today-type ranking row in the same market or area whose score is lower than this
      // product's today total is deleted, and any such deletion lets the product in; an empty
      // group admits it directly. Example: group scores 5 and 12 against a total of 8 delete the 5
      // row and add this product.
      if (kings!=null && kings.size() > 0)
      {
                              
          for (AppPscoreKing kk : kings)
          {
              if (kk.getType()== Short.parseShort(ScoreKingType.Today.toString())  &&  todayStatics.getScore() > kk.getScore())
              {
                  take = true;
                  scoreDao.delete(kk);
               }
          }
      }
      else 
      {
          take = true;
      }
      if (take)
      {
    	  AppPscoreKing newKing = new AppPscoreKing();
          newKing.setProductId(productid);
          newKing.setSupplyWeiid(todayStatics.getSupplyWeiid());
          newKing.setMid(todayStatics.getMid());
          newKing.setSupplyType(supplyType);
          newKing.setAreaId(todayStatics.getAreaId());
          newKing.setScore(todayStatics.getScore());
          // Only batch products copy province, city and district from the market; other products
          // keep only the area id from the statistics row.
          if(supplyType==(short)1){
              if(market!=null){
                  newKing.setProvince(market.getProvince());
                  newKing.setCity(market.getCity());
                  newKing.setDistrict(market.getDistrict());
              }
          }
          newKing.setType( todayStatics.getType());
          scoreDao.save(newKing);
      }
         return 1;
	}

}
