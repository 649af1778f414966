/*
 * Groups the private cart fields weiID, proNum, count, price, image, proTitle and classId.
 */
package com.ixnotia.bean.dto.shoppingcart;

public class ShoppingModel {

    private long weiID;
    private long proNum;
    private int count;
    private double price;
    private String image;
    private String proTitle;
    private int classId;
}
