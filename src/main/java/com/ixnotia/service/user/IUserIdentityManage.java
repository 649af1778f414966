package com.ixnotia.service.user;

import com.ixnotia.bean.enums.UserIdentityType;

/**
 * Roles are added and removed one UserIdentityType at a time, but getIdentityType returns all of
 * them as a single int.
 */
public interface IUserIdentityManage {

    /**
     *  增加用户角色
     * @param userID 用户编号
     * @param identityType 用户角色
     * @return retunValue
     */
    boolean  addIdentity(long userID,UserIdentityType  identityType);
    /**
     * 去除用户角色
     * @param userID 用户编号
     * @param identityType  角色
     * @return returnValue
     */
    boolean  removeIdentity(long userID,UserIdentityType identityType);
    /**
     * 得到所有用户角色:如：员工;店铺客服
     * @param userID  用户编号
     * @return Identity
     */
    int getIdentityType(long userID);

    /**
     * 插入用户辅助表
     * @param userId
     * @return
     */
    boolean insertUUserAssist(long userId);
}
