package com.ixnotia.service.friendcircle;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.service.IBaseService;

import java.util.List;

/**
 * Every method wraps its result in ReturnModel.
 */
public interface IFriendCircleListService extends IBaseService {

	
	/**
	 * 获取好友列表及关系分组
	 * @param uid 用户id
	 * @param keyWord 查询关键字
	 * @param scope 查询范围（FriendScope）
	 * @param pageIndex 页码
	 * @param pageSize 每页条数
	 */
	public ReturnModel find_ContactList(Long uid,String keyWord,int scope,int pageIndex,int pageSize);
	
	/**
	 * 获取分享列表
	 */
	public ReturnModel find_sharelist(Long uid,int pageIndex,int pageSize);
	
	/**
	 * 添加好友分享
	 */
	public ReturnModel add_FriendShare(List<Long> shareIds,int scope,Long weiid);
}
