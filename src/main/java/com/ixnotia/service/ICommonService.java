/*
 * Declares a user's cart count lookup, header and product info retrieval, and a halfBuy purchase
 * reporting through ReturnModel.
 */
package com.ixnotia.service;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.agent.HalfProductVO;
import com.ixnotia.bean.vo.agent.HeadInfo;

public interface ICommonService {

    long getCartCount(long fromUserId);

    HeadInfo getHeadInfo();

    HalfProductVO getProductInfo();

    public com.ixnotia.bean.vo.ReturnModel halfBuy(long fromUserId, int addrid, int num);
   
}
