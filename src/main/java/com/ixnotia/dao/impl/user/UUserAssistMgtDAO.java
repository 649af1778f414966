/*
 * Keeps one auxiliary record per weiId whose integer identity field holds bit flags, and answers
 * count and shop lookups through HQL queries on the base DAO. saveUserAssist creates the record on
 * first use, numbering it after the shelver count, then sets or clears one bit. addIdentity and
 * edit_RemoveIdentity change the flags by adding or subtracting the numeric value of a
 * UserIdentityType. Each counting method runs a select count(*) against a different entity, keyed
 * by the given id.
 */
package com.ixnotia.dao.impl.user;

import com.ixnotia.bean.domain.PShelverCount;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.user.IPShelverCountMgtDAO;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;
import com.ixnotia.service.shoppingcart.IBasicShoppingCartMgtService;
import com.ixnotia.util.BitOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 微伙圈辅助数据接口实现
 */
@Repository
public class UUserAssistMgtDAO extends BaseDAO implements IUUserAssistMgtDAO {

	/**
	 * Supplies the running count used to number newly created records.
	 */
	@Autowired
	private IPShelverCountMgtDAO iPShelverCountMgtDAO;
	
	/**
	 * Used here only for getTwoPowInteger, which turns an identity value into the bit position
	 * handed to BitOperation.
	 */
	@Autowired
	private IBasicShoppingCartMgtService iBasicShoppingCartMgtService;
	
	@Override
	public void saveUserAssist(long weiid,int identity,int trueOrFalse) {
		UUserAssist userassit=getUUserAssist(weiid);
		// A missing counter row is treated as a count of zero, so the first record gets weiIdSort
		// 1.
		PShelverCount psc = iPShelverCountMgtDAO.getPShelverCount();
		if(psc==null){
			psc=new PShelverCount();
			psc.setCount(0L);
		}
		if(userassit==null){
			userassit=new UUserAssist();
			userassit.setWeiId(weiid);
			userassit.setWeiIdSort(psc.getCount()+1L);
			// The enum's string form is parsed as a number, so UserIdentityType.commonUser must
			// print as digits or this throws NumberFormatException.
			int _thisIdentity = Integer.parseInt(String.valueOf(UserIdentityType.commonUser));
			int bitPosition = iBasicShoppingCartMgtService.getTwoPowInteger(_thisIdentity);
			int currentIdentity = BitOperation.setIntegerSomeBit(_thisIdentity, bitPosition, true);
			userassit.setIdentity(currentIdentity);
			super.saveOrUpdate(userassit);
		}
		// Also runs for a record created just above, so a new user gets the common-user flag plus
		// the requested change.
		if(userassit!=null){
			int currentIdentity = 0;
			int bitPosition = iBasicShoppingCartMgtService.getTwoPowInteger(identity);
			// Only the value 1 sets the bit, and 0 or any other value clears it. A null identity
			// is treated as 1 before the change.
			switch(trueOrFalse){
			case 1:
				currentIdentity = BitOperation.setIntegerSomeBit((userassit.getIdentity()!=null)?userassit.getIdentity():1, bitPosition, true);
				break;
			default:
				currentIdentity = BitOperation.setIntegerSomeBit((userassit.getIdentity()!=null)?userassit.getIdentity():1, bitPosition, false);
				break;
			}
			userassit.setIdentity(currentIdentity);
			super.update(userassit);
		}
	}
	
	/**
	 * 查询当前登录用户是否有这个辅助数据
	 * @param weiId
	 */
	@Override
	public UUserAssist getUUserAssist(long weiId){
		String hql=" from UUserAssist p where p.weiId=?";
		return (UUserAssist) super.getNotUniqueResultByHql(hql, weiId);
	}

	@Override
	public List<UUserAssist> find_UUserAssist(final List<Long> weiids) {
		// The list is bound to the named parameter :weiids, so the whole list fills the IN clause.
		String hqlString=" from UUserAssist a where a.weiId in(:weiids)";
		Map<String,Object> map=new HashMap<String, Object>();
		map.put("weiids", weiids);
		return super.findByMap(hqlString, map);
	}

	@Override
	public Long count_children(Long weiid) {
		String hqlString=	"select count(*) from UWeiSeller u where u.sponsorWeiId=?";
		return super.count(hqlString, weiid);
	}
	
	 @Override 
	 public Long count_friends(Long weiid) {
      String hqlString="select count(*) from UFriends u where u.weiId=?";
      return super.count(hqlString, weiid);
	 }

	 @Override public Long count_fans(Long weiid) {
     String hql="select count(*) from TWeiFans t where t.weiId=? "; 
     return super.count(hql, weiid);
	 }

	 @Override
	 public List<UShopInfo> find_shoplist(List<Long> userids) {
       String hqlString=" from UShopInfo u where u.weiId in(:userids)";
       Map<String, Object> map_shop=new HashMap<String, Object>();
       map_shop.put("userids", userids);
       return super.findByMap(hqlString, map_shop); 
      } 
	 @Override 
	 public UShopInfo getShopInfo(Long weiid) { 
		 return super.get(UShopInfo.class, weiid); 
	 }

	@Override
	public boolean addIdentity(Long weiid, UserIdentityType type) {
		// Looks the record up by primary key, unlike getUUserAssist, which queries on the weiId
		// property.
		UUserAssist userAssist = super.get(UUserAssist.class, weiid);
		if (userAssist != null) 
		{
			// The type is added only when isIdentity reports it absent, so repeated calls don't
			// add its value twice. A null identity counts as 0 for the test but as 1 for the sum,
			// so null plus a type of 4 stores 5.
			if(!BitOperation.isIdentity(userAssist.getIdentity()==null?0:userAssist.getIdentity(), type))
			{
				userAssist.setIdentity((userAssist.getIdentity()==null?1:userAssist.getIdentity())+ Integer.parseInt(type.toString()));
				super.update(userAssist);
			}
		} 
		else 
		{
			userAssist=new UUserAssist();
			userAssist.setWeiId(weiid);
			// A new record holds only the given type, without the null default of 1 used elsewhere
			// in this class.
			userAssist.setIdentity(Integer.parseInt(type.toString()));
	        super.save(userAssist);
		}
		// Always reports success, so a caller can't tell whether anything changed.
		return true;
	}

	@Override
	public boolean edit_RemoveIdentity(Long weiid, UserIdentityType type) 
	{
		UUserAssist userAssist = super.get(UUserAssist.class, weiid);
		if (userAssist != null) 
		{
			// Subtracts the type's value only when it is present, so the same flag can't be
			// removed twice. A missing record is left alone.
			if(BitOperation.isIdentity(userAssist.getIdentity()==null?0:userAssist.getIdentity(), type))
			{
				userAssist.setIdentity((userAssist.getIdentity()==null?1:userAssist.getIdentity())- Integer.parseInt(type.toString()));
				super.update(userAssist);
			}
		} 
		return true;
	}

}
