/*
 * Serves shared storefront data and places half-price trial orders, all through one DAO.
 * getHeadInfo returns a header object holding a user count and a three-level category menu. It
 * caches that object in Redis for an hour under a fixed key and rebuilds it only when the cache
 * read fails or returns nothing. halfBuy reads the configured trial product and a style for it,
 * and checks the buyer's address. It then saves an address snapshot, a supplier order, a product
 * order, a pay order and a log entry, all linked by generated order numbers. The address must be
 * saved first, because the supplier order reads the address id after that save.
 */
package com.ixnotia.service.impl;

import com.ixnotia.bean.domain.OOrderAddr;
import com.ixnotia.bean.domain.OPayOrder;
import com.ixnotia.bean.domain.OPayOrderLog;
import com.ixnotia.bean.domain.OProductOrder;
import com.ixnotia.bean.domain.OSupplyerOrder;
import com.ixnotia.bean.domain.PProductClass;
import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.bean.domain.PProductStyles;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.TCountStat;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.enums.OrderDel;
import com.ixnotia.bean.enums.OrderStatusEnum;
import com.ixnotia.bean.enums.OrderTypeEnum;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.agent.HalfProductVO;
import com.ixnotia.bean.vo.agent.HeadInfo;
import com.ixnotia.bean.vo.agent.LeftMenu;
import com.ixnotia.dao.agent.IYunSupDao;
import com.ixnotia.service.ICommonService;
import com.ixnotia.util.AppSettingUtil;
import com.ixnotia.util.GenerateOrderNum;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.RedisUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonService extends BaseService implements ICommonService {

    @Autowired
    private IYunSupDao baseDao;
    @Override
    public long getCartCount(long weiid) {
        // Counts the user's cart rows with status 1; a non-positive weiid skips the query and
        // returns 0.
        if (weiid>0){
            String hql="select count(1) from TShoppingCar where weiId=? and status=1";
            return baseDao.count(hql,weiid);
        }
        return 0;
    }

    @Override
    public HeadInfo getHeadInfo() {
        HeadInfo info=null;
        // A failed cache read is swallowed, so a Redis fault falls through to a rebuild from the
        // database; the cache write below is not wrapped, so an exception there propagates to the
        // caller.
        try {
            info=(HeadInfo) RedisUtil.getObject("NewHeadInfo");
        } catch (Exception e) {
        }
        if (info==null)
        {
            info=new HeadInfo();

            info.setUserCount(getUserCount());
            info.setLeftMenu(getLeftMenu());
            RedisUtil.setObject("NewHeadInfo",info,3600);
        }
        return info;
    }

    /**
     * Loads every class with step 1 to 3 in one query and nests them in memory. Each step-1 class
     * becomes a top entry. Any class whose parentId equals that entry's classId becomes its child,
     * and the same match one level down finds grandchildren. Every list keeps the query's sort
     * order. The nested scans cost about n cubed comparisons for n rows.
     */
    public List<LeftMenu> getLeftMenu() {
        List<LeftMenu> list=new ArrayList<LeftMenu>();
        String hql="from PProductClass where step in(1,2,3) order by sort";
        List<PProductClass> lstp = baseDao.find(hql);
        for (PProductClass l : lstp) {
            if (l.getStep() == 1) {
                LeftMenu one=new LeftMenu();
                one.setId(l.getClassId());
                one.setName(l.getClassName());
                List<LeftMenu> onelist=new ArrayList<LeftMenu>();
                for (PProductClass ll : lstp) {
                    if (ll.getParentId().equals(l.getClassId())) {
                        LeftMenu two=new LeftMenu();
                        two.setId(ll.getClassId());
                        two.setName(ll.getClassName());
                        List<LeftMenu> towlist=new ArrayList<LeftMenu>();
                        for (PProductClass l3 : lstp) {
                            if (l3.getParentId().equals(ll.getClassId())) {
                                LeftMenu three=new LeftMenu();
                                three.setId(l3.getClassId());
                                three.setName(l3.getClassName());
                                towlist.add(three);
                            }
                        }
                        two.setList(towlist);
                        onelist.add(two);
                    }
                }
                one.setList(onelist);
                list.add(one);
            }
        }

        return list;
    }

    /**
     * Reads the single stat row named UserCount; a missing row or a non-positive count gives 0.
     */
    private long getUserCount()
    {
        String hql="from TCountStat where name='UserCount'";
        TCountStat entity=(TCountStat) baseDao.getUniqueResultByHql(hql);
        // user count is reported in units of ten thousand
        if (entity!=null && entity.getCountNum()>0)
            return entity.getCountNum()/10000;
        else
            return 0;
    }

    @Override
    public HalfProductVO getProductInfo(){
        // The product id comes from the halfproductid setting; a missing or non-numeric value
        // makes parseLong throw NumberFormatException.
        long productid= Long.parseLong(AppSettingUtil.getSingleValue("halfproductid"));
        PProducts pp=baseDao.get(PProducts.class,productid);
        if (pp==null)
            return null;
        HalfProductVO hp=new HalfProductVO();
        hp.setDefaultimg(ImgDomain.GetFullImgUrl(pp.getDefaultImg(),24));
        hp.setPrice(pp.getDefaultPrice());
        // The displayed half price is derived from the product's default price, so 99.0 shows
        // 49.5. halfBuy instead charges from the style price.
        hp.setHalfprice(pp.getDefaultPrice()/2);
        PProductStyles ps=(PProductStyles)baseDao.getNotUniqueResultByHql(" from PProductStyles p where p.productId=?",productid);
        // A styleid of 0 tells the caller that no style row exists for the product.
        hp.setStyleid(ps==null?0:ps.getStylesId());
        return hp;
    }


    @Override
    public ReturnModel halfBuy(long weiid, int addrid,int num) {
        // The result starts as DataError with a generic parameter message. Each failed check
        // replaces only the reason and returns early, so nothing is saved until every check
        // passes.
        ReturnModel resultVO=new ReturnModel();
        resultVO.setStatu(ReturnStatus.DataError);
        resultVO.setStatusreson("参数异常！");
        // A zero or negative quantity is rejected before any lookup.
        if (num<=0)
            return resultVO;
        long productid= Long.parseLong(AppSettingUtil.getSingleValue("halfproductid"));
        PProducts pp=baseDao.get(PProducts.class,productid);
        if (pp==null)
        {
            resultVO.setStatusreson("商品数据有误！");
            return resultVO;
        }
        PProductStyles ps=(PProductStyles)baseDao.getNotUniqueResultByHql(" from PProductStyles p where p.productId=?",productid);
        if (ps==null)
        {
            resultVO.setStatusreson("商品款式有误！");
            return resultVO;
        }
        UCustomerAddr addr= baseDao.get(UCustomerAddr.class, addrid);
        // The address must exist and belong to the caller; the boxed Long compare matches by
        // value.
        if (addr==null || !Long.valueOf(weiid).equals(addr.getWeiId()))
        {
            resultVO.setStatusreson("收货地址有误！");
            return resultVO;
        }
        // This one pay order number is written to the supplier order, the product order, the pay
        // order and the log, which ties the four records together.
        String payOrderId= GenerateOrderNum.getInstance().GenerateOrder();
        double totalPrice=0;
        double totalYoufei=0;
        double totalCommission=0;

        int orderType= Integer.parseInt(OrderTypeEnum.HalfTaste.toString());
        Date nowTime = new Date();
        // The customer address fields are copied into a separate row, so later edits to the
        // customer's address leave this order's delivery data unchanged.
        OOrderAddr orderAddr=new OOrderAddr();
        orderAddr.setCaddrId(addrid);
        orderAddr.setProvince(addr.getProvince());
        orderAddr.setCity(addr.getCity());
        orderAddr.setDistrict(addr.getDistrict());
        orderAddr.setDetailAddr(addr.getDetailAddr());
        orderAddr.setMobilePhone(addr.getMobilePhone());
        orderAddr.setWeiId(addr.getWeiId());
        orderAddr.setReceiverName(addr.getReceiverName());
        orderAddr.setCreateTime(nowTime);
        orderAddr.setQq(addr.getQq());
        baseDao.save(orderAddr);

        // The total charges half the style price per unit: a price of 80 with num 3 gives 120.
        // Postage and commission stay at 0.
        totalPrice=ps.getPrice()*0.5*num;

        String supplyOrderId = GenerateOrderNum.getInstance().GenerateOrder();
        OSupplyerOrder supplyOrder=new OSupplyerOrder();
        // The address id is read after the save above and depends on that save having assigned it.
        supplyOrder.setAddrId(orderAddr.getOrderAddrId());
        supplyOrder.setSupplierOrderId(supplyOrderId);
        supplyOrder.setPayOrderId(payOrderId);
        supplyOrder.setOrderTime(nowTime);
        supplyOrder.setOrderDate(nowTime);
        supplyOrder.setSupplyerId(pp.getSupplierWeiId());
        supplyOrder.setCommision(totalCommission);
        supplyOrder.setTotalPrice(totalPrice);
        supplyOrder.setSellerWeiId(111L);
        supplyOrder.setMessage("");
        supplyOrder.setBuyerID(weiid);
        supplyOrder.setSellerDel(Short.parseShort(OrderDel.NoDel.toString()));
        supplyOrder.setBuyerDel(Short.parseShort(OrderDel.NoDel.toString()));
        supplyOrder.setOrderFrom(Short.parseShort("3"));
        // The supplier order, product order, pay order and log all begin in the Nopay state.
        supplyOrder.setState(Short.parseShort(OrderStatusEnum.Nopay.toString()));
        supplyOrder.setIsActivity(Short.parseShort("0"));
        supplyOrder.setVerWeiId(111L);
        // This second setMessage overwrites the empty message set earlier, so the saved message is
        // this fixed text.
        supplyOrder.setMessage("半价试用");
        supplyOrder.setOrderType(orderType);
        supplyOrder.setPostage(totalYoufei);
        baseDao.save(supplyOrder);

        String productOrderId= GenerateOrderNum.getInstance().GenerateOrder();
        OProductOrder productOrder=new OProductOrder();
        productOrder.setSupplierOrderId(supplyOrderId);
        productOrder.setPayOrderId(payOrderId);
        productOrder.setProductOrderId(productOrderId);
        productOrder.setSupplyeriId(pp.getSupplierWeiId());
        productOrder.setCreateTime(nowTime);
        productOrder.setProductId(pp.getProductId());
        productOrder.setStyleId(ps.getStylesId());
        // The style description is built from the product's attribute rows by getProductStyleName.
        productOrder.setStyleDes(getProductStyleName(pp.getProductId(), ps.getStylesId()));
        productOrder.setBuyerId(weiid);
        productOrder.setShopWeiID(111L);
        productOrder.setSellerWeiid(111L);
        productOrder.setSellerUpweiid(111L);
        productOrder.setState(Short.parseShort(OrderStatusEnum.Nopay.toString()));
        productOrder.setProdcutTitle(pp.getProductTitle());
        productOrder.setProductImg(ImgDomain.GetFullImgUrl(pp.getDefaultImg()));
        productOrder.setCount(num);
        productOrder.setClassId(pp.getClassId());
        productOrder.setProductMinTitle(pp.getProductMinTitle());
        productOrder.setSellerDel(Short.parseShort(OrderDel.NoDel.toString()));
        productOrder.setBuyerDel(Short.parseShort(OrderDel.NoDel.toString()));
        productOrder.setCommision(0.0);
        // The unit price is half the style price and the count is num, so unit price times count
        // equals totalPrice: 40 times 3 gives 120.
        productOrder.setPrice(ps.getPrice()/2);
        productOrder.setOrderType((short)orderType);
        baseDao.save(productOrder);

        OPayOrder payOrder=new OPayOrder();
        payOrder.setPayOrderId(payOrderId);
        payOrder.setWeiId(weiid);
        payOrder.setTotalPrice(totalPrice);
        payOrder.setTypeState((short) orderType);
        payOrder.setOrderDate(nowTime);
        payOrder.setOrderTime(nowTime);
        payOrder.setOrderFrom(Short.parseShort("3"));
        payOrder.setState(Short.parseShort(OrderStatusEnum.Nopay.toString()));
        baseDao.save(payOrder);

        // Only the one supplier order id is passed, so saveOrderLog's comma trimming leaves it as
        // is.
        saveOrderLog(weiid, payOrderId, supplyOrderId, totalPrice);
        // The saved pay order is returned as the payload of a successful result.
        resultVO.setBasemodle(payOrder);
        resultVO.setStatu(ReturnStatus.Success);
        resultVO.setStatusreson("成功！");
        return resultVO;
    }
    /**
     * Builds a readable description of one product style from its key-value rows, ordered by
     * attributeId. For each row it looks up the sell value and the attribute key, and skips the
     * row if either is missing. An attribute named "-1" adds a fixed default entry. Entries are
     * joined with "|" and the trailing bar is removed, so Color/Red and Size/L give
     * "Color:Red|Size:L".
     */
    public String getProductStyleName(Long proid,Long styleid)
    {
            String hql=" from PProductStyleKv p where p.productId=? and p.stylesId=?  order by p.attributeId asc";
            List<PProductStyleKv> listkey = baseDao.find(hql,proid,styleid);
            // With no rows, or with every row skipped, the result is an empty string.
            if (listkey!=null && listkey.size()>0)
            {
                String ret="";
                for (PProductStyleKv ppsk:listkey)
                {
                    hql="from PProductSellValue p where p.productId=? and p.keyId=?";
                    PProductSellValue ppsv=(PProductSellValue)baseDao.getUniqueResultByHql(hql,ppsk.getProductId(),ppsk.getKeyId());

                    hql="from PProductSellKey p where p.productId=? and p.attributeId=?";
                    PProductSellKey ppkey=(PProductSellKey)baseDao.getUniqueResultByHql(hql,ppsk.getProductId(),ppsk.getAttributeId());
                    if (ppsv==null || ppkey==null)
                        continue;
                    if (ppkey.getAttributeName().equals("-1"))
                        ret+="默认：默认|";
                    else
                        ret+=ppkey.getAttributeName()+":"+ppsv.getValue()+"|";
                }
                if (!ObjectUtil.isEmpty(ret) && ret.endsWith("|"))
                    ret=ret.substring(0,ret.length()-1);
                return ret;
            }
            else
                return "";
    }
    public void saveOrderLog(long weino,String payOrderId,String supplyOrderIds,double totalPrice)
    {
        // Removes a single trailing comma from the id list, so "A,B," becomes "A,B" and "A,,"
        // becomes "A,".
        if(!ObjectUtil.isEmpty(supplyOrderIds) && supplyOrderIds.endsWith(","))
            supplyOrderIds=supplyOrderIds.substring(0,supplyOrderIds.length()-1);
        // The log records the buyer, the pay order, the supplier order ids and the total, with
        // state Nopay, matching the orders saved before it.
        OPayOrderLog log=new OPayOrderLog();
        log.setCreateTime(new Date());
        log.setWeiId(weino);
        log.setPayOrderId(payOrderId);
        log.setSupplyOrderIds(supplyOrderIds);
        log.setState(Short.valueOf(OrderStatusEnum.Nopay.toString()));
        log.setTotalAmout(totalPrice);
        baseDao.save(log);
    }
}
