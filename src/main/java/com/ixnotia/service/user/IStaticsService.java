package com.ixnotia.service.user;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.service.IBaseService;

/**
 * The time filter is a String, so its codes are passed as text, for example "1" rather than 1.
 */
public interface IStaticsService extends IBaseService {

    /**
     * 根据时间查询订单
     * @param time 1 为近一个月
     *             2 为近3个月
     *             Ø 近6个月
     *             0 全部、
     *             or others
     * @return
     */
    ReturnModel getOrderStatics(String time);

    /**
     * 根据时间查询产品
     * @param time 1 为近一个月
     *             2 为近3个月
     *             0 近六个月
     *             or others 全部
     * @return
     */
    ReturnModel getProductStatics(String time);
}
