/*
 * Implements the product-management data access. It looks up shelf rows, batch prices, shop
 * classes and attention records, builds the paged product lists for the management screens, and
 * writes shelf, state and message changes. Most lookups and updates are single HQL or SQL
 * statements, passed with positional or named parameters to query helpers inherited from BaseDAO.
 * getProducts builds native SQL text and its parameter map together, one optional filter at a
 * time, and for the sales-side on-shelf list it caches the total count through RedisUtil, keyed by
 * the query object. InsertShevleProduct saves a shelf row whose id becomes the id of its batch
 * price rows, which GetShevleBatchPriceByID, getMyBatchPrice and
 * deleteShevleProductByWeiidAndProductID later query or delete by.
 */
package com.ixnotia.dao.impl.product;

import com.ixnotia.bean.domain.DBrandSupplier;
import com.ixnotia.bean.domain.PAgentStock;
import com.ixnotia.bean.domain.PBrandShevle;
import com.ixnotia.bean.domain.PClassProducts;
import com.ixnotia.bean.domain.PProductAssist;
import com.ixnotia.bean.domain.PProductBatchPrice;
import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.PShelverCount;
import com.ixnotia.bean.domain.PShevleBatchPrice;
import com.ixnotia.bean.domain.PShopClass;
import com.ixnotia.bean.domain.UAttention;
import com.ixnotia.bean.domain.UChildrenUser;
import com.ixnotia.bean.domain.UMessage;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.dto.ProductDTO;
import com.ixnotia.bean.enums.ProductShelveStatu;
import com.ixnotia.bean.enums.ProductStatusEnum;
import com.ixnotia.bean.enums.ShelveType;
import com.ixnotia.bean.vo.ProductMgtVO;
import com.ixnotia.bean.vo.product.BatchPriceM;
import com.ixnotia.bean.vo.product.ShelveProduct;
import com.ixnotia.common.JsonUtil;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.product.IBasicProductMgtDAO;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.RedisUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Repository bean with no fields of its own; every method works through the session and query
 * helpers inherited from BaseDAO.
 */
@Repository
public class BasicProductMgtDAO extends BaseDAO implements IBasicProductMgtDAO {

    /**
     * Fetches the one stock row for a product and a shop; the positional parameters bind in order,
     * productId first and weiId second.
     */
    @Override
    public PAgentStock getPAgentStock(Long productId, Long weiId) {
        String hql = "from PAgentStock where productId = ? and weiId = ?";
        return (PAgentStock) super.getUniqueResultByHql(hql, productId, weiId);
    }

