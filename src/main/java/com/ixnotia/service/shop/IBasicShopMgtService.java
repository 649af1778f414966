package com.ixnotia.service.shop;

import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.vo.CompanyInfo;
import com.ixnotia.bean.vo.ShopClassVO;
import com.ixnotia.bean.vo.ShopInfoMsg;
import com.ixnotia.service.IBaseService;

import java.util.List;

/**
 * 店铺管理接口
 */
public interface IBasicShopMgtService extends IBaseService {

    /**
     * 查询我的小店分类
     *
     * @param classLevel 分类级别
     * @param parentID   父类id
     * @return
     */
    List<ShopClassVO> getShopClass(Integer classLevel, Long parentID);

    /**
     * 获取小店信息
     *
     * @param shopID 店铺id
     * @return
     */
    CompanyInfo getShopInfo(Long shopID);

    /**
     * 判断是否为活动粉店
     *
     * @param userID
     * @return
     */
    boolean isActShop(Long userID);

    /**
     * 获取所有一级分类
     *
     * @return
     */
    List<PProductClass> getPProductClass(short type);

    /**
     * Unlike getShopInfo, this also takes the caller's user ID and a shop name, and returns a
     * ShopInfoMsg rather than a CompanyInfo.
     */
    ShopInfoMsg UP_getShopInfo(Long userID, Long shopID, String shopName);
}
