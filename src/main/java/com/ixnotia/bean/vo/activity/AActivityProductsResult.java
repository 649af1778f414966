/*
 * Extends the AActivityProducts record with display and sales figures for an activity product:
 * member and buyer prices, shop name, front-end price, stock and sold totals, sort order and a
 * list of extension entries. It adds no logic, only field accessors, and is serializable with a
 * fixed serialVersionUID.
 */
package com.ixnotia.bean.vo.activity;

import com.ixnotia.bean.domain.AActivityProducts;

import java.io.Serializable;
import java.util.List;

public class AActivityProductsResult extends AActivityProducts implements Serializable {
    /**
     * Fixed, so serialized forms stay readable across builds that keep the same fields, instead of
     * depending on a computed default.
     */
    private static final long serialVersionUID = -7630372924359878101L;
    private Double oldPrice;// 老会员价
    /**
     * The buyer price is kept as a String, unlike the Double price fields, so callers must parse
     * it before any arithmetic.
     */
    private String priceWithOutCommission;//买手价格
    private String shopName;// 店铺名称
    private Double priceBf;// 前台显示的活动价
    /**
     * Stock and sold figures are primitives and read 0 when unset, while the price fields, sort
     * and actPid are wrappers that read null.
     */
    private int stockCount;// 库存量
    private int selledCount;// 已买出的数量
    private double selledAmount;// 已买出的总金额
    private Integer sort;	//排序
    private Long actPid;
    private List<AActivityProExtend> productExtends;// 秒杀表信息集合

    public Long getActPid() {
		return actPid;
	}

	public void setActPid(Long actPid) {
		this.actPid = actPid;
	}

	public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public Double getPriceBf() {
        return priceBf;
    }

    public void setPriceBf(Double priceBf) {
        this.priceBf = priceBf;
    }

    public List<AActivityProExtend> getProductExtends() {
        return productExtends;
    }

    public void setProductExtends(List<AActivityProExtend> productExtends) {
        this.productExtends = productExtends;
    }

    public int getSelledCount() {
        return selledCount;
    }

    public void setSelledCount(int selledCount) {
        this.selledCount = selledCount;
    }

    public double getSelledAmount() {
        return selledAmount;
    }

    public void setSelledAmount(double selledAmount) {
        this.selledAmount = selledAmount;
    }

	public Double getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(Double oldPrice) {
		this.oldPrice = oldPrice;
	}

	public String getPriceWithOutCommission() {
		return priceWithOutCommission;
	}

	public void setPriceWithOutCommission(String priceWithOutCommission) {
		this.priceWithOutCommission = priceWithOutCommission;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
	

}
