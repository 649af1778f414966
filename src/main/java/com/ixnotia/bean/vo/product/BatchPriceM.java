/*
 * Holds one quantity tier of a batch price; count is a primitive that starts at 0, while both
 * prices are boxed and start as null.
 */
package com.ixnotia.bean.vo.product;

public class BatchPriceM {
	private int count;//数量
	private Double price;//价格
	
	private Double price_s;//原批发差价
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public Double getPrice_s() {
		return price_s;
	}
	public void setPrice_s(Double price_s) {
		this.price_s = price_s;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
}
