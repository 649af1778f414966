/*
 * Turns an order type into a target status and a set of flags that say which money steps apply:
 * allocating the goods payment, deducting or allocating the cut, and deducting or allocating the
 * commission. The constructor does all the work. The fields are public and mutable and start as
 * Payed with every flag false, so any type the switch does not list keeps those defaults.
 */
package com.ixnotia.bean.vo.order;

import com.ixnotia.bean.enums.OrderStatusEnum;
import com.ixnotia.bean.enums.OrderTypeEnum;

public class BOrderTypePower {
    public OrderStatusEnum status = OrderStatusEnum.Payed;
    public boolean isAllocateHuoKuan = false;
    public boolean isDeductCut = false;
    public boolean isDeductComminss = false;
    public boolean isAllocateCut = false;
    public boolean isAllocateComminss = false;

    /**
     * orderState is read only by BookTailOrder and PuhuoTail. For example, PuhuoTail with Accepted
     * gives status Completed and sets only isAllocateHuoKuan, while any other state leaves status
     * at Payed.
     */
    public BOrderTypePower(OrderTypeEnum orderType, OrderStatusEnum orderState) {
        // A null orderType throws NullPointerException here, because switching on an enum
        // dereferences it.
        switch (orderType) {
            case Pt:
            case RetailPTH:
                isAllocateHuoKuan = true;
                isDeductComminss = true;
                isAllocateComminss = true;
                break;
            case HalfTaste:
                isAllocateHuoKuan = true;
                break;
            case BatchOrder:
                isAllocateHuoKuan = true;
                isDeductComminss = true;
                isAllocateComminss = true;
                isDeductCut = true;
                isAllocateCut = true;
                break;
            case BatchWholesale:
                isAllocateHuoKuan = true;
                isDeductCut = true;
                isAllocateCut = true;
                break;
            case BookFullOrder:
                isAllocateHuoKuan = true;
                isDeductCut = true;
                isAllocateCut = true;
                break;
            // BookHeadOrder, like PuhuoHeader, moves to PayedDeposit. It is the only type that
            // allocates the cut without also allocating the goods payment.
            case BookHeadOrder:
                isAllocateCut = true;
                status = OrderStatusEnum.PayedDeposit;
                break;
            case BookTailOrder:
                isAllocateHuoKuan = true;
                isDeductCut = true;
                if (orderState == OrderStatusEnum.Accepted)
                {
                    status = OrderStatusEnum.Completed;
                }
                break;
            case Jinhuo:
            case PuhuoFull:
                isAllocateHuoKuan = true;
                break;
            case PuhuoHeader:
                status = OrderStatusEnum.PayedDeposit;
                break;
            case PuhuoTail:
                isAllocateHuoKuan = true;
                if (orderState == OrderStatusEnum.Accepted)
                {
                    status = OrderStatusEnum.Completed;
                }
                break;
            default:
                break;
        }
    }
}
