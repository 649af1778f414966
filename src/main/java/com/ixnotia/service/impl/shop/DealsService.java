/*
 * Manages timed deals and home page sections for a shop back office and storefront. A deal
 * (ADeals) has product rows (ADealsProducts) and a change log, and a home section (AHomeMain) has
 * product rows (AHomeProducts). Writes follow one pattern: save the parent, delete all of its
 * child rows, then save the submitted children under the parent's id, so each save replaces the
 * whole product list. Reads load the child rows, fetch the linked products in Showing state, and
 * merge both into view models, turning stored image paths into full URLs. One paged home product
 * query caches its pages in Redis under a key built from its inputs, and adds activity price and
 * stock to each product.
 */
package com.ixnotia.service.impl.shop;

import com.ixnotia.bean.domain.AActProductsShowTime;
import com.ixnotia.bean.domain.AActShowProducts;
import com.ixnotia.bean.domain.ADeals;
import com.ixnotia.bean.domain.ADealsLog;
import com.ixnotia.bean.domain.ADealsProducts;
import com.ixnotia.bean.domain.AHomeMain;
import com.ixnotia.bean.domain.AHomeProducts;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.enums.ProductStatusEnum;
import com.ixnotia.bean.vo.ADealsVO;
import com.ixnotia.bean.vo.HomeMainVO;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.activity.ActProductInfo;
import com.ixnotia.bean.vo.activity.SaleActivityProductModel;
import com.ixnotia.bean.vo.product.ProductInfo;
import com.ixnotia.bean.vo.product.ProductModel;
import com.ixnotia.bean.vo.share.ShareProduct;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.product.IProductSearchDao;
import com.ixnotia.service.activity.IBaseActivityService;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.service.shop.IDealsService;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.RedisUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring service that holds no state of its own beyond the three injected collaborators below.
 */
@Service()
public class DealsService extends BaseService implements IDealsService {
    /**
     * The generic DAO behind every HQL, SQL, get and save call in this class.
     */
    @Autowired
    private IBaseDAO baseDAO;
    /**
     * Used only to look up a product's activity entry while building cached home product pages.
     */
    @Autowired
    private IProductSearchDao IPDao;
    /**
     * Used only to check that a product has a show-time record before its activity price and stock
     * are applied.
     */
    @Autowired
    private IBaseActivityService activityService;


    /**
     * Saves a deal, replaces its full product list, then writes one log row. Always returns
     * Success. An empty list leaves the deal with no product rows, because the old rows are
     * deleted first.
     */
    @Override
    public ReturnModel addDeals(ADeals model, List<ADealsProducts> list,
                                String operator) {
        // A missing or non-positive dealsId marks an insert: such an id is cleared so the save
        // inserts the deal. The flag also chooses which log text is written after the save.
        boolean flag = true;
        if (model.getDealsId() != null && model.getDealsId() > 0) {
            flag = false;
        }
        if (flag) model.setDealsId(null);
        ReturnModel result = new ReturnModel();
        // The delete and the loop below read dealsId after this call. For a new deal they depend
        // on the save having filled in the generated id.
        baseDAO.saveOrUpdate(model);
        // Removes every existing product row of the deal before the submitted rows are saved. An
        // edit therefore replaces the list rather than merging into it, and any product left out
        // of the submitted list is dropped.
        baseDAO.executeHql("delete ADealsProducts where dealsId=?",
                model.getDealsId());
        for (ADealsProducts pro : list) {
            pro.setDealsId(model.getDealsId());
            // Every row's picture passes through ReplitImgDoMain before it is stored. The read
            // methods pass stored pictures through GetFullImgUrl.
            pro.setPicture(ImgDomain.ReplitImgDoMain(pro.getPicture()));
            // Every saved row gets sort 99, whatever value it was submitted with. Rows saved
            // together tie on sort until upSetSort changes single rows, and the reads order by
            // sort ascending.
            pro.setSort(99);
            baseDAO.save(pro);
        }
        // The flag was taken before the save, because after the save a new deal also has an id; it
        // picks the insert text or the update text.
        if (flag) {
            addDealsLog(model.getDealsId(), operator, "添加了特卖产品");
        } else {
            addDealsLog(model.getDealsId(), operator, "修改了特卖产品");
        }
        result.setStatu(ReturnStatus.Success);
        return result;
    }

