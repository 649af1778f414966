/*
 * Pairs a count with a price as boxed values, so either can be null; nothing here orders or
 * validates several such pairs.
 */
package com.ixnotia.bean.vo.shoppingcart;

import java.io.Serializable;

public class WholesalePrice implements Serializable {

	private Integer count;
	private Double price;

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}
}
