/*
 * Each constant overrides the abstract getNo: APP 1, WAP 2, PC 3; toString keeps the constant
 * name.
 */
package com.ixnotia.bean.enums;

public enum OrderFrom 
{
	APP{
		public int getNo(){return 1;}
	},
	WAP{
		public int getNo(){return 2;}
	},
	PC{
		  public int getNo(){return 3;}
	};
	
	/**
	 * 订单来源
	 * 1、App，2、Wap，3、Pc
	 */
	public abstract int getNo();

}
