package com.ixnotia.service.user;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.service.IBaseService;

/**
 * Implementations must also satisfy the IBaseService contract, not just the two wallet queries
 * below.
 */
public interface IBasicWalletService extends IBaseService {

    /**
     * 微币明细
     * @param userId    用户ID
     * @param option    提现方式
     * @param pageSize
     * @param pageIndex
     * @return
     */
    ReturnModel getMyWeiCoinList(Long userId, Integer option, Integer pageSize, Integer pageIndex);

    /**
     * 兑换券明细
     * @param userId    用户ID
     * @param option    1为兑换中的兑换券 Ø为已兑换的兑换券 99为全部兑换券
     * @param pageSize
     * @param pageIndex
     * @return
     */
    ReturnModel getMyExchangeCoupon(Long userId, Integer option, Integer pageSize, Integer pageIndex);

}