    /**
     * Appends one log row stamped with the current time. It is called only from addDeals, after
     * the save, so the deal id is already set.
     */
    private void addDealsLog(Integer dealsid, String operator, String content) {
        ADealsLog entity = new ADealsLog();
        entity.setDealsId(dealsid);
        entity.setOperator(operator);
        entity.setContent(content);
        entity.setCreateTime(new Date());
        baseDAO.save(entity);

    }

    /**
     * Returns null for an id of zero or below and for an id with no deal. Otherwise it copies the
     * entity into a view model, turning both image paths into full URLs.
     */
    @Override
    public ADealsVO getADeals(int dealsid) {
        ADealsVO model = null;
        if (dealsid > 0) {
            ADeals entity = baseDAO.get(ADeals.class, dealsid);
            if (entity != null) {
                model = new ADealsVO();
                model.setDealsId(entity.getDealsId());
                model.setDealsDate(entity.getDealsDate());
                model.setDealsTitle(entity.getDealsTitle());
                model.setPicturesHome(ImgDomain.GetFullImgUrl(entity.getPicturesHome()));
                model.setDealsBigPicture(ImgDomain.GetFullImgUrl(entity.getDealsBigPicture()));
                model.setCount(entity.getCount());
                model.setState(entity.getState());
                model.setCreateTime(entity.getCreateTime());
            }
        }
        return model;
    }

    /**
     * Pages the deal's product rows by sort, loads the matching Showing products in one query, and
     * merges the two. Returns null when the page is empty or when none of its products is showing.
     * A row whose product is not showing is still returned, with only picture and description set.
     * The total count comes from the deal rows, not from the showing products.
     */
    @Override
    public PageResult<SaleActivityProductModel> getDealsProducts(int dealsid,
                                                                 Limit limit) {
        PageResult<ADealsProducts> page = baseDAO.findPageResult(
                "from ADealsProducts where dealsId=? order by sort asc", limit,
                dealsid);
        if (page != null) {
            List<ADealsProducts> list = page.getList();
            if (list != null && list.size() > 0) {
                List<Long> proids = new ArrayList<Long>();
                for (ADealsProducts pro : list) {
                    proids.add(pro.getProductId());
                }
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("proids", proids.toArray());
                // The Showing enum's string form is parsed as a short to match the state column.
                // That toString must therefore be numeric, or parseShort throws
                // NumberFormatException.
                params.put("state",
                        Short.parseShort(ProductStatusEnum.Showing.toString()));

                List<PProducts> prolist = baseDAO.findByMap(
                        "from PProducts where productId in(:proids) and state=:state",
                        params);
                boolean flag = false;
                if (prolist != null && prolist.size() > 0) {
                    flag = true;
                }
                if (prolist != null && prolist.size() > 0) {
                    List<SaleActivityProductModel> result = new ArrayList<SaleActivityProductModel>();
                    for (ADealsProducts deals : list) {
                        SaleActivityProductModel temp = new SaleActivityProductModel();
                        temp.setProductPicture(ImgDomain.GetFullImgUrl(deals.getPicture()));
                        temp.setActDescription(deals.getDescription());
                        if (flag) {
                            // A linear scan per row, so n rows against m products costs n×m
                            // comparisons, one page at a time. equals on the boxed Long ids
                            // compares values, where == would compare objects.
                            for (PProducts pro : prolist) {
                                if (deals.getProductId().equals(
                                        pro.getProductId())) {
                                    temp.setProductId(pro.getProductId());
                                    temp.setProductName(pro.getProductTitle());
                                    temp.setRetailPrice(pro.getDefaultPrice());
                                    // Display price falls back to the default price when no
                                    // original price is set; for example, default 20 with original
                                    // null gives display 20.
                                    temp.setDisplayPrice(pro
                                            .getOriginalPrice() == null ? pro
                                            .getDefaultPrice() : pro
                                            .getOriginalPrice());
                                    temp.setCommission(pro
                                            .getDefaultConmision());
                                    temp.setProviderWid(pro.getSupplierWeiId());
                                    break;
                                }
                            }
                        }
                        result.add(temp);
                    }
                    return new PageResult<SaleActivityProductModel>(
                            page.getTotalCount(), limit, result);
                }
            }
        }
        return null;
    }

