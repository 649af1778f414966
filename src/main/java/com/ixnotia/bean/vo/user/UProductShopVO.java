/*
 * Adds nothing to UProductShop apart from its own serialVersionUID.
 */
package com.ixnotia.bean.vo.user;

import com.ixnotia.bean.domain.UProductShop;

public class UProductShopVO extends UProductShop{
	private static final long serialVersionUID = 7777666082438028100L;

}
