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
     * @param parentId 父类id
     * @param weiId    微店号
     * @return
     */
    List<ShopClassVO> getShopClass(Integer parentId, Long weiId);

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
     * Unlike getShopInfo, this also takes the caller's user ID and a ticket, and returns a
     * ShopInfoMsg rather than a CompanyInfo.
     */
    ShopInfoMsg UP_getShopInfo(Long weiNo, Long weiID, String tiket);
}
