package com.ixnotia.bean.enums;

/**
 * 消息分类
 * */
public enum MsgType {
//发布新商品
	publishproduct(1),

//活动推送
	activepush(2),

//新品推荐	
	newproductpush(3),

//被关注	
	underattention(4),

//拍单成功	
	ordersuccess(5),

//佣金变动	
	developbussiness(6),

//分享收益	
	getcommision(7),

//商品下架	
	putonsale(8),

//分享需求	
	publishrequestment(9);

	/**
	 * Codes run from 1 to 9 in declaration order. toString prints the code, so putonsale gives
	 * "8".
	 */
	private final int step;

	private MsgType(int step) {
		this.step = step;
	}

	public String toString() {
		return String.valueOf(step);
	}
}
