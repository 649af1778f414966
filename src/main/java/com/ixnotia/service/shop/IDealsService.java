package com.ixnotia.service.shop;

import com.ixnotia.bean.domain.ADeals;
import com.ixnotia.bean.domain.ADealsProducts;
import com.ixnotia.bean.domain.AHomeMain;
import com.ixnotia.bean.domain.AHomeProducts;
import com.ixnotia.bean.vo.ADealsVO;
import com.ixnotia.bean.vo.HomeMainVO;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.activity.SaleActivityProductModel;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.bean.vo.product.ProductModel;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.service.IBaseService;

import java.util.List;

/**
 * 特卖专场管理
 */
public interface IDealsService extends IBaseService {

    /**
     * 特卖专场添加&编辑
     *
     * @param aDeals
     * @param dealsProductses
     * @return
     */
    ReturnModel addDeals(ADeals aDeals, List<ADealsProducts> dealsProductses, String operator);

    /**
     * 查询后台专场信息
     *
     * @param dealsId 专场id
     * @return
     */
    ADealsVO getADeals(int dealsId);

    /**
     * 查询后台专场信息
     *
     * @return
     */
    ADeals getADeals();

    /**
     * 查询专场商品
     *
     * @param dealsId
     * @return
     */
    List<ProductInfo> getDealsProducts(int dealsId);

    /**
     * 查询专场商品
     *
     * @param dealsId 专场id
     */
    PageResult<SaleActivityProductModel> getDealsProducts(int dealsId, Limit lim);

    /**
     * 查询后台专场列表
     *
     * @param title
     * @param lim
     */
    PageResult<ADealsVO> getADeals(String title, short status, Limit lim);

    /**
     * 启动关闭特卖专场
     *
     * @param dealsId
     * @param open
     * @return
     */
    ReturnModel upOpenCancel(int dealsId, short open);

    /**
     * 排序
     *
     * @param dealsProductId
     * @param updown  0下1上
     * @return
     */
    ReturnModel upSetSort(int dealsProductId, int updown);


    /**
     * 删除专场商品
     *
     * @param dealsProductId
     * @return
     */
    ReturnModel updeldealspro(int dealsProductId);

    /**
     * 厂家首页管理添加
     *
     * @param homeMain
     * @param dealsProductses
     * @return
     */
    ReturnModel addhomepc(AHomeMain homeMain, List<AHomeProducts> dealsProductses);

    /**
     * 查询后台首页信息
     *
     * @param homeId 首页id
     * @return
     */
    HomeMainVO getAHomeMain(int homeId);

    /**
     * 查询后台首页信息,或按分类id查询
     *
     * @param homeId 首页id
     * @param cid    分类id
     * @return
     */
    HomeMainVO getAHomeMain(int homeId, int cid);

    /**
     * This overload takes an AHomeMain entity instead of an id. The other getAHomeMain overloads
     * take a homeId plus a class id, or class, position and status filters with paging.
     */
    HomeMainVO getAHomeMain(AHomeMain aHomeMain);

    /**
     * 查询后台首页商品信息
     *
     * @param homeId 首页id
     * @return
     */
    List<ProductInfo> getAHomeMainProducts(int homeId);

    /**
     * 查询后台首页列表
     *
     * @param classId
     * @param position
     * @param status
     * @param lim
     * @return
     */
    PageResult<HomeMainVO> getAHomeMain(int classId, int position, short status, Limit lim);

    /**
     * 后台数据启用，关闭
     *
     * @param homeId 首页id
     * @param open
     * @return
     */
    ReturnModel upOpenHome(int homeId, short open);

    /**
     * 查询首页a,b,d层商品
     *
     * @param homeId 首页id
     * @param lim
     * @return
     */
    PageResult<ProductModel> getAHomeMainProducts(int homeId, Limit lim);

    /**
     * This is the paged getAHomeMainProducts query with two extra arguments, cid and type.
     * Like the other paged queries in this interface, the page is driven by lim and comes back as
     * a PageResult.
     */
    PageResult<ProductModel> getAHomeMainProducts(int homeId, int cid, int type, Limit lim);

    /**
     * 查询首页C层商品
     *
     * @param homeId 首页id
     * @return
     */
    List<ProductModel> getHotMainProducts(int homeId);
}
