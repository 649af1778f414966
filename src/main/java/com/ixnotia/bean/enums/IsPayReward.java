/*
 * Payment states coded 0, 1 and -1; toString returns the code, so notpayed prints "-1" though its
 * ordinal is 2.
 */
package com.ixnotia.bean.enums;

public enum  IsPayReward {

    /**
     * 未支付
     */
    noPayed(0),
    /**
     * 已支付
     */
    payed(1),
    /**
     * 到期未支付
     */
    notpayed(-1);

    private final int step;
    private IsPayReward(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return String.valueOf(step);
    }
}
