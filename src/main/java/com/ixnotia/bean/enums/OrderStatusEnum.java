/*
 * Order statuses coded 0–14 in declaration order, so each ordinal equals its code; inserting or
 * reordering a constant would break that match. The codes span payment, delivery, refund,
 * cancellation, purchase-request confirmation, abandonment and deletion.
 */
package com.ixnotia.bean.enums;

public enum  OrderStatusEnum {

	 /**
     * 待付款
     */
    Nopay(0),
    /**
     * 已付款
     */
    Payed(1),
    /**
     *已发货
     */
    Deliveried(2),
    /**
     * 已收货
     */
    Accepted(3),
    /**
     * 已完成
     */
    Completed(4),
    /**
     *退款中
     */
    Refunding(5),
    /**
     *已退款
     */
    Refunded(6),
    /**
     * 取消订单
     */
    Canceled(7),
    /**
     * 等待求购者确认
     */
    WaitSure(8),
    /**
     *请求取消求购
     */
    ApplyCancel(9),
    /**
     * 求购者已确认求购
     */
    Sured(10),
    /**
     * 求购者拒绝求购
     */
    Rejected(11),
    /**
     * 支付定单
     */
    PayedDeposit(12),
    
    /**
     * 弃货
     */
    Tovoided(13),
    /**
     * 删除
     */
    Delete(14);
	private final int step;
    private OrderStatusEnum(int step)
    {
        this.step=step;
    }

    /**
     * Returns the numeric code rather than the name, so concatenating Canceled gives "7"; name()
     * still yields "Canceled".
     */
    public String toString()
    {
        return String.valueOf(step);
    }
}
