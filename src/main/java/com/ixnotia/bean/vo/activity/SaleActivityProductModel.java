/*
 * Extends the product model with the fields of a sale activity: its key, price, description,
 * picture link, stock-visibility flag, and the limit and count of units sold. It overrides the
 * parent's activity price accessors so that the price lives in its own field.
 */
package com.ixnotia.bean.vo.activity;

import com.ixnotia.bean.vo.product.ProductModel;

import java.io.Serializable;

public class SaleActivityProductModel extends ProductModel implements Serializable {
    private static final long serialVersionUID = -7630372924359878101L;

    //活动信息
    private Long proActId;// 活动主键
    private Double actPrice;// 活动价格
    private String actDescription;// 商品活动描述
    private String actPictureUrl;//商品活动图片链接
    private Short actCountVisiable;// 剩余库存是否前台可见
    /**
     * Primitive counts read 0 when unset, and no setter here checks that actSaledCount stays at or
     * below actLimitCount.
     */
    private int actLimitCount;// 活动销售总数
    private int actSaledCount;// 已封装添加到购物车的数

    public Short getActCountVisiable() {
        return actCountVisiable;
    }

    public void setActCountVisiable(Short actCountVisiable) {
        this.actCountVisiable = actCountVisiable;
    }

    /**
     * Reads this class's own actPrice field; setActPrice below writes the same field, so reads and
     * writes go to one field only while both overrides are kept as a pair.
     */
    @Override
    public Double getActPrice() {
        return actPrice;
    }

    @Override
    public void setActPrice(Double actPrice) {
        this.actPrice = actPrice;
    }

    public String getActDescription() {
        return actDescription;
    }

    public void setActDescription(String actDescription) {
        this.actDescription = actDescription;
    }

    public String getActPictureUrl() {
        return actPictureUrl;
    }

    public void setActPictureUrl(String actPictureUrl) {
        this.actPictureUrl = actPictureUrl;
    }

    public int getActLimitCount() {
        return actLimitCount;
    }

    public void setActLimitCount(int actLimitCount) {
        this.actLimitCount = actLimitCount;
    }

    public int getActSaledCount() {
        return actSaledCount;
    }

    public void setActSaledCount(int actSaledCount) {
        this.actSaledCount = actSaledCount;
    }

	public Long getProActId() {
		return proActId;
	}

	public void setProActId(Long proActId) {
		this.proActId = proActId;
	}
    

}
