package com.ixnotia.dao.shoppingcart;

import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.TShoppingCar;

import java.util.List;

/** 
 * @ClassName: IBasicTShoppingCarMgtDAO.java 
 * @Description: 购物车
 *   
 */
public interface IBasicTShoppingCarMgtDAO {
	/** 
	 * @Title: getTShoppingCar 
	 * @Description: 获取购物车信息
	 * @param buyerId 当前登录人
	 * @param productId 商品id
	 * @param sellerType 商品类型 0:普通  1:专供 2:微赚
	 * @return 
	 */
	public TShoppingCar getTShoppingCar(long buyerId, long productId,
			short sellerType);

	/** 
	 * @Title: getTShoppingCar 
	 * @Description: 获取购物车信息
	 * @param buyerId 当前登录人
	 * @param productId 商品id
	 * @param sellerType 商品类型 0:普通  1:专供 2:微赚
	 * @param supplyId 供货人ID
	 * @param shevleId 分销编号ID
	 * @param status 购物车状态 0:购物车 1:提交订单 2:删除
	 * @return 
	 */
	public TShoppingCar getTShoppingCar(long buyerId, long productId,
			short sellerType, long supplyId, long shevleId, short status);
	
	/**
	 * 获取购物车数据记录
	 * @param buyerId 当前登录人
	 * @return 
	 */
	List<Object[]> getTShoppingCarCountByState(long buyerId, short state);
	
	/** 
	 * @Title: saveTShoppingCar 
	 * @Description: 保存购物车记录
	 * @param sc 购物车对象
	 * @return 
	 */
	public long saveTShoppingCar(TShoppingCar sc);

	/** 
	 * @Title: getTShoppingCarList 
	 * @Description: 获取购物车集合
	 * @param buyerId 当前登录人
	 * @param productId 商品id
	 * @param sellerType 商品类型 0:普通  1:专供 2:微赚
	 * @return
	 */
	List<TShoppingCar> getTShoppingCarList(long buyerId, long productId,
			short sellerType, long supplyId);

	/**
	 * Writes back a whole cart entity and returns nothing. The id-and-quantity overload further
	 * down is documented to set only the item count, and it returns an int. Status codes used
	 * throughout this interface are 0 for cart, 1 for order submitted and 2 for deleted.
	 */
	public void updateTShoppingCar(TShoppingCar p);

	/** 
	 * @Title: find_TShoppingCar 
	 * @Description: 获取购物车集合记录
	 * @param buyerId 当前登录人
	 * @param productId 商品id
	 * @return 
	 */
	List<TShoppingCar> find_TShoppingCar(long buyerId, long productId);

	/**
	 * Reads a product through the cart DAO. The id is a boxed Long, like getPProducts in the
	 * products DAO, while every other id in this interface is a primitive long.
	 */
	PProducts getProductByID(Long productId);

	/** 
	 * @Title: getTShoppingCarList 
	 * @Description: 获取购物车集合
	 * @param buyerId 当前登录人
	 * @return 
	 */
	List<TShoppingCar> getTShoppingCarList(long buyerId);

	/** 
	 * @Title: updateTShoppingCarStatus 
	 * @Description: 批量更新购物车状态(支付完成后)
	 * @param buyerId
	 * @param status
	 * @return 
	 */
	int updateTShoppingCarStatus(long buyerId, short status);

	/** 
	 * @Title: delTShoppingCar 
	 * @Description: 删除购物车中某个商品
	 * @param buyerId
	 * @param productId
	 * @return 
	 */
	int delTShoppingCar(long buyerId, long productId);

	/** 
	 * @Title: updateTShoppingCar 
	 * @Description: 更新购物车中的商品数量
	 * @param id
	 * @param quantity
	 * @return 
	 */
	int updateTShoppingCar(long id, int quantity);

	/** 
	 * @Title: getTShoppingCarList 
	 * @Description: 批量获取购物车中商品集合
	 * @param buyerId
	 * @param ids
	 * @return 
	 */
	List<TShoppingCar> getTShoppingCarList(long buyerId,List<Long> ids);

	/** 
	 * @Title: updateTShoppingCarPrice 
	 * @Description: 批量更新实际金额
	 * @param ids
	 * @param actualPrices
	 * @return 
	 */
	int updateTShoppingCarPrice(List<Long> ids, double actualPrices);

	/**
	 * @Title: getTShoppingCarList
	 * @Description: 获取购物车集合
	 * @param buyerId 当前登录人
	 * @param type 购物车状态 0:正常  1:已提交订单  2:已删除
	 * @return
	 */
	List<TShoppingCar> getTShoppingCarList(long buyerId, short type);
	
	
	
}
