package com.ixnotia.service.shoppingcart;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.order.BAddressVO;

/**
 * 新版购物车接口
 */
public interface IBaseCartNewService {

    /**
     * 查询购物车列表
     * @param userID
     * @return
     */
    ReturnModel find_ShoppingCartList(long userID);

    /**
     * 购物车商品 更新
     * @param userID
     * @param cartJson 购物车商品JSON
     */
    ReturnModel exchangeProduct(Long userID, String cartJson,BAddressVO address);
    /**
     * 获取购物车的地址信息
     */
    ReturnModel getShopCarDTO(long userID, String json);
}
