/*
 * Plain bean for one freight template, made of an id, a name and two Short flags, read and written
 * only through getters and setters.
 */
package com.ixnotia.bean.vo.product;

public class FreightTemp {
	private int freightID;
	private String freightName;
	private Short isSelect;//是否已经被选中
	
	/**
	 * Boxed Short, so an unset flag reads as null rather than 0, and unboxing it to a short
	 * without a null check throws NullPointerException.
	 */
	private Short isCustomTemplate;//是否自定义运费模板  1：自定义 0：非自定义
    
 
	public Short getIsCustomTemplate() {
		return isCustomTemplate;
	}

	public void setIsCustomTemplate(Short isCustomTemplate) {
		this.isCustomTemplate = isCustomTemplate;
	}

	public Short getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(Short isSelect) {
		this.isSelect = isSelect;
	}

	public int getFreightID() {
		return freightID;
	}

	public String getFreightName() {
		return freightName;
	}

	public void setFreightName(String freightName) {
		this.freightName = freightName;
	}

	public void setFreightID(int freightID) {
		this.freightID = freightID;
	}
}