    /**
     * Same load-and-merge as the paged version, but it returns every row of the deal. Several
     * ProductInfo fields carry deal row data instead of their named meaning: stockCount holds the
     * row id, companyName the row picture URL, shopClass the description and type the sort.
     * Callers must read them that way.
     */
    @Override
    public List<ProductInfo> getDealsProducts(int dealsid) {
        // Gives null for an id of zero or below, for a deal with no rows, and when none of its
        // products is showing.
        if (dealsid > 0) {
            List<ADealsProducts> list = baseDAO.find(
                    "from ADealsProducts where dealsId=? order by sort asc",
                    dealsid);
            if (list != null && list.size() > 0) {
                List<Long> proids = new ArrayList<Long>();
                for (ADealsProducts pro : list) {
                    proids.add(pro.getProductId());
                }
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("proids", proids.toArray());
                params.put("state",
                        Short.parseShort(ProductStatusEnum.Showing.toString()));

                List<PProducts> prolist = baseDAO.findByMap(
                        "from PProducts where productId in(:proids) and state=:state",
                        params);
                boolean flag = false;
                if (prolist != null && prolist.size() > 0) {
                    flag = true;
                }
                if (prolist != null && prolist.size() > 0) {
                    List<ProductInfo> result = new ArrayList<ProductInfo>();
                    for (ADealsProducts deals : list) {
                        ProductInfo temp = new ProductInfo();
                        temp.setStockCount(deals.getId());
                        temp.setCompanyName(ImgDomain.GetFullImgUrl(deals.getPicture()));
                        temp.setShopClass(deals.getDescription());
                        temp.setType(deals.getSort());
                        if (flag) {
                            for (PProducts pro : prolist) {
                                if (deals.getProductId().equals(
                                        pro.getProductId())) {
                                    temp.setProductId(pro.getProductId());
                                    // The product's own default image uses the two-argument
                                    // GetFullImgUrl with 24; the row picture already went into
                                    // companyName above.
                                    temp.setProductPicture(ImgDomain.GetFullImgUrl(pro.getDefaultImg(), 24));
                                    temp.setProductName(pro.getProductTitle());
                                    temp.setStorePrice(pro.getDefaultPrice());
                                    temp.setDisplayPrice(pro
                                            .getOriginalPrice() == null ? pro
                                            .getDefaultPrice() : pro
                                            .getOriginalPrice());
                                    temp.setCommission(pro
                                            .getDefaultConmision());
                                    break;
                                }
                            }
                        }
                        result.add(temp);
                    }
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Builds the HQL from the filters. A state of -1 means any state except -1; any other value
     * must match exactly. For example, state 0 and title bag give state=:state and dealsTitle like
     * %bag%, newest dealsDate first. Only an empty title skips the title filter. Returns null for
     * an empty page.
     */
    @Override
    public PageResult<ADealsVO> getADeals(String title, short state,
                                          Limit limit) {
        Map<String, Object> params = new HashMap<>();
        String hql = "from ADeals where ";
        if (state == -1) {
            hql += " state!=-1";
        } else {
            hql += " state=:state";
            params.put("state", state);
        }
        if (!"".equals(title)) {
            hql += " and dealsTitle like :title ";
            params.put("title", "%" + title + "%");
        }
        hql += " order by dealsDate desc";
        PageResult<ADeals> page = baseDAO.findPageResultByMap(hql, limit,
                params);
        if (page != null) {
            List<ADeals> list = page.getList();
            if (list != null && list.size() > 0) {
                List<ADealsVO> resultlist = new ArrayList<>();
                for (ADeals deals : list) {
                    ADealsVO temp = new ADealsVO();
                    temp.setDealsId(deals.getDealsId());
                    temp.setDealsDate(deals.getDealsDate());
                    temp.setDealsTitle(deals.getDealsTitle());
                    temp.setPicturesHome(ImgDomain.GetFullImgUrl(deals.getPicturesHome()));
                    temp.setDealsBigPicture(ImgDomain.GetFullImgUrl(deals.getDealsBigPicture()));
                    temp.setCount(deals.getCount());
                    temp.setState(deals.getState());
                    temp.setCreateTime(deals.getCreateTime());
                    resultlist.add(temp);
                }
                return new PageResult<>(page.getTotalCount(), limit, resultlist);
            }
        }
        return null;
    }

    /**
     * Toggles a deal from the state the caller passes, not the stored one. State 1 writes 0 and
     * any other value writes 1, so 0 and 2 both write 1. Reports Success even when no deal has the
     * id.
     */
    @Override
    public ReturnModel upOpenCancel(int dealsid, short state) {
        ReturnModel result = new ReturnModel();
        String hql = "update ADeals set state=";
        if (state == 1) {
            hql += "0";
        } else {
            hql += "1";
        }
        hql += " where dealsId=?";
        baseDAO.executeHql(hql, dealsid);
        result.setStatu(ReturnStatus.Success);
        return result;
    }

    /**
     * Sets the sort of one deal product row by its row id. The deal reads order by this value
     * ascending, so lower numbers come first; rows start at 99 from addDeals. Reports Success even
     * when no row matches.
     */
    @Override
    public ReturnModel upSetSort(int id, int sort) {
        ReturnModel result = new ReturnModel();
        baseDAO.executeHql("update ADealsProducts set sort=? where id=?", sort,
                id);
        result.setStatu(ReturnStatus.Success);
        return result;
    }

    /**
     * Deletes one deal product row by its row id, which the unpaged read carries in
     * ProductInfo.stockCount, not by product id.
     */
    @Override
    public ReturnModel updeldealspro(int id) {
        ReturnModel result = new ReturnModel();
        baseDAO.executeHql("delete ADealsProducts where id=?", id);
        result.setStatu(ReturnStatus.Success);
        return result;
    }

    /**
     * Saves a home section and replaces its product rows, like addDeals but without sort or
     * picture handling and without a log. A new section (homeId null or at most 0) is refused with
     * DataError and a reason when a section with the same classId, position and type already
     * exists. Sections with a positive id skip that check.
     */
    @Override
    public ReturnModel addhomepc(AHomeMain entity, List<AHomeProducts> list) {
        ReturnModel result = new ReturnModel();
        result.setStatu(ReturnStatus.DataError);
        if ((entity.getHomeId() == null || entity.getHomeId() <= 0)
                && baseDAO
                .count("select count(1) from AHomeMain where classId=? "
                        + "and position=? and type=?", entity.getClassId(),
                        entity.getPosition(), entity.getType()) > 0) {
            result.setStatusreson("该位置已经添加了数据请列表点击编辑");
            return result;
        }
        // A homeId of zero or below is cleared so the save inserts; a null id already means a new
        // section.
        if (entity.getHomeId() != null && entity.getHomeId() <= 0) entity.setHomeId(null);
        baseDAO.saveOrUpdate(entity);
        // As in addDeals, all old product rows are removed before the new ones are saved, and this
        // relies on the id the save has set.
        baseDAO.executeHql("delete AHomeProducts where homeId=?",
                entity.getHomeId());
        for (AHomeProducts pro : list) {
            pro.setHomeId(entity.getHomeId());
            // Rows keep whatever sort they arrive with; getAHomeMainProducts orders by it.
            baseDAO.save(pro);
        }
        result.setStatu(ReturnStatus.Success);
        return result;
    }

    @Override
    public HomeMainVO getAHomeMain(int homeId) {
        // Looks up by id only; a cid of 0 skips the class lookup.
        return getAHomeMain(homeId, 0);
    }

    /**
     * Loads a section by id, by class id, or by both. When both are positive, the class lookup
     * runs second and replaces the id result if it finds a row. For example, homeId 4 and cid 9
     * return the class 9 section when one exists, and section 4 otherwise. Returns null when
     * neither finds a row.
     */
    @Override
    public HomeMainVO getAHomeMain(int homeId, int cid) {
        HomeMainVO model = null;
        if (homeId > 0) {
            AHomeMain entity = baseDAO.get(AHomeMain.class, homeId);
            if (entity != null) {
                model = new HomeMainVO();
                model.setHomeId(entity.getHomeId());
                model.setClassId(entity.getClassId());
                model.setClassName(entity.getClassName());
                model.setPosition(entity.getPosition());
                model.setCategoryName(entity.getCategoryName());
                model.setLead(entity.getLead());
                model.setHomeImage(ImgDomain.GetFullImgUrl(entity.getHomeImage()));
                model.setBannerImage(ImgDomain.GetFullImgUrl(entity.getBannerImage()));
                model.setState(entity.getState());
                model.setCreateTime(entity.getCreateTime());
            }
        }
        if (cid > 0) {
            // Several sections can share a class id, so a non-unique lookup is used and only one
            // of them comes back.
            AHomeMain entity = (AHomeMain) baseDAO.getNotUniqueResultByHql(
                    "from AHomeMain where classId=?", cid);
            if (entity != null) {
                model = new HomeMainVO();
                model.setHomeId(entity.getHomeId());
                model.setClassId(entity.getClassId());
                model.setClassName(entity.getClassName());
                model.setPosition(entity.getPosition());
                model.setCategoryName(entity.getCategoryName());
                model.setLead(entity.getLead());
                model.setHomeImage(ImgDomain.GetFullImgUrl(entity.getHomeImage()));
                model.setBannerImage(ImgDomain.GetFullImgUrl(entity.getBannerImage()));
                model.setState(entity.getState());
                model.setCreateTime(entity.getCreateTime());
            }
        }
        return model;
    }

    /**
     * Matches id and type together, so a stored section of another type gives null. Unlike the
     * other lookups, it copies type into the view model. getHomeId() is unboxed in the check, so a
     * null id throws NullPointerException.
     */
    @Override
    public HomeMainVO getAHomeMain(AHomeMain hoMain) {
        HomeMainVO model = null;
        if (hoMain.getHomeId() > 0) {
            AHomeMain entity = (AHomeMain) baseDAO.getNotUniqueResultByHql(
                    "from AHomeMain where homeId=? and type=?",
                    hoMain.getHomeId(), hoMain.getType());
            if (entity != null) {
                model = new HomeMainVO();
                model.setType(entity.getType());
                model.setHomeId(entity.getHomeId());
                model.setClassId(entity.getClassId());
                model.setClassName(entity.getClassName());
                model.setPosition(entity.getPosition());
                model.setCategoryName(entity.getCategoryName());
                model.setLead(entity.getLead());
                model.setHomeImage(ImgDomain.GetFullImgUrl(entity.getHomeImage()));
                model.setBannerImage(ImgDomain.GetFullImgUrl(entity.getBannerImage()));
                model.setState(entity.getState());
                model.setCreateTime(entity.getCreateTime());
            }
        }
        return model;
    }

    /**
     * Lists a section's products in sort order and keeps only those in Showing state. Rows whose
     * product is not showing are dropped, unlike in the deal reads, which keep them. Returns null
     * for an id of zero or below or for a section with no rows. Returns an empty list when rows
     * exist but none is showing.
     */
    @Override
    public List<ProductInfo> getAHomeMainProducts(int homeId) {
        if (homeId > 0) {
            List<AHomeProducts> list = baseDAO.find("from AHomeProducts where homeId=? ORDER BY sort", homeId);
            if (list != null && list.size() > 0) {
                List<Long> proids = new ArrayList<>();
                for (AHomeProducts pro : list) {
                    proids.add(pro.getProductId());
                }
                Map<String, Object> params = new HashMap<>();
                // The ids are bound here as a List, where the deal reads bind an array; both feed
                // the same in(:proids) parameter.
                params.put("proids", proids);
                params.put("state", Short.parseShort(ProductStatusEnum.Showing.toString()));
                List<PProducts> proList = baseDAO.findByMap("from PProducts where productId in(:proids) and state=:state", params);
                boolean flag = false;
                if (proList != null && proList.size() > 0) {
                    flag = true;
                }
                List<ProductInfo> result = new ArrayList<>();
                for (AHomeProducts home : list) {
                    if (flag) {
                        ProductInfo temp = new ProductInfo();
                        // The row's sort is copied only when set; otherwise ProductInfo keeps its
                        // default.
                        if (home.getSort() != null) {
                            temp.setSort(home.getSort());
                        }
                        for (PProducts pro : proList) {
                            if (home.getProductId().equals(pro.getProductId())) {
                                temp.setProductId(pro.getProductId());
                                temp.setProductName(pro.getProductTitle());
                                temp.setRetailPrice(pro.getDefaultPrice());
                                temp.setProductPicture(ImgDomain.GetFullImgUrl(pro.getDefaultImg(), 24));
                                result.add(temp);
                                break;
                            }
                        }
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Pages sections with optional filters. A classId or position of zero or below drops its
     * condition, and so does a state of -1; for example, classId 3, position 0 and state -1 filter
     * by class only. The 1=1 lets every optional clause start with and. There is no order by.
     * Returns null for an empty page.
     */
    @Override
    public PageResult<HomeMainVO> getAHomeMain(int classId, int position,
                                               short state, Limit limit) {

        Map<String, Object> params = new HashMap<String, Object>();
        String hql = "from AHomeMain where 1=1 ";
        if (classId > 0) {
            hql += " and classId=:classId ";
            params.put("classId", classId);
        }
        if (position > 0) {
            hql += " and position=:position ";
            params.put("position", position);
        }
        if (state != -1) {
            hql += " and state=:state ";
            params.put("state", state);
        }
        PageResult<AHomeMain> page = baseDAO.findPageResultByMap(hql, limit,
                params);
        if (page != null) {
            List<AHomeMain> list = page.getList();
            if (list != null && list.size() > 0) {
                List<HomeMainVO> modellist = new ArrayList<HomeMainVO>();
                HomeMainVO model;
                for (AHomeMain home : list) {
                    model = new HomeMainVO();
                    model.setType(home.getType());
                    model.setHomeId(home.getHomeId());
                    model.setClassId(home.getClassId());
                    model.setClassName(home.getClassName());
                    model.setPosition(home.getPosition());
                    model.setCategoryName(home.getCategoryName());
                    model.setLead(home.getLead());
                    model.setHomeImage(ImgDomain.GetFullImgUrl(home.getHomeImage()));
                    model.setBannerImage(ImgDomain.GetFullImgUrl(home.getBannerImage()));
                    model.setState(home.getState());
                    model.setCreateTime(home.getCreateTime());
                    modellist.add(model);
                }
                return new PageResult<HomeMainVO>(page.getTotalCount(), limit,
                        modellist);
            }
        }
        return null;
    }

    /**
     * The same toggle as upOpenCancel, for a home section: state 1 writes 0, and every other value
     * writes 1.
     */
    @Override
    public ReturnModel upOpenHome(int homeId, short state) {
        ReturnModel result = new ReturnModel();
        String hql = "update AHomeMain set state=";
        if (state == 1) {
            hql += "0";
        } else {
            hql += "1";
        }
        hql += " where homeId=?";
        baseDAO.executeHql(hql, homeId);
        result.setStatu(ReturnStatus.Success);
        return result;
    }

    @Override
    public PageResult<ProductModel> getAHomeMainProducts(int homeId, Limit limit) {
        // With cid 0 and type 0, the full method runs only the homeId query.
        return getAHomeMainProducts(homeId, 0, 0, limit);
    }

    /**
     * Pages the products of one section (homeId), or of every section with a given class and type
     * (cid), and caches each page. When both ids are positive, the homeId query runs last and its
     * page is the one kept. When neither is positive, no query runs.
     */
    @Override
    public PageResult<ProductModel> getAHomeMainProducts(int homeId, int cid,
                                                         int type, Limit limit) {
        // The key holds every input that changes the result. For example, homeId 5, cid 0, page 2
        // and size 20 give SecondaryPage_h_5_cid_0_index_2_size_20, and type 3 appends _type3. A
        // cached page is served until it expires, so saves and state changes appear here only
        // after that.
        String keyName = "SecondaryPage_h_" + homeId + "_cid_" + cid + "_index_"
                + limit.getPageId() + "_size_" + limit.getSize();
        if (type > 0) {
            keyName += "_type" + type;
        }
        PageResult<ProductModel> result = null;
        try {
            // An unchecked cast: whatever is stored under the key is taken to be a page of
            // ProductModel.
            result = (PageResult<ProductModel>) RedisUtil.getObject(keyName);
        } catch (Exception ex) {
            // cache read failure falls through to the database query
        }
        if (result == null) {
            String hql = null;
            PageResult<PProducts> page = new PageResult<>();
            if (cid > 0) {
                // Keeps products whose row belongs to a section of the given class and type,
                // ordered by the row's sort. The order by inside the subquery does not change the
                // outer order.
                hql = "select a from PProducts a,AHomeProducts b  where a.productId=b.productId and b.homeId in(select homeId from AHomeMain where classId=? and type=? order by position) and a.state=? order by b.sort ";
                page = baseDAO.findPageResult(hql, limit, cid, type,
                        Short.parseShort(ProductStatusEnum.Showing.toString()));
            }
            if (homeId > 0) {
                hql = "select a from PProducts a,AHomeProducts b where a.productId=b.productId and b.homeId=? and a.state=? order by b.sort";
                page = baseDAO.findPageResult(hql, limit, homeId,
                        Short.parseShort(ProductStatusEnum.Showing.toString()));
            }
            if (page != null) {
                List<PProducts> list = page.getList();
                if (list != null && list.size() > 0) {
                    List<ProductModel> proList = new ArrayList<>();
                    for (PProducts pro : list) {
                        ProductModel temp = new ProductModel();
                        temp.setProductId(pro.getProductId());
                        temp.setProductName(pro.getProductTitle());
                        temp.setProductPicture(ImgDomain.GetFullImgUrl(pro.getDefaultImg(), 24));
                        temp.setRetailPrice(pro.getDefaultPrice());
                        // Each product may cost up to three more lookups: this activity entry, the
                        // show-time check and the activity product.
                        ActProductInfo api = IPDao.get_ProductAct(pro
                                .getProductId());
                        if (api != null) {
                            AActProductsShowTime act = activityService
                                    .getAActProductsShowTime(pro.getProductId(),
                                            true);
                            // Activity price and stock are applied only when the product has both
                            // an activity entry and a show-time record.
                            if (act != null) {
                                AActShowProducts product = baseDAO.get(
                                        AActShowProducts.class, api.getProActId());
                                if (product != null) {
                                    temp.setActPrice(product.getPrice());
                                    temp.setStockCount(product.getStockCount());
                                }
                                long nowtime = System.currentTimeMillis();
                                long btime = api.getBeginTime().getTime();
                                long etime = api.getEndTime().getTime();
                                // ty is 1 only inside the activity window, with both ends
                                // included; for example, begin 10:00, end 12:00 and now 12:00 give
                                // 1. Outside the window ty keeps its default.
                                if (nowtime >= btime && nowtime <= etime) {
                                    temp.setTy(1);
                                }
                            }
                        }
                        // Without an original price, the display price is the default price times
                        // 1.5, formatted to two decimals and parsed back; for example, 10 gives
                        // 15.00, then 15.0. An original price, when present, is used instead.
                        double percent = 1.5;
                        double displayPrice = pro.getDefaultPrice() * percent;
                        DecimalFormat df = new DecimalFormat("#.00");
                        displayPrice = Double.parseDouble(df
                                .format(displayPrice));
                        temp.setDisplayPrice(pro.getOriginalPrice() == null ? displayPrice : pro.getOriginalPrice().doubleValue());
                        proList.add(temp);
                    }
                    result = new PageResult<ProductModel>(page.getTotalCount(),
                            limit, proList);
                    // Only non-empty pages are cached, for 30 * 60 in the unit RedisUtil takes, so
                    // an empty result is queried again on every call. This write is not inside a
                    // try, unlike the read, so a cache failure here reaches the caller.
                    RedisUtil.setObject(keyName, result, 30 * 60);
                }
            }
        }
        return result;
    }

    @Override
    public ADeals getADeals() {
        // Picks among open deals (state 1) whose date has already come, newest dealsDate first.
        // Deals dated in the future stay excluded until their date passes.
        String hql = "from ADeals where state=1 and dealsDate<=? order by dealsDate desc";

        return (ADeals) baseDAO.getNotUniqueResultByHql(hql, new Date());
    }

    /**
     * Returns the section's three best-selling Showing products through raw SQL: page 1 of size 3,
     * ordered by the assist table's TotalCount descending. The LEFT JOIN keeps products that have
     * no assist row, and their missing count becomes a saleCount of 0. Returns null when nothing
     * matches.
     */
    @Override
    public List<ProductModel> getHotMainProducts(int homeId) {
        PageResult<ShareProduct> page = baseDAO
                .queryPageResultBySql(
                        "select a.ProductID proID,a.ProductTitle proTitle,a.DefaultImg proImage,a.DefaultPrice price,a.OriginalPrice yprice,b.TotalCount saleCount from P_Products a LEFT JOIN P_ProductAssist b on a.ProductID=b.ProductID "
                                + " where  a.productId in(select ProductID from A_HomeProducts where homeId=?) and a.state=? ORDER BY b.TotalCount DESC",
                        ShareProduct.class, Limit.buildLimit(1, 3), homeId,
                        Short.parseShort(ProductStatusEnum.Showing.toString()));
        if (page != null) {
            List<ShareProduct> list = page.getList();
            if (list != null && list.size() > 0) {
                List<ProductModel> result = new ArrayList<>();
                for (ShareProduct pro : list) {
                    ProductModel temp = new ProductModel();
                    temp.setProductId(pro.getProID().longValue());
                    temp.setProductName(pro.getProTitle());
                    temp.setProductPicture(ImgDomain.GetFullImgUrl(pro.getProImage(), 24));
                    temp.setRetailPrice(pro.getPrice().doubleValue());
                    // The original price when set, else the price from the query; no 1.5
                    // multiplier is applied here.
                    temp.setDisplayPrice(pro.getYprice() == null ? pro
                            .getPrice().doubleValue() : pro.getYprice().doubleValue());
                    temp.setSaleCount(pro.getSaleCount() == null ? 0 : pro
                            .getSaleCount().intValue());
                    result.add(temp);
                }
                return result;
            }
        }
        return null;
    }
}
