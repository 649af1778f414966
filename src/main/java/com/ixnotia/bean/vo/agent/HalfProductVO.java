/*
 * Carries one product's data for a half-price listing: its id, default image, full price, half
 * price and style id, each read and written through its own getter and setter.
 */
package com.ixnotia.bean.vo.agent;

public class HalfProductVO {
    private long productid;
    private String defaultimg;
    /**
     * price and halfprice are boxed Double, so they read as null until set, while the long ids
     * read as 0.
     */
    private Double price;
    private Double halfprice;
    private long styleid;

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    public String getDefaultimg() {
        return defaultimg;
    }

    public void setDefaultimg(String defaultimg) {
        this.defaultimg = defaultimg;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getHalfprice() {
        return halfprice;
    }

    public void setHalfprice(Double halfprice) {
        this.halfprice = halfprice;
    }

    public long getStyleid() {
        return styleid;
    }

    public void setStyleid(long styleid) {
        this.styleid = styleid;
    }
}
