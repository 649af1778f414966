/*
 * Phone-number categories coded 0–4 in declaration order; toString returns the code, so fax prints
 * "4".
 */
package com.ixnotia.bean.enums;

public enum FootPhoneTypeEnum {
	    business(0),//运营业务
	    operation(1),//运营技术
	    kefu(2),//客服部
	    base(3),//基地
	    fax(4);//传真   
	    private final int Type;

		private FootPhoneTypeEnum(int step) {
			this.Type = step;
		}

		public String toString() {
			return String.valueOf(Type);
		}
}