    /**
     * Picks one of seven SQL queries from the DTO's isPTZ flag and its status, appends filters for
     * the fields the DTO fills, and returns one page. A null DTO, a null status, or a status that
     * no branch handles returns the empty PageResult built first. getShopClassIds() is called
     * without a null check, so any DTO that reaches a branch must carry a non-null list, which may
     * be empty.
     */
    @Override
    public PageResult<ProductMgtVO> getProducts(ProductDTO dto, Limit limit) {
        PageResult<ProductMgtVO> result = new PageResult<>();
        if (null == dto ||
                null == dto.getStatus())
            return result;
        // In the isPTZ branch, the on-shelf and off-shelf list matches the class row's WeiID to
        // getSupWeiId() and the relation row's SubWeiId to getWeiId(), while the unlisted and
        // audit lists match ChildrenID. Outside it, getWeiId() is matched to the class row, the
        // supplier or the WeiID column, and the audit list also needs isPTH().
        if (dto.isPTZ()) {
            if (dto.getStatus() == ProductStatusEnum.Showing
                    || dto.getStatus() == ProductStatusEnum.Drop) {//上架商品(在售中/已下架)
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT a.PublishType publishType,a.ProductID productId," +
                        "a.defaultImg defaultImg,a.productTitle productTitle," +
                        "a.defaultPrice defaultPrice,a.bookPrice bookPrice," +
                        "a.defaultConmision defaultConmision,a.Count stockCount," +
                        "a.SID sid,b.ClassID classId,b.ID sjId,b.Type type," +
                        "a.brandId brandId,a.supplierWeiId supplierWeiId," +
                        "a.Tag tag,c.MinProxyPrice agentPrice,c.MinFloorPrice storePrice," +
                        "c.DefaultPrice factoryPrice,c.AdvicePrice advicePrice " +
                        "From P_Products a " +
                        "join P_ClassProducts b on a.ProductID=b.ProductID");
                Map<String, Object> p = new HashMap<>();
                // Filters are appended straight after the first join's ON text, so until the next
                // JOIN they become extra ON conditions of that inner join, which filter the same
                // as a WHERE clause would. Any filter on b must be added before the
                // P_ProductRelation join text below, or it attaches to the wrong join.
                sb.append(" and b.State = :state");
                // The shelf state comes from parsing the ProductShelveStatu constant's toString()
                // as a short; if that text is not a number, parseShort throws
                // NumberFormatException.
                if (dto.getStatus() == ProductStatusEnum.Showing) {//在售中
                    p.put("state", Short.parseShort(ProductShelveStatu.OnShelf.toString()));
                } else {//已下架
                    p.put("state", Short.parseShort(ProductShelveStatu.OffShelf.toString()));
                }
                if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                    sb.append(" and a.ProductTitle like :title");
                    p.put("title", "%" + dto.getTitle() + "%");
                }
                if (ObjectUtil.isNotEmpty(dto.getSupWeiId())) {
                    sb.append(" and b.WeiID = :supWeiId");
                    p.put("supWeiId", dto.getSupWeiId());
                }
                // A null or negative type skips the type filter. Otherwise the value is widened
                // into a list: ShelveType.Self's number matches types 1, 2 and 3, the value 6
                // matches 0 to 3, and any other value matches only itself. For example, a type of
                // 6 yields b.Type in (0,1,2,3).
                if (ObjectUtil.isNotEmpty(dto.getType()) && dto.getType() >= 0) {
                    sb.append(" and b.Type in (:type)");
                    List<Short> types = new ArrayList<>();
                    if (dto.getType() == ShelveType.Self.getNo()) {
                        types.add((short) 1);
                        types.add((short) 2);
                        types.add((short) 3);
                    } else if (dto.getType() == 6) {
                        types.add((short) 0);
                        types.add((short) 1);
                        types.add((short) 2);
                        types.add((short) 3);
                    } else {
                        types.add(dto.getType());
                    }
                    p.put("type", types);
                }
                // Shop class filtering applies only to a non-empty id list; an empty list keeps
                // all classes.
                if (dto.getShopClassIds().size() > 0) {
                    sb.append(" and b.ClassID in (:sids)");
                    p.put("sids", dto.getShopClassIds());
                }
                // This is an inner join, so only products with a relation row appear; the optional
                // SubWeiId condition becomes part of this join's ON clause.
                sb.append(" JOIN P_ProductRelation c ON a.ProductID = c.ProductID");
                if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                    sb.append(" and c.SubWeiId = :weiId");
                    p.put("weiId", dto.getWeiId());
                }
                // Every :name placed in sb needs a matching key in p, because the paging helper
                // receives the text and the map together.
                sb.append(" ORDER BY a.ProductID DESC");
                result = super.queryPageResultByMap(sb.toString(), ProductMgtVO.class, limit, p);
            } else if (dto.getStatus() == ProductStatusEnum.OutLine) {//未铺货商户列表
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT a.ProductID productId," +
                        "a.DefaultImg defaultImg,a.ProductTitle productTitle," +
                        "a.DefaultPrice defaultPrice,a.sid sid,a.WeiID supplierWeiId," +
                        "a.DefaultPrice factoryPrice,a.AdvicePrice advicePrice " +
                        "FROM P_ProductSup a WHERE a.State=0");
                Map<String, Object> p = new HashMap<>();
                if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                    sb.append(" and a.ChildrenID = :weiId");
                    p.put("weiId", dto.getWeiId());
                }
                if (dto.getShopClassIds().size() > 0) {
                    sb.append(" and a.SID in (:sids)");
                    p.put("sids", dto.getShopClassIds());
                }
                if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                    sb.append(" and a.ProductTitle like :title");
                    p.put("title", "%" + dto.getTitle() + "%");
                }
                sb.append(" order by a.UpdateTime desc");
                result = super.queryPageResultByMap(sb.toString(), ProductMgtVO.class, limit, p);
            } else if (dto.getStatus() == ProductStatusEnum.Audit) {//待审商品
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT temp.*,b.MinProxyPrice agentPrice," +
                        "b.MinFloorPrice storePrice FROM " +
                        "( SELECT a.ProductID productId,a.DefaultImg defaultImg," +
                        "a.ProductTitle productTitle,a.DefaultPrice defaultPrice," +
                        "a.sid sid,a.WeiID supplierWeiId," +
                        "a.Stock stockCount,a.State status," +
                        "a.Reason statusIntro,a.DefaultPrice factoryPrice," +
                        "a.AdvicePrice advicePrice " +
                        "FROM P_ProductSup a where a.State in(1,2)");
                Map<String, Object> p = new HashMap<>();
                if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                    sb.append(" and a.ChildrenID = :weiId");
                    p.put("weiId", dto.getWeiId());
                }
                if (dto.getShopClassIds().size() > 0) {
                    sb.append(" and a.SID in (:sids)");
                    p.put("sids", dto.getShopClassIds());
                }
                if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                    sb.append(" and a.ProductTitle like :title");
                    p.put("title", "%" + dto.getTitle() + "%");
                }
                // The filters above land in the inner SELECT's WHERE clause, so this closing text
                // with the join must be appended last.
                sb.append(" order by a.UpdateTime desc) temp left JOIN " +
                        "P_ProductRelation b ON temp.productId = b.SubProductID");
                result = super.queryPageResultByMap(sb.toString(), ProductMgtVO.class, limit, p);
            }
        } else {
            // Sales-side on-shelf and off-shelf list. Unlike the isPTZ version, it also selects
            // OriginalPrice and matches the class row's WeiID to getWeiId().
            if (dto.getStatus() == ProductStatusEnum.Showing
                    || dto.getStatus() == ProductStatusEnum.Drop) {//上架商品(在售中/已下架)
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT a.PublishType publishType,a.ProductID productId," +
                        "a.defaultImg defaultImg,a.productTitle productTitle," +
                        "a.OriginalPrice originalPrice," +
                        "a.defaultPrice defaultPrice,a.bookPrice bookPrice," +
                        "a.defaultConmision defaultConmision,a.Count stockCount," +
                        "a.SID sid,b.ClassID classId,b.ID sjId,b.Type type," +
                        "a.brandId brandId,a.supplierWeiId supplierWeiId," +
                        "a.Tag tag,c.MinProxyPrice agentPrice,c.MinFloorPrice storePrice," +
                        "c.DefaultPrice factoryPrice,c.AdvicePrice advicePrice " +
                        "From P_Products a " +
                        "join P_ClassProducts b on a.ProductID=b.ProductID");
                Map<String, Object> p = new HashMap<>();
                sb.append(" and b.State = :state");
                if (dto.getStatus() == ProductStatusEnum.Showing) {//在售中
                    p.put("state", Short.parseShort(ProductShelveStatu.OnShelf.toString()));
                } else {//已下架
                    p.put("state", Short.parseShort(ProductShelveStatu.OffShelf.toString()));
                }
                if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                    sb.append(" and a.ProductTitle like :title");
                    p.put("title", "%" + dto.getTitle() + "%");
                }
                if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                    sb.append(" and b.WeiID = :weiId");
                    p.put("weiId", dto.getWeiId());
                }
                // Same type widening as in the isPTZ list: Self's number gives 1 to 3, 6 gives 0
                // to 3, and any other non-negative value gives itself.
                if (ObjectUtil.isNotEmpty(dto.getType()) && dto.getType() >= 0) {
                    sb.append(" and b.Type in (:type)");
                    List<Short> types = new ArrayList<>();
                    if (dto.getType() == ShelveType.Self.getNo()) {
                        types.add((short) 1);
                        types.add((short) 2);
                        types.add((short) 3);
                    } else if (dto.getType() == 6) {
                        types.add((short) 0);
                        types.add((short) 1);
                        types.add((short) 2);
                        types.add((short) 3);
                    } else {
                        types.add(dto.getType());
                    }
                    p.put("type", types);
                }
                if (dto.getShopClassIds().size() > 0) {
                    sb.append(" and b.ClassID in (:sids)");
                    p.put("sids", dto.getShopClassIds());
                }
                // An empty sub-shop id or the value "-1" means no sub-shop filter, and the
                // relation table is then left-joined so products without a relation row are still
                // listed. Any other value uses an inner join that keeps only products related to
                // that sub-shop.
                if (ObjectUtil.isNotEmpty(dto.getSubWeiId()) && !dto.getSubWeiId().equals("-1")) {//销售端商品列表按分管微店id筛选
                    sb.append(" JOIN P_ProductRelation c ON a.ProductID = c.ProductID " +
                            "and c.SubWeiId = :subWeiId");
                    p.put("subWeiId", dto.getSubWeiId());
                } else {
                    sb.append(" LEFT JOIN P_ProductRelation c ON a.ProductID = c.ProductID");
                }
                sb.append(" ORDER BY a.ProductID DESC");
                Integer totalCount = 0;
                // 总数按查询条件缓存
                String countKey = ProductMgtVO.class + JsonUtil.objectToJson(dto);
                // The cache key is the class's string form plus the DTO as JSON. The paging Limit
                // is not part of the key, so every page of the same filter set shares one total. A
                // stored total is used as it is, without running the count query.
                String keynum = RedisUtil.getString(countKey);
                // A missing or empty cached value falls through to the count query; a non-numeric
                // one makes parseInt throw NumberFormatException.
                if (!ObjectUtil.isEmpty(keynum)) {
                    totalCount = Integer.parseInt(keynum);
                } else {
                    // This count query must apply the same title, state, shop, type, class and
                    // sales sub-shop filters as the page query in sb. If a filter is added there
                    // but not here, the cached total and the returned rows disagree.
                    StringBuilder totalSql = new StringBuilder();
                    // The count runs IN subqueries over P_Products instead of joins, so each
                    // product row is counted once, however many matching class or relation rows it
                    // has.
                    totalSql.append("select count(1) from P_Products a where 1=1");
                    Map<String, Object> params = new HashMap<>();
                    if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                        totalSql.append(" and a.ProductTitle like :title");
                        params.put("title", "%" + dto.getTitle() + "%");
                    }
                    // Class-row conditions go inside this subquery, which is closed by the ")"
                    // appended after the class filter.
                    totalSql.append(" and a.ProductID in ( select ProductID from P_ClassProducts b where 1=1");
                    totalSql.append(" and b.State = :state");
                    if (dto.getStatus() == ProductStatusEnum.Showing) {//在售中
                        params.put("state", Short.parseShort(ProductShelveStatu.OnShelf.toString()));
                    } else {//已下架
                        params.put("state", Short.parseShort(ProductShelveStatu.OffShelf.toString()));
                    }
                    if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                        totalSql.append(" and b.WeiID = :weiId");
                        params.put("weiId", dto.getWeiId());
                    }
                    if (ObjectUtil.isNotEmpty(dto.getType()) && dto.getType() >= 0) {
                        totalSql.append(" and b.Type in (:type)");
                        List<Short> types = new ArrayList<>();
                        if (dto.getType() == ShelveType.Self.getNo()) {
                            types.add((short) 1);
                            types.add((short) 2);
                            types.add((short) 3);
                        } else if (dto.getType() == 6) {
                            types.add((short) 0);
                            types.add((short) 1);
                            types.add((short) 2);
                            types.add((short) 3);
                        } else {
                            types.add(dto.getType());
                        }
                        params.put("type", types);
                    }
                    if (dto.getShopClassIds().size() > 0) {
                        totalSql.append(" and b.ClassID in (:sids)");
                        params.put("sids", dto.getShopClassIds());
                    }
                    totalSql.append(")");
                    // Same "-1" rule as the page query; here the sub-shop condition becomes a
                    // second IN subquery on P_ProductRelation.
                    if (ObjectUtil.isNotEmpty(dto.getSubWeiId()) && !dto.getSubWeiId().equals("-1")) {
                        totalSql.append(" and a.ProductID in (select ProductID from P_ProductRelation where SubWeiId = :subWeiId)");
                        params.put("subWeiId", dto.getSubWeiId());
                    }
                    // The count is cast to int and then stored as a string with 300 as the expiry
                    // argument, so later calls with an identical DTO reuse it until that entry
                    // expires.
                    totalCount = (int) super.countBySqlMap(totalSql.toString(), params);
                    RedisUtil.setString(countKey, totalCount.toString(), 300);
                }
                // Pages the query with a total already known, taken from the cache or from the
                // count above, and binds the parameter map p.
                result = super.queryPageResultByMapWithCount(sb.toString(), ProductMgtVO.class, limit, totalCount, p);
            } else if (dto.getStatus() == ProductStatusEnum.OutLine) {//未铺货商品
                StringBuilder sb = new StringBuilder();
                // Filters go into the inner SELECT over P_Products. Its result, aliased a, is
                // left-joined to P_ProductRelation, so products without a relation row show null
                // relation prices.
                sb.append("SELECT a.PublishType publishType,a.ProductID productId," +
                        "a.defaultImg defaultImg,a.productTitle productTitle," +
                        "a.defaultPrice defaultPrice,a.bookPrice bookPrice," +
                        "a.defaultConmision defaultConmision,a.sid sid," +
                        "a.brandId brandId,a.supplierWeiId supplierWeiId," +
                        "a.Count stockCount,b.MinProxyPrice agentPrice," +
                        "b.MinFloorPrice storePrice,b.DefaultPrice factoryPrice," +
                        "b.AdvicePrice advicePrice,a.OriginalPrice originalPrice " +
                        "from (SELECT ProductID,defaultImg,productTitle,defaultPrice," +
                        "bookPrice,defaultConmision,sid," +
                        "brandId,supplierWeiId,Count,OriginalPrice,PublishType FROM P_Products " +
                        "where 1=1");
                Map<String, Object> p = new HashMap<>();
                // Unlike the other branches, State here is the status enum's own toString() parsed
                // as a short, so OutLine's text must be numeric.
                sb.append(" and State = :state");
                p.put("state", Short.parseShort(dto.getStatus().toString()));
                if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                    sb.append(" and SupplierWeiID = :weiId");
                    p.put("weiId", dto.getWeiId());
                }
                if (dto.getShopClassIds().size() > 0) {
                    sb.append(" and SID in (:sids)");
                    p.put("sids", dto.getShopClassIds());
                }
                if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                    sb.append(" and ProductTitle like :title");
                    p.put("title", "%" + dto.getTitle() + "%");
                }
                sb.append(" order by updateTime desc) a " +
                        "LEFT JOIN P_ProductRelation b ON a.ProductID = b.ProductID");
                result = super.queryPageResultByMap(sb.toString(), ProductMgtVO.class, limit, p);
            } else if (dto.getStatus() == ProductStatusEnum.Audit && dto.isPTH()) {//待审商品
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT temp.*,b.MinProxyPrice agentPrice," +
                        "b.MinFloorPrice storePrice FROM" +
                        "(SELECT a.ProductID productId,a.DefaultImg defaultImg," +
                        "a.ProductTitle productTitle,a.DefaultPrice defaultPrice," +
                        "a.sid sid,a.WeiID supplierWeiId," +
                        "a.Stock stockCount,a.State status," +
                        "a.Reason statusIntro,a.DefaultPrice factoryPrice," +
                        "a.AdvicePrice advicePrice " +
                        "FROM P_ProductSup a where a.State in(1,2)");
                Map<String, Object> p = new HashMap<>();
                if (ObjectUtil.isNotEmpty(dto.getWeiId())) {
                    // Pending items here are matched on their WeiID column, whereas the isPTZ
                    // audit list matches ChildrenID.
                    sb.append(" and a.WeiID = :weiId");
                    p.put("weiId", dto.getWeiId());
                }
                if (dto.getShopClassIds().size() > 0) {
                    sb.append(" and a.SID in (:sids)");
                    p.put("sids", dto.getShopClassIds());
                }
                if (ObjectUtil.isNotEmpty(dto.getTitle())) {
                    sb.append(" and a.ProductTitle like :title");
                    p.put("title", "%" + dto.getTitle() + "%");
                }
                sb.append(" order by a.UpdateTime desc) temp left JOIN " +
                        "P_ProductRelation b ON temp.productId = b.SubProductID");
                result = super.queryPageResultByMap(sb.toString(), ProductMgtVO.class, limit, p);
            }
        }
        return result;
    }

    /**
     * Returns the highest sort value among one shop's class rows in one class. The bindings follow
     * the SQL order, weiId first and shopClassId second, and SQL max yields null when no row
     * matches.
     */
    @Override
    public Short getMaxSort(Integer shopClassId, Long weiId) {
        String sql = "select max(PP.sort) from P_ClassProducts PP where PP.WeiID = ? and PP.ClassID = ? ";
        return (Short) super.getUniqueSQLResult(sql, weiId, shopClassId);
    }

    /**
     * Loads the class rows of one shop for a list of product ids, with the ids bound as a named IN
     * list.
     */
    @Override
    public List<PClassProducts> getClassProducts(List<Long> ids, Long weiId) {
        String hql = "from PClassProducts where weiId = :weiId and productId in(:productIds)";
        Map<String, Object> params = new HashMap<>();
        params.put("weiId", weiId);
        params.put("productIds", ids);
        return super.findByMap(hql, params);
    }

    /**
     * Returns the class rows for one product that belong to every shop except weiId.
     */
    @Override
    public List<PClassProducts> getClassProducts_other(Long productId, Long weiId) {
        String hql = "from PClassProducts where productId =:productId and weiId <> :weiId";
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("weiId", weiId);
        return super.findByMap(hql, params);
    }

    /**
     * Loads products by id, keeping only those whose supplier is weiId.
     */
    @Override
    public List<PProducts> getPProducts(List<Long> ids, Long weiId) {
        String hql = "from PProducts where supplierWeiId = :weiId and productId in(:productIds)";
        Map<String, Object> params = new HashMap<>();
        params.put("weiId", weiId);
        params.put("productIds", ids);
        return super.findByMap(hql, params);
    }

    /**
     * When statu equals the parsed OnShelf value, only a row with state 1 is returned; any other
     * statu returns the row whatever its state. A null statu throws NullPointerException at
     * equals.
     */
    @Override
    public PClassProducts GetShelveProductByWeiid(Long weiid, Long productid, Short statu) {
        if (statu.equals(Short.parseShort(ProductShelveStatu.OnShelf.toString()))) {
            String hql = " from PClassProducts p where p.weiId=? and p.productId=? and p.state=1";
            Object[] b = new Object[2];
            b[0] = weiid;
            b[1] = productid;
            return (PClassProducts) super.getUniqueResultByHql(hql, b);
        } else {
            String hql = " from PClassProducts p where p.weiId=? and p.productId=?";
            Object[] b = new Object[2];
            b[0] = weiid;
            b[1] = productid;
            return (PClassProducts) getUniqueResultByHql(hql, b);
        }
    }

    /**
     * Looks up a status-1 attention row from attener to attento, with attener bound first.
     */
    @Override
    public UAttention getattentionModle(Long attener, Long attento) {
        String hql = " from UAttention p where p.attentioner=? and p.attTo=? and p.status=1";
        Object[] b = new Object[2];
        b[0] = attener;
        b[1] = attento;
        return (UAttention) getUniqueResultByHql(hql, b);
    }

    /**
     * Returns the first class with this sid and state 1, or null when none match.
     */
    @Override
    public PShopClass getShopClassByid(Integer sid) {
        String hql = " from PShopClass p where p.sid=? and p.state=1";
        List<PShopClass> list = find(hql, sid);
        if (list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Lists the active child classes of parentId in sort order.
     */
    @Override
    public List<PShopClass> getSubShopClassByid(Integer parentId) {
        String hql = " from PShopClass p where p.state=1 and paretId=? order by sort";
        return find(hql, parentId);
    }

    /**
     * PShevleBatchPrice's id column holds the shelf row id, as InsertShevleProduct writes it, so
     * this returns all batch prices of one shelf row, highest price first.
     */
    @Override
    public List<PShevleBatchPrice> GetShevleBatchPriceByID(Long shelveID) {
        String hql = " from PShevleBatchPrice p where p.id=? order by p.price desc";
        Object[] b = new Object[1];
        b[0] = shelveID;
        return (List<PShevleBatchPrice>) find(hql, b);
    }

    /**
     * Lists a product's batch prices by the pirce property, highest first; getBatchPrice returns
     * the same rows in ascending order.
     */
    @Override
    public List<PProductBatchPrice> GetBatchPriceByID(Long productid) {
        String hql = " from PProductBatchPrice p where p.productId=? order by p.pirce desc";
        Object[] b = new Object[1];
        b[0] = productid;
        return find(hql, b);
    }

    /**
     * Same match as GetShelveProductByWeiid without any state condition; it takes the first row of
     * the found list and returns null when the list is empty.
     */
    @Override
    public PClassProducts getShevleProductByWeiidAndProductID(Long weiid, Long productid) {
        String hql = " from PClassProducts p where p.weiId = ? and p.productId=?";
        Object[] b = new Object[2];
        b[0] = weiid;
        b[1] = productid;
        List<PClassProducts> list = find(hql, b);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Ascending-price counterpart of GetBatchPriceByID, using a named parameter.
     */
    @Override
    public List<PProductBatchPrice> getBatchPrice(Long productId) {
        String hql = "from PProductBatchPrice where productId =:productId order by pirce";
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        return super.findByMap(hql, params);
    }

    /**
     * Ascending-price counterpart of GetShevleBatchPriceByID; sjId is the shelf row id stored in
     * each batch price's id.
     */
    @Override
    public List<PShevleBatchPrice> getMyBatchPrice(Long sjId) {
        String hql = "from PShevleBatchPrice where id =:sjId order by price";
        Map<String, Object> params = new HashMap<>();
        params.put("sjId", sjId);
        return super.findByMap(hql, params);
    }

    /**
     * Lists the child users of parentId that have state 1 and type 2.
     */
    @Override
    public List<UChildrenUser> getChildSupplyer(Long parentId) {
        String hql = "from UChildrenUser where state=1 and type=2 and parentId = ?";
        return super.find(hql, parentId);
    }

    /**
     * Deletes every batch price row whose id is batchid; the statement matches on batchid alone.
     */
    @Override
    public void deleteShevleProductByWeiidAndProductID(Long weiid, Long productid, Long batchid) {
        String hql0 = "delete from PShevleBatchPrice p where p.id=?";
        Object[] b0 = new Object[1];
        b0[0] = batchid;
        executeHql(hql0, b0);
    }

    /**
     * Gives the shop the next number from the PShelverCount row: the new sort is count + 1, and
     * the counter then advances. For example, a stored count of 41 gives the shop 42 and leaves
     * the counter at 42. A missing counter row starts from 0 and is created by saveOrUpdate. The
     * method returns the row found before the change, which is null when a new UUserAssist was
     * saved.
     */
    @Override
    public UUserAssist updateUserAssist(Long weiid) {
        String hql = " from UUserAssist p where p.weiId=?";
        Object[] b = new Object[1];
        b[0] = weiid;
        UUserAssist userassit = (UUserAssist) getUniqueResultByHql(hql, b);
        hql = " from PShelverCount";
        // The query has no condition, so it expects the counter table to hold at most one row.
        PShelverCount psc = (PShelverCount) getUniqueResultByHql(hql, null);
        if (psc == null) {
            psc = new PShelverCount();
            psc.setCount(0L);
        }
        if (userassit == null) {
            UUserAssist ua = new UUserAssist();
            ua.setWeiId(weiid);
            ua.setWeiIdSort(psc.getCount() + 1);
            save(ua);
        } else {
            userassit.setWeiId(weiid);
            userassit.setWeiIdSort(psc.getCount() + 1);
            update(userassit);
        }
        psc.setCount(psc.getCount() + 1);
        saveOrUpdate(psc);
        return userassit;
    }

    /**
     * Copies the shelf request onto classproduct as an on-shelf row with sort -1, saves or updates
     * it, and adds its batch prices. When the shelving shop is not the supplier, it also sends the
     * supplier a message and counts the shelf on the product. It returns the number of
     * UAttentioned rows whose attTo is WeiID. WeiID must not be null, since equals is called on
     * it.
     */
    @Override
    public Long InsertShevleProduct(PClassProducts classproduct, ShelveProduct sproduct, Long WeiID, Long WeiIDsort) {
        classproduct.setProductId(sproduct.getProductID());
        classproduct.setClassId(sproduct.getClassID());
        classproduct.setIsSendMyself(sproduct.getIsSendMyself());
        classproduct.setSort((short) -1);
        classproduct.setReason(sproduct.getShevleDes());
        classproduct.setState(Short.parseShort(ProductShelveStatu.OnShelf.toString()));
        classproduct.setCreateTime(new Date());
        classproduct.setWeiId(WeiID);
        classproduct.setSupplierweiId(sproduct.getSupplierWeiid());
        classproduct.setShelvweiId(sproduct.getShelveWeiid());
        classproduct.setSendweiId(sproduct.getSendWeiid());
        classproduct.setWeiIdsort(WeiIDsort);
        classproduct.setType(sproduct.getType());
        boolean falg = false;
        Long pcpid = (long) 0;
        // A null or zero id means a new row: save returns its generated id, and falg records that
        // the row is new. Otherwise the existing id is kept.
        if (classproduct.getId() != null && !classproduct.getId().equals(0L)) {
            update(classproduct);
            pcpid = classproduct.getId();
        } else {
            pcpid = (Long) save(classproduct);
            falg = true;
        }
        // Each batch entry becomes a new PShevleBatchPrice carrying the shelf row's id; rows
        // already stored under that id are left in place.
        List<BatchPriceM> batchList = sproduct.getBatchList();
        if (batchList != null && batchList.size() > 0) {
            for (BatchPriceM bpm : batchList) {
                PShevleBatchPrice batchprice = new PShevleBatchPrice();
                batchprice.setWeiIdsort(WeiIDsort);
                batchprice.setId(pcpid);
                batchprice.setCount(bpm.getCount());
                batchprice.setPrice(bpm.getPrice());
                save(batchprice);
            }
        }
        // When the supplier shelves its own product, no message is sent and the product's shelf
        // count stays unchanged.
        if (!WeiID.equals(sproduct.getSupplierWeiid())) {
            UMessage m = new UMessage();
            m.setWeiId(WeiID);
            m.setToWeiId(sproduct.getSupplierWeiid());
            // The seller row for WeiID supplies the name in the message text; a missing row makes
            // getWeiName() throw NullPointerException.
            UWeiSeller w = get(UWeiSeller.class, WeiID);
            m.setMessage(w.getWeiName() + "上架了您的产品！");
            m.setType((short) 8);// 上架商品
            m.setState((short) 1);
            m.setKeyValue(sproduct.getProductID());
            m.setCreateTime(new Date());
            save(m);
            PProductAssist pAssist = get(PProductAssist.class, sproduct.getProductID());
            if (pAssist != null) {
                // The count goes up by one only for a new shelf row whose count is already set. An
                // update of an existing row keeps a set count; a count not yet set becomes 1.
                if (pAssist.getShelvesCount() != null && falg) {
                    pAssist.setShelvesCount(pAssist.getShelvesCount() + 1);
                } else if (pAssist.getShelvesCount() == null) {
                    pAssist.setShelvesCount(1);
                }
            } else {
                // A product without an assist row gets one with the supplier and a count of 1,
                // saved by the saveOrUpdate below.
                pAssist = new PProductAssist();
                pAssist.setProductId(sproduct.getProductID());
                pAssist.setSupplierId(sproduct.getSupplierWeiid());
                pAssist.setShelvesCount(1);
            }
            saveOrUpdate(pAssist);
        }

        // The value returned is this count of UAttentioned rows, not the shelf row id held in
        // pcpid.
        String hql = "select count(*) from UAttentioned p where p.attTo=?";
        Object[] b = new Object[1];
        b[0] = WeiID;
        Long count = count(hql, b);
        return count;
    }

    /**
     * Returns null, not an empty list, when weiid is null. The class filter applies only to a
     * positive shopClassId and the state filter only to a non-null state, so a class id of 0 with
     * a null state lists all of the shop's class rows.
     */
    @Override
    public List<PClassProducts> getPClassProducts(Long weiid, Long shopClassId, Short state) {
        if (weiid == null)
            return null;
        StringBuilder sb = new StringBuilder();
        Map<String, Object> map = new HashMap<>();
        sb.append("from PClassProducts p where p.weiId=:weiid");
        map.put("weiid", weiid);
        if (shopClassId != null && shopClassId > 0) {
            sb.append(" and p.classId=:shopClassId ");
            map.put("shopClassId", shopClassId);
        }
        if (state != null) {
            sb.append(" and p.state=:state ");
            map.put("state", state);
        }
        return findByMap(sb.toString(), map);
    }

    /**
     * 根据商品id下架商品，并根据参数决定是否删除、下架商品
     */
    @Override
    public void UP_PClassProductsByProIds(Long weiid, Long[] productIdS, Short state, boolean isDelete) {
        // A null shop, a null array or an empty array returns without running any statement.
        if (weiid == null || productIdS == null || productIdS.length <= 0)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("proIds", productIdS);
        map.put("weiid", weiid);
        String hql = "";
        // Deletion ignores state; only the update binds it, as :states.
        if (isDelete) {
            hql = " delete from PClassProducts p  where p.weiId=:weiid and p.productId in (:proIds)";
        } else {
            hql = " update PClassProducts p set p.state=:states  where p.weiId=:weiid and p.productId in (:proIds)";
            map.put("states", state);
        }
        executeHqlByMap(hql, map);
    }

    /**
     * 根据商品id下架商品
     */
    @Override
    public void UP_PClassProductsByProId(Long weiid, Long productId, Short state, boolean isDelete) {
        // Single-product form of UP_PClassProductsByProIds; a product id of zero or less also
        // returns without running anything.
        if (weiid == null || productId == null || productId <= 0)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("proId", productId);
        map.put("weiid", weiid);
        String hql = "";
        if (isDelete) {
            hql = " delete from PClassProducts p  where p.weiId=:weiid and p.productId = :proId";
        } else {
            hql = " update PClassProducts p set p.state=:states where p.weiId=:weiid and p.productId = :proId";
            map.put("states", state);
        }
        executeHqlByMap(hql, map);
    }

    /**
     * 根据微店Uid，商品ids上下架供应商商品
     */
    @Override
    public void UP_ProductByProductIDS(Long weiid, Long[] productIdS, Short state) {
        // Changes the state only of products whose supplier is weiid; ids in the array that belong
        // to other suppliers keep their state.
        if (weiid == null || productIdS == null || productIdS.length <= 0)
            return;
        Map<String, Object> map = new HashMap<>();
        String hql = " update PProducts p set p.state=:states  where p.supplierWeiId=:weiid and p.productId in (:proIds)";
        map.put("proIds", productIdS);
        map.put("weiid", weiid);
        map.put("states", state);
        executeHqlByMap(hql, map);
    }

    /**
     * 根据微店Uid，商品ids上下架代销商商品
     */
    @SuppressWarnings("unused")
    @Override
    public void UP_ProductSubByProductIDS(String weiid, Long[] productIdS, Short state) {
        // Matches pending items by ChildrenID, bound from the String weiid.
        if (weiid == null || productIdS == null || productIdS.length <= 0)
            return;
        Map<String, Object> map = new HashMap<>();
        String hql = " update PProductSup p set p.state=:states  where p.childrenID=:weiid and p.productId in (:proIds)";
        map.put("proIds", productIdS);
        map.put("weiid", weiid);
        map.put("states", state);
        executeHqlByMap(hql, map);
    }

    /**
     * 根据商品ids上下架代销商商品
     */
    @SuppressWarnings("unused")
    @Override
    public void UP_SubProductByProductIDS(String weiid, Long[] productIdS, Short state) {
        // Matches on product ids alone, so every PProductSup row with one of these ids gets the
        // new state, whatever its shop.
        if (productIdS == null || productIdS.length <= 0)
            return;
        Map<String, Object> map = new HashMap<>();
        String hql = " update PProductSup p set p.state=:state  where p.productId in (:proIds)";
        map.put("proIds", productIdS);
        map.put("state", state);
        executeHqlByMap(hql, map);
    }

    /**
     * 根据微店Uid，商品id上下架供应商商品
     */
    @SuppressWarnings("unused")
    @Override
    public void UP_ProductByProductID(Long weiid, Long productId, Short state) {
        // After the product update, if the shop also has a DBrandSupplier row, its PBrandShevle
        // row for this product gets the same value in type. Without a supplier row or a brand
        // shelf row, only the product changes.
        if (weiid == null || productId == null || productId <= 0)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("proId", productId);
        map.put("weiid", weiid);
        map.put("states", state);
        String hql = " update PProducts p set p.state=:states  where p.supplierWeiId=:weiid and p.productId = :proId";
        executeHqlByMap(hql, map);
        DBrandSupplier supplier = get(DBrandSupplier.class, weiid);
        if (supplier != null) {
            hql = "from PBrandShevle p where p.productId=? and p.supplyerId=? ";
            // Fetched with getNotUniqueResultByHql; the positional order is productId first and
            // weiid second.
            PBrandShevle bra = (PBrandShevle) getNotUniqueResultByHql(hql, productId, weiid);
            if (bra != null) {
                bra.setType(state);
                update(bra);
            }
        }
    }

    /**
     * 删除用户消息
     *
     * @param proIds 商品id
     */
    @Override
    public boolean UP_UOwnerMessagesDelByProIds(Long[] proIds, Long weiid) {
        // Deletes this shop's owner messages whose keyValue is one of the product ids, and returns
        // true however many rows the delete removed.
        String hqlString = "delete from  UOwnerMessage m  where  m.weiId=:weiid and m.keyValue in(:productids) ";
        Map<String, Object> map = new HashMap<>();
        map.put("weiid", weiid);
        map.put("productids", proIds);
        executeHqlByMap(hqlString, map);
        return true;
    }

    /**
     * 获取产品的轮播图片
     */
    @Override
    public List<String> getPictureImg(Long productId) {
        // A null or non-positive id returns null rather than an empty list.
        if (productId == null || productId <= 0)
            return null;
        List<String> imglist = super.find("select imgPath from PProductImg where productId=?", productId);
        PProducts products = super.get(PProducts.class,
                productId);
        // The product's default image is appended after the PProductImg paths, so it comes last. A
        // missing product or an empty default image leaves the list as found, which may be null.
        if (products != null && !ObjectUtil.isEmpty(products.getDefaultImg())) {
            if (imglist != null) {
                imglist.add(products.getDefaultImg());
            } else {
                imglist = new ArrayList<>();
                imglist.add(products.getDefaultImg());
            }
        }
        return imglist;
    }

}
