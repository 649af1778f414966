/*
 * Extends UPlatformSupplyer with a String array imageArr; setImageArr keeps the given array
 * reference itself, not a copy.
 */
package com.ixnotia.bean.dto;

import com.ixnotia.bean.domain.UPlatformSupplyer;

 public class AddCompanyDataDTO extends UPlatformSupplyer {

	private static final long serialVersionUID = 1L;
	private String [] imageArr ; 

	public String[] getImageArr() {
		return imageArr;
	}

	public void setImageArr(String[] imageArr) {
		this.imageArr = imageArr;
	}
}
