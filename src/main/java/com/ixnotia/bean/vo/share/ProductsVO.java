/*
 * Holds one picture string and its share description; ProductListModel nests a list of these, one
 * for each picture of a product.
 */
package com.ixnotia.bean.vo.share;

import java.io.Serializable;

public class ProductsVO implements Serializable {

	private String productPicture;
	private String shareDescription;

	public String getProductPicture() {
		return productPicture;
	}

	public void setProductPicture(String productPicture) {
		this.productPicture = productPicture;
	}

	public String getShareDescription() {
		return shareDescription;
	}

	public void setShareDescription(String shareDescription) {
		this.shareDescription = shareDescription;
	}
}
