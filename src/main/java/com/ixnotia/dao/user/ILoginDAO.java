/*
 * Declares the data-access contract for sign-in and account records, inheriting the common
 * operations of IBaseDAO. Lookups return a seller, its child accounts, role records and shop data
 * by user id, account string or phone. Most insert and update methods return a boolean for the
 * write. Third-party login bindings are read, added and removed by user id together with a type
 * code.
 */
package com.ixnotia.dao.user;

import com.ixnotia.bean.domain.PShelverCount;
import com.ixnotia.bean.domain.TVerificationId;
import com.ixnotia.bean.domain.UBatchPort;
import com.ixnotia.bean.domain.UBrandSupplyer;
import com.ixnotia.bean.domain.UChildrenStaff;
import com.ixnotia.bean.domain.UChildrenSupplyer;
import com.ixnotia.bean.domain.UChildrenUser;
import com.ixnotia.bean.domain.UOtherLogin;
import com.ixnotia.bean.domain.UPlatformSupplyer;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.USupplyer;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UVerifier;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.domain.UWeiSellerLoginLog;
import com.ixnotia.bean.domain.UYunVerifier;
import com.ixnotia.bean.enums.OtherLoginType;
import com.ixnotia.dao.IBaseDAO;

public interface ILoginDAO extends IBaseDAO {
	/**
	 * 登陆 某个人的账号是 登陆号、手机号 或 微信号
	 */
	public UWeiSeller getUWeiSeller(String objectName,   //用户名 
									String password ,    //密码
									String password2Hash);   
	
	/**
	 * Overload without the third hash argument; like the one above, it returns a UWeiSeller for an
	 * account string and password.
	 */
	public UWeiSeller getUWeiSeller(String objectName, String password);
	/**
	 * Takes a primitive long, so unlike the Long-keyed methods no null id can be passed here.
	 */
	public UWeiSeller getUWeiSeller(long userId);
	
	/**
	 * Takes a hashed password, and updateUWeiSellerByPwd below takes the same Long id and hash
	 * pair.
	 */
	public boolean updateUWeiSeller(Long userId,String md5Pwd);
	
	public USupplyer getUSupplyer(Long userId);
	
	/**
	 * 获取店铺信息
	 * @param userId
	 * @return
	 */
	public UShopInfo getUShopInfo(Long userId);
	
	public UVerifier getUVerifier(Long userId);
	
	public UBatchPort getUBatchPort(Long userId);
	public UYunVerifier getUYunVerifier(Long userId);
	public void insetUWeiSellerLoginLog(UWeiSellerLoginLog item);
	/**
	 * Returns only the matching user id as a boxed Long, not the full UWeiSeller.
	 */
	public Long getUWeiSellerByPhone( String  phone );
	
	public boolean updateUWeiSellerByPwd( Long UserId, String md5 );
	public boolean insertTVerificationId( TVerificationId item );
	
	

	/**
	 * Overload of getChildrenUser(String) below that also takes a hashed password.
	 */
	public UChildrenUser getChildrenUser(String account,String md5Pwd);
	public UWeiSeller getUWeiSellerByWeiId(Long childrens);
	/**
	 * 注册商付王威客团队帐号
	 * @param us
	 * @return
	 */
	public boolean insertUWeiSeller(UWeiSeller us);
	/**
	 * This overload and the next take the login type either as the OtherLoginType enum or as a raw
	 * short code, and both return a boolean rather than the record.
	 */
	public boolean getUOtherLogin(long userId,OtherLoginType otherLoginTypeVal);
	public boolean getUOtherLogin(long userId,short otherLoginType);
	/**
	 * Returns the UOtherLogin record itself for the same user id and short type pair.
	 */
	public UOtherLogin getOtherLogin(long userId, short type);
	public boolean delUOtherLogin(long userId,short otherLoginType);
	
	public UChildrenUser getChildrenUser(String account);
	public UChildrenSupplyer getChildrenSupplyer(String account);
	public UChildrenStaff getChildrenStaff(String account);
	public UUserAssist getUUserAssist(long userId);
	public UOtherLogin getOtherLoginByOpenIDAndType(String openId,short type);
	public boolean insertOtherLogin(UOtherLogin uol);
	public boolean insertUserAssist(UUserAssist uus);

	public boolean insertShopInfo(UShopInfo shop);
	/**
	 * The extra Short is passed with the user id, while getPlatform below takes only the id.
	 */
	public UPlatformSupplyer selectU_PlatformSupplyer(Long userId,
                                                      Short i);
	
	/**
	 * 根据用户ID查询U_BrandSupplyer数据
	 * @param userId
	 * @return
	 */
	public UBrandSupplyer selectU_BrandSupplyer(Long userId,Short i);
	
	/**
	 * 根据用户ID查询U_PlatformSupplyer数据
	 * @param userId
	 * @return
	 */
	public UPlatformSupplyer getPlatform(Long userId);
	
	
	/**
	 * 根据供应商id查询U_BrandSupplyer数据
	 * @param id 供应商id
	  * @return
	 */
	public UBrandSupplyer getBrand(Long id) ;
	
	/**
	 * 插入平台商家上下架数量
	 * @param count
	 */
	public void insertPShelverCount(PShelverCount count);
}
