/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.ixnotia.bean.vo.shoppingcart;

public class WholesalePriceLinkVO {

}
