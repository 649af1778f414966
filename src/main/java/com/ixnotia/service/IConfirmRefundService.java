/*
 * Declares refund handling for an order with its TOrderBackTotal, plus cancellation by number.
 */
package com.ixnotia.service;

import com.ixnotia.bean.domain.TOrderBackTotal;

public interface IConfirmRefundService {

    void refundPenny(long orderId, TOrderBackTotal backTotal);

    void cancelLandShop(String no, Long orderId, Long reaUserId);
}
