/*
 * Builds a user's shopping cart view and the settlement data for exchanging a product with
 * shopping tickets. find_ShoppingCartList loads the user's cart rows and batch-loads the matching
 * products, styles, sell keys and values, and shop info. It marks a row invalid when its product
 * is not showing or its style is missing, and caps counts on activity products.
 * getShoppingCartList then groups the rows by supplier and purchase kind, and getShoppingCarList
 * builds one Style line per row. exchangeProduct parses the request through getShopCarDTO, checks
 * the product, style and wallet tickets, and hands a one-product cart to getSettlementDataSure.
 */
package com.ixnotia.service.impl.shoppingcart;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.AActivityProducts;
import com.ixnotia.bean.domain.DAgentInfo;
import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.bean.domain.PProductStyles;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShevleBatchPrice;
import com.ixnotia.bean.domain.TShoppingCar;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.UWallet;
import com.ixnotia.bean.dto.shoppingcart.ShopCarDTO;
import com.ixnotia.bean.enums.ActProductVerState;
import com.ixnotia.bean.enums.AgentStatusEnum;
import com.ixnotia.bean.enums.ProductStatusEnum;
import com.ixnotia.bean.enums.ShoppingCarSourceEnum;
import com.ixnotia.bean.enums.ShoppingCartTypeEnum;
import com.ixnotia.bean.enums.SupplyChannelTypeEnum;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.order.BAddressVO;
import com.ixnotia.bean.vo.order.BShoppingCartProductVO;
import com.ixnotia.bean.vo.order.BShoppingCartVO;
import com.ixnotia.bean.vo.shoppingcart.ShoppingCar;
import com.ixnotia.bean.vo.shoppingcart.ShoppingCarList;
import com.ixnotia.bean.vo.shoppingcart.Style;
import com.ixnotia.bean.vo.shoppingcart.WholesalePrice;
import com.ixnotia.common.CommonMethod;
import com.ixnotia.common.JsonUtil;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.product.IProductSearchDao;
import com.ixnotia.dao.shoppingcart.IBasicPProductSellKeyMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductSellValueMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductStyleKvMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductStylesMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicPProductsMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicTShoppingCarMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUDemandProductMgtDAO;
import com.ixnotia.dao.shoppingcart.IBasicUSupplyChannelMgtDAO;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;
import com.ixnotia.service.IBaseCommonService;
import com.ixnotia.service.IBasicShoppingCartService;
import com.ixnotia.service.activity.IBaseActivityService;
import com.ixnotia.service.shoppingcart.IBaseCartNewService;
import com.ixnotia.service.shoppingcart.IBasicShoppingCartMgtService;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.RedisUtil;
import com.sdicons.json.mapper.MapperException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction that rolls back on any Exception. An exception that
 * escapes find_ShoppingCartList therefore also undoes the status updates it has already written
 * with super.update.
 */
