package com.ixnotia.service.friendcircle;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.service.IBaseService;

import java.util.List;

/**
 * find_ContactList takes a page size but no page index, unlike find_sharelist. Every method wraps
 * its result in ReturnModel.
 */
public interface IFriendCircleListService extends IBaseService {

	
	/**
	 * 获取好友列表及关系分组
	 * @param uid 用户id
	 * @param keyWord 查询关键字
	 * @param grade 用户等级/或登录者用户等级
	 * @param contactType 0全部好友/1申请的合同联系人
	 * @param pageSize 每页条数
	 */
	public ReturnModel find_ContactList(Long uid,String keyWord,int grade,int contactType,int pageSize);
	
	/**
	 * 获取分享列表
	 */
	public ReturnModel find_sharelist(Long uid,int pageIndex,int pageSize);
	
	/**
	 * 添加好友分享
	 */
	public ReturnModel add_FriendShare(List<Long> uid,int shareType,Long id);
}
