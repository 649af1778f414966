/*
 * Carries a checkout result on top of the inherited ReturnModel fields. It adds a status flag
 * telling which checkout path ran, and the list of ids settled under the distribution path. It has
 * plain accessors and no checks.
 */
package com.ixnotia.bean.vo.shoppingcart;

import com.ixnotia.bean.vo.ReturnModel;

import java.util.List;

/**
 * 结算返回信息
 *
 */
public class BalanceReturnModel extends ReturnModel {

    private short shopCartBalanceStatus;  //判断结算是结算购物车还是我要分销0是我要分销
    private List<Long> distributionScidList; //分销结算id

    public short getShopCartBalanceStatus() {
        return shopCartBalanceStatus;
    }

    public void setShopCartBalanceStatus(short shopCartBalanceStatus) {
        this.shopCartBalanceStatus = shopCartBalanceStatus;
    }

    public List<Long> getDistributionScidList() {
        return distributionScidList;
    }

    public void setDistributionScidList(List<Long> distributionScidList) {
        this.distributionScidList = distributionScidList;
    }
}
