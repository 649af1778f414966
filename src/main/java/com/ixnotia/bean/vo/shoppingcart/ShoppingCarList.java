/*
 * Holds one shopping-cart entry: the sharer and share ids, a count, the chosen styles, and the
 * wholesale price tiers. The tiers are kept twice, once as a typed list and once as a JSON string.
 * The setters store values as given and never sync the two forms.
 */
package com.ixnotia.bean.vo.shoppingcart;

import java.util.List;

/**
 * 购物车列表
 */
public class ShoppingCarList {
    //分享人ID
    private Long makerId;
    //分享ID
    private Long shareId;
    //购物车ID
    private long proNum;
    //规格集合
    private List<Style> style;
    //批发规格集合
    private List<WholesalePrice> wholesalePriceList;
    //批发规格集合
    private String wholesalePriceListJson;

    public Long getMakerId() {
        return makerId;
    }

    public void setMakerId(Long makerId) {
        this.makerId = makerId;
    }

    public Long getShareId() {
        return shareId;
    }

    public void setShareId(Long shareId) {
        this.shareId = shareId;
    }

    /**
     * Returns a primitive long, so an unset count reads as 0, while the boxed id fields read as
     * null.
     */
    public long getProNum() {
        return proNum;
    }

    public void setProNum(long proNum) {
        this.proNum = proNum;
    }

    public List<WholesalePrice> getWholesalePriceList() {
        return wholesalePriceList;
    }

    public void setWholesalePriceList(List<WholesalePrice> wholesalePriceList) {
        this.wholesalePriceList = wholesalePriceList;
    }

    public List<Style> getStyle() {
        return style;
    }

    public void setStyle(List<Style> style) {
        this.style = style;
    }

    /**
     * Setting wholesalePriceList leaves this string unchanged, so callers needing both forms must
     * set each one.
     */
    public String getWholesalePriceListJson() {
        return wholesalePriceListJson;
    }

    public void setWholesalePriceListJson(String wholesalePriceListJson) {
        this.wholesalePriceListJson = wholesalePriceListJson;
    }
}