@Service
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public class BaseShoppingCartServiceImp extends BaseDAO implements IBaseCartNewService {


    @Autowired
    private IBasicPProductStylesMgtDAO iBasicPProductStylesMgtDAO;

    @Autowired
    private IBasicUDemandProductMgtDAO iBasicUDemandProductMgtDAO;

    @Autowired
    private IBasicPProductsMgtDAO iBasicPProductsMgtDAO;

    @Autowired
    private IBasicUSupplyChannelMgtDAO iBasicUSupplyChannelMgtDAO;

    @Autowired
    private IBasicPProductStyleKvMgtDAO iBasicPProductStyleKvMgtDAO;

    @Autowired
    private IBasicPProductSellKeyMgtDAO iBasicPProductSellKeyMgtDAO;

    @Autowired
    private IBasicPProductSellValueMgtDAO iBasicPProductSellValueMgtDAO;

    /**
     * Source of the user's cart rows, which is the starting point of find_ShoppingCartList.
     */
    @Autowired
    private IBasicTShoppingCarMgtDAO iBasicTShoppingCarMgtDAO;

    @Autowired
    private IUUserAssistMgtDAO userDao;

    @Autowired
    private IBaseActivityService activityService;

    /**
     * Supplies the demand id, the first-order flag and the style key/value view list used while
     * converting cart rows.
     */
    @Autowired
    private IBasicShoppingCartMgtService shoppingCartService;

    /**
     * Resolves shop names and shop info for the supplier and shop wei ids collected from the cart
     * rows.
     */
    @Autowired
    private IBaseCommonService commonService;

    @Autowired
    private IProductSearchDao searchDao;
    /**
     * Turns each settlement cart into its final model in getSettlementDataSure.
     */
    @Autowired
    private IBasicShoppingCartService cartService;


    /**
     * Returns Success in both branches. An empty cart yields an empty list; otherwise basemodle
     * holds the grouped ShoppingCar list from getShoppingCartList. Along the way it may persist
     * status 0 on stale rows.
     */
    @Override
    public ReturnModel find_ShoppingCartList(long weiId) {

        ReturnModel returnModel = new ReturnModel();

        List<TShoppingCar> tShoppingCarList = iBasicTShoppingCarMgtDAO.getTShoppingCarList(weiId);

        // No rows means no lookups at all; the empty list is returned without a status reason.
        if (tShoppingCarList == null || tShoppingCarList.size() == 0) {

            returnModel.setBasemodle(new ArrayList<>());
            returnModel.setStatu(ReturnStatus.Success);

            return returnModel;

        } else {
            List<Long> shopWiidsList = new ArrayList<>();
            List<Long> productIdList = new ArrayList<>();
            List<Long> styleIdList = new ArrayList<>();

            if (tShoppingCarList != null && tShoppingCarList.size() > 0) {
                for (TShoppingCar item : tShoppingCarList) {
                    // A row without a shop wei id falls back to its supplier. Its shop name is
                    // then resolved from the supplier's shop info in getShoppingCartList.
                    if (item.getShopWeiID() == null) {
                        item.setShopWeiID(item.getSupplierWeiId());
                    }
                    // Null ids become -1 so that each cart row adds exactly one entry to both
                    // lists.
                    productIdList.add(item.getProNum() != null ? item.getProNum() : -1);
                    styleIdList.add(item.getStyleId() != null ? item.getStyleId() : -1);
                    // Supplier and shop ids are both collected, possibly with duplicates, so a
                    // single shop-info query covers every name needed later.
                    shopWiidsList.add(item.getSupplierWeiId());
                    shopWiidsList.add(item.getShopWeiID());
                }

                // Related data is loaded once, up front, for all rows. The loop below matches
                // against these lists in memory rather than querying per row.
                List<UShopInfo> shoplist = commonService.find_shopinfolist(shopWiidsList);

                List<PProductStyleKv> pProductStyleKVList = iBasicPProductStyleKvMgtDAO.getPProductStyleKvByProductIdAndStyleId(productIdList, styleIdList);

                List<PProductSellKey> pProductSellKeyList = iBasicPProductSellKeyMgtDAO.getPProductSellKeyByProductId(productIdList);

                // Sell values are fetched by product id and the attribute ids of the loaded sell
                // keys. With no keys, an empty attribute list is passed.
                List<Long> attributeIdList = new ArrayList<>();
                if (pProductSellKeyList != null && pProductSellKeyList.size() > 0) {
                    for (PProductSellKey pProductSellKey : pProductSellKeyList) {
                        attributeIdList.add(pProductSellKey.getAttributeId());
                    }
                }

                List<PProductSellValue> pProductSellValueList = iBasicPProductSellValueMgtDAO.getPProductSellValueByProductIdAndAttributeId(productIdList, attributeIdList);

                List<PProducts> pProductsList = iBasicPProductsMgtDAO.getPProductsList(productIdList);

                List<PProductStyles> pProductStylesList = iBasicPProductStylesMgtDAO.getPProductStyles(styleIdList);


                for (TShoppingCar item : tShoppingCarList) {
                    // Null ids get negative fallbacks instead of being unboxed, so the comparisons
                    // below never throw.
                    long productId = item.getProNum() != null ? item.getProNum() : -12;
                    long styleId = item.getStyleId() != null ? item.getStyleId() : -13;

                    boolean isProduct = false;
                    PProducts product = null;
                    // A product only counts as present when its id matches and its state equals
                    // the Showing status. A loaded product in any other state leaves isProduct
                    // false.
                    for (PProducts pp : pProductsList) {
                        if (productId == pp.getProductId()
                                && pp.getState() == Short.parseShort(String.valueOf(ProductStatusEnum.Showing))) {
                            isProduct = true;
                            product = pp;
                            // A product with publish type 1 turns the row's source into share.
                            // getShoppingCartList then groups share-source, non-jinhuo rows by
                            // sharer id as well.
                            if (null != pp.getPublishType() && 1 == pp.getPublishType()) {
                                item.setSource(Short.parseShort(ShoppingCarSourceEnum.share.toString()));
                            }
                            break;
                        }
                    }

                    boolean haveStyle = false;
                    // The style is only checked for existence among the loaded styles, not against
                    // the product.
                    for (PProductStyles pProductStyles : pProductStylesList) {
                        if (styleId == pProductStyles.getStylesId()) {
                            haveStyle = true;
                            break;
                        }
                    }

                    // 产品未上架或款式不存在时，将购物车记录置为失效
                    if (!isProduct || !haveStyle) {
                        // The status 0 is written to storage. The row still stays in the returned
                        // list, and its 0 status is carried into Style.status.
                        item.setStatus((short) 0);
                        super.update(item);
                    }

                    // The activity-capped count replaces the row's count before conversion, so the
                    // view shows the purchasable amount.
                    item.setCount(actProductCount(item));
                }

                returnModel.setBasemodle(getShoppingCartList(weiId, shoplist, tShoppingCarList, pProductStyleKVList, pProductSellKeyList, pProductSellValueList));
            }
            returnModel.setStatu(ReturnStatus.Success);
            // The status reason is set only on this non-empty path.
            returnModel.setStatusreson("成功");
            return returnModel;
        }
    }

    /**
     * Caps a cart count by a per-user limit of 5 for products with a current show time whose
     * activity product state is Ok. Units already bought are read from Redis under
     * BuyLimitCount_weiId_actPid_productId. With 3 bought and 4 in the cart, 3+4>5 gives 2. With 5
     * or more bought it gives 0. With no activity, or a state other than Ok, the cart count is
     * returned unchanged.
     */
    public int actProductCount(TShoppingCar cart) {
        AActProductsShowTime act = activityService.getAActProductsShowTime(cart.getProNum(), true);
        if (act != null) {
            AActivityProducts actProducts = super.get(AActivityProducts.class, act.getProActId());
            if (actProducts != null && actProducts.getState() == Short.parseShort(ActProductVerState.Ok.toString())) {
                String keyName = "BuyLimitCount_" + cart.getWeiId() + "_" + act.getActPid() + "_" + act.getProductId();
                // A missing Redis key counts as zero units bought.
                Integer lv = (Integer) RedisUtil.getObject(keyName);
                int counts = lv == null ? 0 : lv;
                if (counts >= 5) {
                    return 0;
                }
                int count = cart.getCount();
                if ((count + counts) > 5) {
                    return 5 - counts;
                }
                return count;
            }
        }
        return cart.getCount();
    }

    /**
     * 转换成页面需要的格式
     *
     * @param weiid
     * @param shoplist
     * @param cartlist
     * @return
     */
    public List<ShoppingCar> getShoppingCartList(Long weiid, List<UShopInfo> shoplist, List<TShoppingCar> cartlist,
            List<PProductStyleKv> pProductStyleKVList, List<PProductSellKey> pProductSellKeyList, List<PProductSellValue> pProductSellValueList) {
        // Merges cart rows into supplier groups. The group key is the supplier id, "_b" and the
        // buy type. Jinhuo rows append "_d" and the demand id; other rows with share source append
        // "_w" and the sharer id. For example, supplier 100, buy type 3 (if 3 is not the jinhuo
        // type), share source and sharer 7 give 100_b3_w7. Within a group, rows of the same
        // product number share one ShoppingCarList entry, and each row adds one Style to it.
        List<ShoppingCar> resultList = new ArrayList<ShoppingCar>();
        Map<String, ShoppingCar> map = new HashMap<String, ShoppingCar>();

        List<Long> productIdList = new ArrayList<>();
        // Demand and supply-channel data are loaded only when some row is a jinhuo purchase.
        // Otherwise both lists stay null, and only the non-jinhuo branches, which never read them,
        // run.
        boolean jinhuoProduct = false;
        for (TShoppingCar cart : cartlist) {
            productIdList.add(cart.getProNum());
            if (cart.getBuyType() != null
                    && cart.getBuyType() == Short.parseShort(ShoppingCartTypeEnum.Jinhuo
                    .toString()))
                jinhuoProduct = true;

        }

        List<UDemandProduct> uDemandProductList = null;
        List<USupplyChannel> shopUSupplyChannelList = null;
        if (jinhuoProduct) {
            uDemandProductList = iBasicUDemandProductMgtDAO.getUDemandProductListByProductId(productIdList);
            // Channels are filtered to this user, the ground channel type and the Normal agent
            // status. They feed the first-order flag of jinhuo groups.
            shopUSupplyChannelList = iBasicUSupplyChannelMgtDAO
                    .getUSupplyChannelLsitByWeiIdAndChannelTypeAndStatus(weiid,
                            Short.parseShort(SupplyChannelTypeEnum.ground.toString()),
                            Short.parseShort(AgentStatusEnum.Normal.toString()));
        }

        for (TShoppingCar item : cartlist) {
            String keyName = String.valueOf(item.getSupplierWeiId() + "_b" + item.getBuyType());
            int demandId = 0;
            if (item.getBuyType() != null
                    && item.getBuyType() == Short.parseShort(ShoppingCartTypeEnum.Jinhuo
                    .toString())) {
                // The demand id is resolved from the preloaded demand list, so jinhuo rows of the
                // same supplier but different demands land in separate groups.
                demandId = shoppingCartService.getDemandId(item.getProNum(), uDemandProductList);
                keyName += "_d" + demandId;
            } else {
                if (item.getSource() != null && item.getSource() == Short.parseShort(ShoppingCarSourceEnum
                        .share.toString()))
                    keyName += "_w" + item.getSharerWeiID();
            }
            ShoppingCar shoppingCar = null;
            List<ShoppingCarList> proItemList = null;
            // A group's header fields come from the first row that creates its key. Later rows
            // with the same key only add products or styles.
            if (!map.containsKey(keyName)) {
                proItemList = new ArrayList<>();
                shoppingCar = new ShoppingCar();
                shoppingCar.setSupplierWeiId(item.getSupplierWeiId());
                shoppingCar.setCompanyName(commonService.getShopName(shoplist,
                        item.getSupplierWeiId()));
                shoppingCar.setBuyType(item.getBuyType());
                // A null source or seller becomes 0 in the group header.
                shoppingCar.setSource(item.getSource() == null ? 0 : item.getSource());
                shoppingCar.setSellerWeiId(item.getSellerWeiId() == null ? 0 : item.getSellerWeiId());
                shoppingCar.setShopName(commonService.getShopName(shoplist,
                        item.getShopWeiID()));
                if (item.getBuyType() != null
                        && item.getBuyType() == Short.parseShort(ShoppingCartTypeEnum.Jinhuo
                        .toString())) {
                    shoppingCar.setDemandId(demandId);
                    // The first-order flag is derived from the user's ground channels for this
                    // demand id.
                    shoppingCar.setIsFirstOrder(shoppingCartService.getIsFirstOrder(shopUSupplyChannelList, demandId));

                }
            } else {
                shoppingCar = map.get(keyName);
                proItemList = shoppingCar.getShoppingCarList();
            }

            boolean isHavePro = false;
            ShoppingCarList product = new ShoppingCarList();
            // This looks for an existing entry with the same product number in the group. When one
            // is found, the new row's style is appended to it instead of creating a second entry.
            if (proItemList != null && proItemList.size() > 0) {
                for (ShoppingCarList ss : proItemList) {
                    if (ss.getProNum() == item.getProNum()) {
                        product = ss;
                        isHavePro = true;
                    }
                }
            }

            // A new product entry gets its wholesale tiers and maker and sharer ids once. Those
            // fields come from the first row of that product in the group.
            if (!isHavePro) {
                product.setProNum(item.getProNum());

                if (item.getBuyType() != null
                        && item.getBuyType() == Short.parseShort(ShoppingCartTypeEnum.Wholesale.toString())) {
                    List<WholesalePrice> priceList = new ArrayList<>();
                    // Wholesale tiers come from the supplier's active shelf record, ordered by
                    // quantity. If no record exists, the price list is empty.
                    List<PShevleBatchPrice> batchPrices = find_BatchPrices(item.getProNum(), item.getSupplierWeiId());
                    if (batchPrices != null && batchPrices.size() > 0) {
                        for (PShevleBatchPrice bb : batchPrices) {
                            WholesalePrice pri = new WholesalePrice();
                            pri.setCount(bb.getCount());
                            pri.setPrice(bb.getPrice());
                            priceList.add(pri);
                        }
                    }
                    product.setWholesalePriceList(priceList);
                    // The tiers are also serialised to JSON. A MapperException leaves the JSON as
                    // an empty array string.
                    try {
                        product.setWholesalePriceListJson(JsonUtil.objectToJsonStr(product.getWholesalePriceList()));
                    } catch (MapperException e) {
                        product.setWholesalePriceListJson("[]");
                    }
                }

                //设置制作者ID
                product.setMakerId(item.getMakerWeiID());

                //设置分享者id
                product.setShareId(item.getSharerWeiID());

                // getShoppingCarList appends this row's Style to the entry and returns the same
                // entry.
                proItemList.add(getShoppingCarList(item, product, pProductStyleKVList, pProductSellKeyList, pProductSellValueList));
            } else {
                // For an existing product, the entry is replaced by the result of
                // getShoppingCarList. That result is the same object with one more Style appended.
                for (int i = 0; i < proItemList.size(); i++) {
                    if (proItemList.get(i).getProNum() == item.getProNum()) {
                        proItemList.set(i, getShoppingCarList(item, product, pProductStyleKVList, pProductSellKeyList, pProductSellValueList));
                    }
                }
            }

            shoppingCar.setShoppingCarList(proItemList);
            // Putting the group back on every row keeps the map pointing at the updated group;
            // re-putting an existing key is harmless.
            map.put(keyName, shoppingCar);

        }

        // Result order follows HashMap iteration, not the order of the cart rows.
        for (ShoppingCar ss : map.values()) {

            resultList.add(ss);
        }

        return resultList;
    }

    /**
     * 转换成页面需要的格式
     *
     * @param cart
     * @param item
     * @return
     */
    public ShoppingCarList getShoppingCarList(TShoppingCar cart, ShoppingCarList item,
            List<PProductStyleKv> pProductStyleKVList, List<PProductSellKey> pProductSellKeyList, List<PProductSellValue> pProductSellValueList) {
        // Reuses the entry's existing style list, so several cart rows of one product accumulate
        // their styles here.
        List<Style> list = item.getStyle();

        if (list == null || list.size() <= 0)
            list = new ArrayList<Style>();

        Style model = new Style();
        model.setStyleId(cart.getStyleId());
        // A null count becomes 0. tcount is also the ceiling used for the activity stock cap
        // below.
        int tcount = cart.getCount() != null ? cart.getCount() : 0;
        model.setCount(tcount);
        model.setStatus(cart.getStatus() != null ? cart.getStatus() : 0);
        model.setScid(cart.getScid() == null ? -1 : cart.getScid());
        model.setPrice(cart.getPrice() != null ? cart.getPrice() : 0);
        model.setShareOne(cart.getSharerWeiID() == null ? 0 : cart.getSharerWeiID());
        model.setSharePageProducer(cart.getMakerWeiID() != null ? cart.getMakerWeiID() : 0);
        //添加分享页面id
        model.setSharePageId(cart.getShareID() != null ? cart.getShareID() : 0);

        // Activity pricing applies only when the product has a current show time and its publish
        // type is null or not positive. Shared products (publish type 1) are therefore never
        // flagged as activity items.
        model.setIsActivity((short) 0);
        AActProductsShowTime ast = activityService.getAActProductsShowTime(cart.getProNum(),
                true);
        if (ast != null) {
            PProducts products = super.get(PProducts.class, cart.getProNum());
            if (products != null && (products.getPublishType() == null || products.getPublishType() <= 0)) {
                model.setIsActivity((short) 1);
                AActShowProducts aps = super.get(
                        AActShowProducts.class, ast.getProActId());
                if (aps != null) {
                    model.setActivityPrice(aps.getPrice());
                    int count = aps.getStockCount() == null ? 0 : aps.getStockCount();
                    // The count becomes the smaller of stock and cart count. Stock 3 with cart 5
                    // gives 3, and stock 8 keeps 5. A null stock counts as 0, so the count drops
                    // to 0.
                    if (count <= tcount) {
                        model.setCount(count);
                    }
                }
            }
        }

        // Brand-agent pricing checks whether the buyer is an agent of the brand behind the
        // product's supplier. Agents get the default price, which is replaced by the duke, deputy
        // or agent price for levels 1, 2 or 3. For example, level 2 with a deputy price of 80
        // yields 80. Any other level keeps the default price, and null prices become 0.
        PProducts products = super.get(PProducts.class, cart.getProNum());
        DBrandSupplier supplier = products == null ? null : super.get(DBrandSupplier.class, products.getSupplierWeiId());
        if (supplier != null && supplier.getBrandId() != null) {
            DAgentInfo agentinfo = (DAgentInfo) super.getNotUniqueResultByHql
                    (" from DAgentInfo a where a.weiId=? and a.brandId=?", cart.getWeiId(), supplier.getBrandId());
            if (agentinfo != null) {
                model.setIsBrandAgent((short) 1);
                model.setBrandAgentPrice(products.getDefaultPrice() == null ? 0 : products.getDefaultPrice());
                if (agentinfo != null && agentinfo.getLevel() != null) {
                    if (agentinfo.getLevel() == 1) {
                        model.setBrandAgentPrice(products.getDukePrice() == null ? 0 : products.getDukePrice());
                    } else if (agentinfo.getLevel() == 2) {
                        model.setBrandAgentPrice(products.getDeputyPrice() == null ? 0 : products.getDeputyPrice());
                    } else if (agentinfo.getLevel() == 3) {
                        model.setBrandAgentPrice(products.getAgentPrice() == null ? 0 : products.getAgentPrice());
                    }
                }
            } else {
                model.setIsBrandAgent((short)0);
            }
        } else {
            model.setIsBrandAgent((short) 0);
        }


        model.setProperty(cart.getProperty1());
        model.setImage(ImgDomain.GetFullImgUrl(cart.getImage()));
        model.setProTitle(cart.getProTitle());
        // A null seller is reported as trade wei id -1.
        model.setTradeWeiId(cart.getSellerWeiId() != null ? cart.getSellerWeiId() : -1);

        // The display price is derived from the product's default price, original price and
        // percent; a deleted product leaves it unset.
        PProducts pp = super.get(PProducts.class,
                item.getProNum());
        // 算出折扣价
        if (pp != null)
            model.setDisplayPrice(CommonMethod.getInstance().getDisplayPrice(pp.getDefaultPrice(), pp.getOriginalPrice(), pp.getPercent()));
        // Uses the lists loaded by find_ShoppingCartList; a null product number is passed as -1.
        model.setpProductStyleKVVOList(shoppingCartService.getPProductStyleKVVOList(pProductStyleKVList, pProductSellKeyList, pProductSellValueList, (cart.getProNum() != null ? cart.getProNum() : -1), cart.getStyleId()));

        // Every occurrence of "-1" in the property text becomes the 默认 label, matching what
        // getShopCarDTO does when items are added.
        String property = model.getProperty().replace("-1", "默认");
        model.setProperty(property);

        // Null source is reported as 0, as in the group header.
        model.setSource(cart.getSource() == null ? 0 : cart.getSource());

        // Storing the list back makes sure a freshly created list is attached to the entry that is
        // returned.
        list.add(model);
        item.setStyle(list);

        return item;
    }

    /**
     * Finds the supplier's active (state 1) class-product record for this product and returns its
     * batch price tiers. With no such record, the result is an empty list rather than null.
     */
    public List<PShevleBatchPrice> find_BatchPrices(long proid, long supid) {
        List<PShevleBatchPrice> result = new ArrayList<PShevleBatchPrice>();
        String hql = "from PClassProducts p where p.weiId=? and p.productId=? and p.state=1";
        PClassProducts model = (PClassProducts) super.getUniqueResultByHql(hql, supid, proid);
        if (model != null) {
            result = getBatchPrices(model.getId());
        }
        return result;
    }

    /**
     * Tiers are keyed by the class-product record id and sorted by ascending quantity. That order
     * reaches the view through the wholesale price list.
     */
    public List<PShevleBatchPrice> getBatchPrices(long id) {
        String hql = "from PShevleBatchPrice p where p.id=? order by p.count";
        return super.find(hql, id);
    }

    /**
     * Validates the exchange request, then checks that the product and style exist and that the
     * wallet covers the style price times the count. For example, price 20 and count 3 need 60
     * tickets, so a balance of 50 is rejected. On success, it builds one Convert-type supplier
     * group holding one product and returns the settlement data.
     */
    @Override
    public ReturnModel exchangeProduct(Long weiid, String cartJson, BAddressVO address) {
        ReturnModel rqModel = new ReturnModel();
        ReturnModel getParam = getShopCarDTO(weiid, cartJson);
        if (getParam.getStatu().equals(ReturnStatus.Success)) {
            ShopCarDTO cartDto = (ShopCarDTO) getParam.getBasemodle();
            // getShopCarDTO already rejects non-positive product numbers; this check guards a null
            // or missing DTO.
            if (cartDto != null && cartDto.getProNum() != null) {
                BShoppingCartVO vo = new BShoppingCartVO();
                PProducts product = super.get(PProducts.class, cartDto.getProNum());
                // The style is loaded by its id alone and is not checked against the product.
                PProductStyles styles = super.get(PProductStyles.class, cartDto.getStyleId());
                if (product == null || styles == null) {
                    rqModel.setStatu(ReturnStatus.SystemError);
                    rqModel.setStatusreson("产品已下架或不存在");
                    return rqModel;
                } else {
                    UWallet wallet = super.get(UWallet.class, weiid);
                    // A missing wallet or a null ticket balance is treated as not enough tickets.
                    if (wallet == null || wallet.getAbleTicket() == null
                            || wallet.getAbleTicket() < styles.getPrice() * cartDto.getCount()) {
                        rqModel.setStatu(ReturnStatus.SystemError);
                        rqModel.setStatusreson("您的购物券不足！");
                        return rqModel;
                    }
                }
                // The supplier name is looked up by wei id, because no preloaded shop list exists
                // on this path.
                vo.setSupplierId(product.getSupplierWeiId());
                vo.setSupplierName(commonService.getShopNameByWeiId(product.getSupplierWeiId()));
                vo.setBuyType(Short.parseShort(ShoppingCartTypeEnum.Convert.toString()));
                vo.setSource(Integer.parseInt(ShoppingCarSourceEnum.convert.toString()));
                BShoppingCartProductVO pro = new BShoppingCartProductVO();
                pro.setProNum(cartDto.getProNum());
                pro.setProductStyleId(String.valueOf(cartDto.getStyleId()));
                pro.setCount(cartDto.getCount());
                pro.setProperty(cartDto.getProperty1());
                pro.setProductPrice(styles.getPrice());
                pro.setImageUrl(ImgDomain.GetFullImgUrl(product.getDefaultImg()));
                pro.setProductTitle(product.getProductTitle());
                List<BShoppingCartProductVO> prolist = new ArrayList<BShoppingCartProductVO>();
                prolist.add(pro);
                vo.setProductList(prolist);
                List<BShoppingCartVO> result = new ArrayList<BShoppingCartVO>();
                result.add(vo);
                return getSettlementDataSure(result, address, weiid);
            } else {
                rqModel.setStatu(ReturnStatus.SystemError);
                rqModel.setStatusreson("参数有误");
                return rqModel;
            }
        } else {
            // Parameter errors from getShopCarDTO are returned unchanged, with their own status
            // and reason.
            return getParam;
        }
    }

    /**
     * Always returns Success, with receiveInfo holding the address and supplierOrderList holding
     * the completed carts. With no address given, the user's default address is loaded, and
     * receiveInfo stays null if there is none. That lookup happens only for a non-empty cart list.
     * A null or empty list yields an empty order list and the address as passed.
     */
    public ReturnModel getSettlementDataSure(List<BShoppingCartVO> resultlist, BAddressVO addressVO, long weiid) {
        ReturnModel rq = new ReturnModel();
        Map<String, Object> mapResult = new HashMap<String, Object>();
        List<BShoppingCartVO> result = new ArrayList<BShoppingCartVO>();
        if (resultlist != null && resultlist.size() > 0) {
            if (addressVO == null) {
                String hql_add = "from UCustomerAddr u where u.weiId=? and u.isDefault=1";
                UCustomerAddr addr = (UCustomerAddr) super.getUniqueResultByHql(hql_add, weiid);
                if (addr != null) {
                    addressVO = new BAddressVO();
                    addressVO.setAddressId(addr.getCaddrId().toString());
                    addressVO.setProvince(addr.getProvince());
                    addressVO.setCity(addr.getCity());
                    addressVO.setDistrict(addr.getDistrict());
                    addressVO.setPhone(addr.getMobilePhone());
                    addressVO.setReceiveName(addr.getReceiverName());
                    addressVO.setAddress(addr.getDetailAddr());
                }
            }
            for (BShoppingCartVO cart : resultlist) {
                // The model returned by getCartModel replaces the input cart, so the result list
                // holds the completed models.
                cart = cartService.getCartModel(cart, addressVO);
                result.add(cart);
                if (cart.getProductList() != null && cart.getProductList().size() > 0) {
                    for (BShoppingCartProductVO pp : cart.getProductList()) {
                        // Any product with an activity id above zero adds payTimeLimit 600.
                        // Without activity products the key is absent.
                        if (pp.getActivityModel() != null && pp.getActivityModel().getActId() > 0) {
                            mapResult.put("payTimeLimit", 600);
                        }
                    }
                }
            }
        }
        mapResult.put("receiveInfo", addressVO);

        mapResult.put("supplierOrderList", result);
        rq.setStatu(ReturnStatus.Success);
        rq.setBasemodle(mapResult);
        rq.setStatusreson("成功");
        return rq;
    }

    @Override
    public ReturnModel getShopCarDTO(long weiId, String json) {
        ReturnModel returnModel = new ReturnModel();

        if (ObjectUtil.isEmpty(json)) {
            returnModel.setStatu(ReturnStatus.SystemError);
            returnModel.setStatusreson("产品不能为空");
            return returnModel;
        }

        try {
            ShopCarDTO shopCarDTO = new ShopCarDTO();

            JSONObject obj = JSONObject.fromObject(json);

            shopCarDTO.setSupplierWeiId(obj.getLong("supplierID"));
            // A supplier id of 0 passes; only negative ids are rejected.
            if (shopCarDTO.getSupplierWeiId() < 0) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数supplierID错误");
                return returnModel;
            }

            shopCarDTO.setSellerWeiId(obj.getLong("sellerWeiId"));
            if (shopCarDTO.getSellerWeiId() <= 0) shopCarDTO.setSellerWeiId(weiId);

            shopCarDTO.setProNum(obj.getLong("proNum"));
            if (shopCarDTO.getProNum() <= 0) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数proNum错误");
                return returnModel;
            }

            shopCarDTO.setCount(obj.getInt("count"));
            if (shopCarDTO.getCount() <= 0) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数count错误");
                return returnModel;
            }

            shopCarDTO.setImage(obj.getString("image"));

            shopCarDTO.setProTitle(obj.getString("proTitle"));
            if (shopCarDTO.getProTitle() == null || "".equals(shopCarDTO.getProTitle()) || "null".equals(shopCarDTO.getProTitle())) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数proTitle错误");
                return returnModel;
            }

            shopCarDTO.setProperty1(obj.getString("property"));
            // The property text must be present, since the replace call would fail on null. Any
            // resulting exception is reported as SystemError.
            String property = shopCarDTO.getProperty1().replace("-1", "默认");
            shopCarDTO.setProperty1(property);
            // The int is narrowed to short before the check. An input of 65536 narrows to 0 and is
            // rejected, while 32768 narrows to a negative value and is also rejected.
            shopCarDTO.setBuyType((short) obj.getInt("buyType"));
            if (shopCarDTO.getBuyType() <= 0) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数BuyType错误");
                return returnModel;
            }

            shopCarDTO.setStyleId(obj.getLong("styleId"));
            if (shopCarDTO.getStyleId() <= 0) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数styleId错误");
                return returnModel;
            }

            // Source is narrowed to short the same way. It must end up non-negative, so 0 is
            // allowed.
            shopCarDTO.setSource((short) obj.getInt("source"));
            if (shopCarDTO.getSource() < 0) {
                returnModel.setStatu(ReturnStatus.ParamError);
                returnModel.setStatusreson("参数source错误");
                return returnModel;
            }
            returnModel.setStatu(ReturnStatus.Success);
            returnModel.setBasemodle(shopCarDTO);

        } catch (Exception ex) {
            // The caught exception itself is placed in basemodle, and its message becomes the
            // status reason.
            returnModel.setStatu(ReturnStatus.SystemError);
            returnModel.setBasemodle(ex);
            returnModel.setStatusreson(ex.getMessage());
        }
        return returnModel;
    }
}
