/*
 * Spring data-access object that reads and writes the order side of the platform through the
 * BaseDAO helpers: supplier orders, product orders, pay orders and their logs, order-flow tracking
 * rows, trading details, refunds and push messages. Most finders build an HQL string clause by
 * clause and add a named parameter to a map for each optional filter. The paged results come from
 * findPageResultByMap. getSupplyBookOrderlistResult hands most states to
 * find_SellerOSupplyerOrder, which maps an order-type code to a set of type values through
 * getOrderTypes. Pay orders are created by insertPayOrder with a number from GenerateOrder.
 * get_OPayOrderLog and get_OPayOrderLastOne follow the pay-order log to the newest payment for the
 * same supply orders, and removeOrderlock clears the Redis keys tied to a payment.
 */
package com.ixnotia.dao.impl.order;

import com.ixnotia.bean.domain.OBookAssist;
import com.ixnotia.bean.domain.OOrderFlow;
import com.ixnotia.bean.domain.OPayOrder;
import com.ixnotia.bean.domain.OPayOrderLog;
import com.ixnotia.bean.domain.OProductOrder;
import com.ixnotia.bean.domain.OSupplyerOrder;
import com.ixnotia.bean.domain.TOrderBackTotal;
import com.ixnotia.bean.domain.UCustomerAddr;
import com.ixnotia.bean.domain.UPlatformServiceOrder;
import com.ixnotia.bean.domain.UPushMessage;
import com.ixnotia.bean.domain.URepayLog;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.domain.UVerifier;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.BookAssistChangePriceType;
import com.ixnotia.bean.enums.OrderStatusEnum;
import com.ixnotia.bean.enums.OrderTypeEnum;
import com.ixnotia.bean.enums.PushMessageType;
import com.ixnotia.bean.enums.ReFundStatusEnum;
import com.ixnotia.bean.enums.SupplyBookOrderTypeEnum;
import com.ixnotia.bean.enums.SupplyChannelTypeEnum;
import com.ixnotia.bean.enums.SupplyOrderType;
import com.ixnotia.bean.enums.AmountStatusEnum;
import com.ixnotia.bean.enums.AmountTypeEnum;
import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.order.ParamOrderSearch;
import com.ixnotia.bean.vo.order.SupplyBookOrderParam;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.common.SendPushMessage;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.order.IBasicOrdersDao;
import com.ixnotia.service.IBaseCommonService;
import com.ixnotia.util.DateUtils;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.ParseHelper;
import com.ixnotia.util.RedisUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Repository bean whose persistence calls all go through the inherited BaseDAO methods (save, get,
 * update, find, findByMap, findPageResultByMap, executeHql).
 */
@Repository
public class BasicOrdersDaoImpl extends BaseDAO implements IBasicOrdersDao {
	/**
	 * Used only by UP_supplyOrder, to send and store the rejection push message.
	 */
	@Autowired
	private IBaseCommonService baseCommonService;
	/**
	 * Only the catch block in getSupplyBookOrderlistResult writes to this logger.
	 */
	private Log logger = LogFactory.getLog(this.getClass());

	/**
	 * 查询开通管理员的微商
	 */
	public List<UVerifier> find_UVerifierList(List<Long> verifierIds) {
		// A null or empty id list returns null rather than an empty list, so callers must
		// null-check the result.
		if (verifierIds != null && verifierIds.size() > 0) {
			// Copies the ids into an array so they can be bound to the IN (:weiId) parameter.
			Long[] list = new Long[verifierIds.size()];
			int i = 0;
			for (Long verifierId : verifierIds) {
				list[i] = verifierId;
				i++;
			}
			String hql = " from UVerifier where weiId in (:weiId)";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("weiId", list);
			return super.findByMap(hql, map);
		}
		return null;
	}

	public PageResult<UPlatformServiceOrder> findServiceFeeList(Long weiId, String yearTimeStr, String monthTimeStr,
			String isPayReward, Limit limit) {
		// dateStr stays empty when the year is empty, and then no time window is added to the
		// query.
		String dateStr = "";
		if (!"".equals(yearTimeStr)) {
			dateStr = yearTimeStr;
			if (!"".equals(monthTimeStr)) {
				// A year Y and month "3" give "Y-3-01", the first day of that month.
				dateStr += "-" + monthTimeStr + "-01";
			} else {
				// A year alone gives the first day of that year, so the window spans the whole
				// year.
				dateStr += "-01-01";
			}
		}
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder();
		hql.append(" from UPlatformServiceOrder o where  o.sellerWeiid=:weiId ");
		map.put("weiId", weiId);
		if (!"".equals(dateStr)) {
			Date date = DateUtils.parseDate(dateStr);
			Calendar cals = Calendar.getInstance();
			cals.setTime(date);
			if (!"".equals(monthTimeStr)) {
				// Calendar.roll changes the month without carrying into the year, so December
				// rolls back to January of the same year. For month "12" the extra year roll below
				// turns Y-01-01 into (Y+1)-01-01, the correct end of the window.
				cals.roll(Calendar.MONTH, 1);
				if ("12".equals(monthTimeStr)) {
					cals.roll(Calendar.YEAR, 1);
				}
			} else {
				// Year-only window: the end bound is the same day one year later.
				cals.roll(Calendar.YEAR, 1);
			}
			// The lower bound is exclusive and the upper bound is inclusive, so a row created at
			// exactly the first instant of the period falls into the previous window.
			hql.append(" and o.createTime>:begindate ");
			map.put("begindate", date);
			hql.append(" and o.createTime<=:enddate ");
			map.put("enddate", cals.getTime());
		}
		// "1" keeps only Payed fees and "0" keeps only Nopay fees. Null or any other value applies
		// no state filter.
		if (isPayReward != null && isPayReward.equals("1")) {
			hql.append(" and o.state = :state");
			map.put("state", ParseHelper.toInt(OrderStatusEnum.Payed.toString()));
		} else if (isPayReward != null && isPayReward.equals("0")) {
			hql.append(" and o.state = :state");
			map.put("state", ParseHelper.toInt(OrderStatusEnum.Nopay.toString()));
		}
		// Sorts by createTime ascending, then by id descending.
		hql.append(" order by o.createTime,id desc ");
		PageResult<UPlatformServiceOrder> result = super.findPageResultByMap(hql.toString(), limit, map);
		return result;
	}

	/**
	 * 查询渠道推广返佣
	 */
	public PageResult<USupplyChannel> findPayRewards(Long weiId, String yearTimeStr, String monthTimeStr, Short status,
			Limit limit) {
		// Builds the same year/month window as findServiceFeeList, with the same roll handling for
		// December.
		String dateStr = "";
		if (!"".equals(yearTimeStr)) {
			dateStr = yearTimeStr;
			if (!"".equals(monthTimeStr)) {
				dateStr += "-" + monthTimeStr + "-01";
			} else {
				dateStr += "-01-01";
			}
		}
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder();
		// Only channels with state 1 belonging to the given supplier are considered.
		hql.append(" from USupplyChannel o where  o.supplyId=:weiId and state=1 ");
		map.put("weiId", weiId);
		if (!"".equals(dateStr)) {
			Date date = DateUtils.parseDate(dateStr);
			Calendar cals = Calendar.getInstance();
			cals.setTime(date);
			if (!"".equals(monthTimeStr)) {
				cals.roll(Calendar.MONTH, 1);
				if ("12".equals(monthTimeStr)) {
					cals.roll(Calendar.YEAR, 1);
				}
			} else {
				cals.roll(Calendar.YEAR, 1);
			}
			hql.append(" and o.createTime>:begindate ");
			map.put("begindate", date);
			hql.append(" and o.createTime<=:enddate ");
			map.put("enddate", cals.getTime());
		}
		// Status 0 matches unpaid rewards, including rows where payedReward is NULL. Status 1
		// matches paid rewards. A null status or any other value leaves the reward state
		// unfiltered.
		if (status != null) {
			if (status.shortValue() == 0) {
				hql.append(" and (o.payedReward=0 or o.payedReward is NULL)  ");
			} else if (status.shortValue() == 1) {
				hql.append(" and o.payedReward=1 ");
			}
		}
		hql.append(" order by o.createTime,channelId desc ");
		PageResult<USupplyChannel> result = super.findPageResultByMap(hql.toString(), limit, map);
		return result;
	}

	public ReturnModel insertPayOrder(String supplyOrderid, long buyerId, double totalPrice, Short orderFrom,
			Short ordertype) {
		// Creates one pay order and a matching log row with the same generated number. The new
		// number is returned to the caller in statusreson.
		ReturnModel result = new ReturnModel();
		OPayOrder payOrder = new OPayOrder();
		// The number is a 12-digit timestamp plus 4 random digits, for example 16 characters in
		// total.
		String orderno = GenerateOrder();
		payOrder.setPayOrderId(orderno);// 设置支付订单号，
		payOrder.setWeiId(buyerId);
		// Seller ids and the wallet amount start at zero. Only the buyer, the total and the supply
		// order ids are taken from the arguments.
		payOrder.setSellerUpWeiId(0L);
		payOrder.setSellerWeiId(0L);
		payOrder.setTotalPrice(totalPrice);
		payOrder.setWalletmoney(0.00);
		payOrder.setSupplierOrder(supplyOrderid);
		payOrder.setState(Short.parseShort(OrderStatusEnum.Nopay.toString()));
		payOrder.setTypeState(ordertype);
		Date nowtimeDate = new Date();
		payOrder.setOrderDate(nowtimeDate);
		payOrder.setOrderTime(nowtimeDate);
		payOrder.setOrderFrom(orderFrom);
		super.save(payOrder);
		OPayOrderLog log = new OPayOrderLog();
		log.setPayOrderId(orderno);
		log.setSupplyOrderIds(supplyOrderid);
		log.setWeiId(payOrder.getWeiId());
		log.setTotalAmout(payOrder.getTotalPrice());
		// A new log row always starts in state 0.
		log.setState((short) 0);
		log.setCreateTime(new Date());
		super.save(log);
		result.setStatu(ReturnStatus.Success);
		result.setStatusreson(orderno);
		return result;
	}

	/**
	 * 拒绝预定单
	 */
	public boolean UP_supplyOrder(Long supplyweiid, String supplyOrderId, OrderStatusEnum state) {
		// Returns false on a blank order id, a null or non-positive supplier id, a missing order,
		// or a state outside the three handled cases.
		boolean result = true;
		if (ObjectUtil.isEmpty(supplyOrderId) || supplyweiid == null || supplyweiid <= 0)
			return false;
		OSupplyerOrder order = super.get(OSupplyerOrder.class, supplyOrderId);
		// The order must belong to this supplier and still be WaitSure. Otherwise nothing about
		// the order changes and no tracking record is written.
		if (order == null
				|| !(order.getSupplyerId().equals(supplyweiid) && Short.parseShort(OrderStatusEnum.WaitSure.toString()) == order.getState()
						.shortValue())) {
			return false;
		}
		// 添加订单跟踪记录
		OOrderFlow flow = new OOrderFlow();
		flow.setOperateContent("供应商拒绝订单");
		flow.setOperateTime(new Date());
		flow.setSupplierOrderId(supplyOrderId);
		flow.setWeiId(supplyweiid);
		super.save(flow);
		// 如果订单已经取消，关闭，或者确定，不能再操作
		switch (state) {
		case Sured:// 确定
		case Rejected:// 拒绝
		case Refunded:// 退款成功
			order.setState(Short.parseShort(state.toString()));// 设置状态
			this.update(order);
			UPushMessage PushMessage = new UPushMessage();
			PushMessage.setPushWeiId(supplyweiid);
			PushMessage.setReciptWeiId(order.getBuyerID());
			PushMessage.setPushContent("您有一笔预订单被拒绝");
			PushMessage.setMsgType(Short.parseShort(PushMessageType.buyorder.toString()));
			PushMessage.setCreateTime(new Date());
			PushMessage.setObjectId(order.getSupplierOrderId());
			PushMessage.setExtra(OrderTypeEnum.BookOrder.toString());
			// Goes through baseCommonService, not this class's own insertSendPushMsg.
			baseCommonService.insertSendPushMsg(PushMessage);
			break;

		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * 添加订单跟踪
	 */
	public void addOrderRecord(Long weiid, String record, String supOrderID) {
		// Unlike insertOrderFlow, this method does no input checks and lets save exceptions
		// propagate.
		OOrderFlow model = new OOrderFlow();
		model.setSupplierOrderId(supOrderID);
		model.setOperateContent(record);
		model.setWeiId(weiid);
		model.setOperateTime(new Date());
		super.save(model);
	}

	@Override
	public OSupplyerOrder getSupplyerOrder(String supOrderID, int userType) {
		String hql = "from OSupplyerOrder where supplierOrderId=? ";
		// userType 1 requires sellerDel = 1, and any other value requires buyerDel = 1. This is
		// the reverse of getProductOrderListBySupplyOrderIds, where 1 selects the buyer side.
		if (userType == 1) {
			hql = hql + "and  sellerDel =1";
		} else {
			hql = hql + "and  buyerDel =1";
		}
		Object[] params = new Object[] { supOrderID };
		return (OSupplyerOrder) this.getUniqueResultByHql(hql, params);
	}

	public void updateFrozenOrderAmout(String supplyOrder) {
		// A null or empty supply order id returns without running the update.
		if (supplyOrder == null || supplyOrder.length() == 0)
			return;
		// Moves the commission, supply-price and refund trading details of one supply order to the
		// shouHuoDongjie status. Rows already in the yiTuiKuan status keep their state.
		String hql = "Update UTradingDetails p set p.state =:state where p.supplyOrder =:supplyOrder and p.type in (:type) and p.state!=:state1 ";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("state", Short.parseShort(AmountStatusEnum.shouHuoDongjie.toString()));
		params.put("supplyOrder", supplyOrder);
		Short[] type = new Short[] { Short.parseShort(AmountTypeEnum.orderYj.toString()),
				Short.parseShort(AmountTypeEnum.rzYj.toString()), Short.parseShort(AmountTypeEnum.supplyPrice.toString()),
				Short.parseShort(AmountTypeEnum.refund.toString()) };
		params.put("type", type);
		params.put("state1", Short.parseShort(AmountStatusEnum.yiTuiKuan.toString()));
		super.executeHqlByMap(hql, params);
	}

	public int updateConfirReceipt(Long weiid, String supOrderID) {
		// The buyerID condition means an order belonging to another buyer is not updated by this
		// statement.
		String sql = "update OSupplyerOrder set state=?,reciptTime=? where buyerID=? and supplierOrderId=?";
		Object[] params = new Object[] { Short.parseShort(OrderStatusEnum.Accepted.toString()), new Date(), weiid,
				supOrderID };
		return super.update(sql, params);
	}

	/**
	 * 交易返佣
	 */
	public PageResult<URepayLog> findTradingRebates(Long weiId, Limit limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder();
		hql.append(" from URepayLog o where o.state=1 ");
		// A null or non-positive weiId drops the owner filter, and the query then lists state-1
		// rebate logs of every user.
		if (weiId != null && weiId > 0) {
			hql.append(" and o.weiId=:weiId");
			map.put("weiId", weiId);
		}
		hql.append(" order by o.createTime desc ");
		PageResult<URepayLog> result = super.findPageResultByMap(hql.toString(), limit, map);
		return result;
	}

	/**
	 * 交易返佣的订单查询
	 */
	public PageResult<OSupplyerOrder> find_TradingRebatesOrder(ParamOrderSearch param, Limit limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder();
		// Only paid orders, meaning orders with a payTime, that the buyer has not marked deleted
		// (buyerDel 2) are included.
		hql.append(" from OSupplyerOrder o where o.buyerDel!=2 and o.payTime is NOT NULL");
		if (param != null) {
			if (null != param.getBeginTime()) {
				hql.append(" and o.payTime>:begindate ");
				map.put("begindate", param.getBeginTime());
			}
			if (null != param.getEndTime()) {
				hql.append(" and o.payTime<=:enddate ");
				map.put("enddate", param.getEndTime());
			}
			// 添加买家id
			if (param.getBuyerid() != null && param.getBuyerid() > 0) {
				hql.append(" and o.buyerID=:buyerID");
				map.put("buyerID", param.getBuyerid());
			}
			// The ordering is appended only inside the null check, so a null param returns results
			// without an explicit sort.
			hql.append(" order by o.orderTime desc ");
		}
		PageResult<OSupplyerOrder> result = super.findPageResultByMap(hql.toString(), limit, map);
		return result;
	}

	/**
	 * 供货中心已购买供应产品查询
	 */
	@Override
	public PageResult<OSupplyerOrder> find_BuyerOSupplyerOrder(ParamOrderSearch param, Long supperWeiid, Limit limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder();
		hql.append(" from OSupplyerOrder o where o.buyerDel!=2 ");
		// Filters on the buyer, so this lists purchases. If param.getBuyerid() is also set, both
		// buyerID conditions must match.
		if (supperWeiid != null && supperWeiid > 0) {
			hql.append(" and o.buyerID=:supweiid");
			map.put("supweiid", supperWeiid);
		}
		if (param != null) {
			if (param.getOrderType() != null) {
				hql.append(" and o.orderType in(:ordertype)");
				// The order-type code is translated to a set of type values. For example, code 3
				// gives BookOrder and Puhuo.
				Integer[] orderTypes = getOrderTypes(param);
				map.put("ordertype", orderTypes);
			}
			// A state of -1 means "all states". Unlike the seller query, no state is excluded
			// here.
			if (null != param.getState() && -1 != param.getState().shortValue()) {
				hql.append(" and o.state=:state");
				map.put("state", param.getState());
			}
			if (null != param.getBeginTime()) {
				hql.append(" and o.orderTime>:begindate ");
				map.put("begindate", param.getBeginTime());
			}
			if (null != param.getEndTime()) {
				hql.append(" and o.orderTime<=:enddate ");
				map.put("enddate", param.getEndTime());
			}
			if (null != param.getMinPrice() && param.getMinPrice() > 0) {
				hql.append(" and o.totalPrice>=:minprice ");
				map.put("minprice", param.getMinPrice());
			}
			if (null != param.getMaxPrice() && param.getMaxPrice() > 0) {
				hql.append(" and o.totalPrice<=:maxprice ");
				map.put("maxprice", param.getMaxPrice());
			}
			// 添加订单编号从查询
			if (param.getOrderNo() != null && !"".equals(param.getOrderNo())) {
				hql.append(" and o.supplierOrderId=:supplierOrderId");
				map.put("supplierOrderId", param.getOrderNo());
			}
			// 添加买家id
			if (param.getBuyerid() != null && param.getBuyerid() > 0) {
				hql.append(" and o.buyerID=:buyerID");
				map.put("buyerID", param.getBuyerid());
			}
		}
		hql.append(" order by o.orderTime desc ");
		PageResult<OSupplyerOrder> result = super.findPageResultByMap(hql.toString(), limit, map);
		return result;
	}

	/**
	 * 查询代理的微商订单及消费者订单
	 */
	public PageResult<OSupplyerOrder> find_OSupplyerOrderByAgent(Long shopWeiid, ParamOrderSearch param, Limit limit) {
		StringBuilder sb = new StringBuilder();
		sb.append("from OSupplyerOrder o where o.sellerWeiId=:sellerweiid ");
		Map<String, Object> map = new HashMap<String, Object>();
		// 供应商
		map.put("sellerweiid", shopWeiid);
		if (param != null) {
			if (!ObjectUtil.isEmpty(param.getOrderNo())) {
				sb.append(" and o.supplierOrderId=:supplyorderid");
				map.put("supplyorderid", param.getOrderNo());
			}
			// 添加买家id
			if (param.getBuyerid() != null && param.getBuyerid() > 0) {
				sb.append(" and o.buyerID=:buyerID");
				map.put("buyerID", param.getBuyerid());
			}
			// 通过零售查询
			sb.append(" and o.orderType =:ordertype");
			map.put("ordertype", Integer.parseInt(OrderTypeEnum.RetailAgent.toString()));
			if (null != param.getState() && -1 != param.getState().shortValue()) {
				sb.append(" and o.state=:state");
				map.put("state", param.getState());
			} else {
				// Without a specific state, deleted, canceled and voided orders (Delete, Canceled,
				// Tovoided) are hidden.
				sb.append(" and o.state not in(:states)");
				Short[] states = new Short[] { Short.parseShort(OrderStatusEnum.Delete.toString()),
						Short.parseShort(OrderStatusEnum.Canceled.toString()),
						Short.parseShort(OrderStatusEnum.Tovoided.toString()) };
				map.put("states", states);
			}
			if (null != param.getBeginTime()) {
				sb.append(" and o.orderTime>:begindate ");
				map.put("begindate", param.getBeginTime());
			}
			if (null != param.getEndTime()) {
				sb.append(" and o.orderTime<=:enddate ");
				map.put("enddate", param.getEndTime());
			}
			if (null != param.getMinPrice() && param.getMinPrice() > 0) {
				sb.append(" and o.totalPrice>=:minprice ");
				map.put("minprice", param.getMinPrice());
			}
			if (null != param.getMaxPrice() && param.getMaxPrice() > 0) {
				sb.append(" and o.totalPrice<=:maxprice ");
				map.put("maxprice", param.getMaxPrice());
			}
		}
		sb.append(" order by o.orderTime desc ");
		return super.findPageResultByMap(sb.toString(), limit, map);
	}

	/**
	 * 供货中心已出售查询
	 */
	public PageResult<OSupplyerOrder> find_SellerOSupplyerOrder(ParamOrderSearch param, Long supperWeiid, Limit limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder();
		hql.append(" from OSupplyerOrder o where o.sellerDel!=2 ");
		if (supperWeiid != null && supperWeiid > 0) {
			hql.append(" and o.supplyerId=:supweiid");
			map.put("supweiid", supperWeiid);
		}
		if (param != null) {
			// The type filter is added whenever param is present. A null orderType falls to the
			// default type set in getOrderTypes.
			hql.append(" and o.orderType in(:ordertype)");
			Integer[] orderTypes = null;
			orderTypes = getOrderTypes(param);
			map.put("ordertype", orderTypes);
			if (null != param.getState() && -1 != param.getState().shortValue()) {
				hql.append(" and o.state=:state");
				map.put("state", param.getState());
			} else {
				// As in the agent query, an absent state or a state of -1 hides Delete, Canceled
				// and Tovoided orders.
				hql.append(" and o.state not in(:states)");
				Short[] states = new Short[] { Short.parseShort(OrderStatusEnum.Delete.toString()),
						Short.parseShort(OrderStatusEnum.Canceled.toString()),
						Short.parseShort(OrderStatusEnum.Tovoided.toString()) };
				map.put("states", states);
			}
			if (null != param.getBeginTime()) {
				hql.append(" and o.orderTime>:begindate ");
				map.put("begindate", param.getBeginTime());
			}
			if (null != param.getEndTime()) {
				hql.append(" and o.orderTime<=:enddate ");
				map.put("enddate", param.getEndTime());
			}
			if (null != param.getMinPrice() && param.getMinPrice() > 0) {
				hql.append(" and o.totalPrice>=:minprice ");
				map.put("minprice", param.getMinPrice());
			}
			if (null != param.getMaxPrice() && param.getMaxPrice() > 0) {
				hql.append(" and o.totalPrice<=:maxprice ");
				map.put("maxprice", param.getMaxPrice());
			}
			// 添加订单编号从查询
			if (param.getOrderNo() != null && !"".equals(param.getOrderNo())) {
				hql.append(" and o.supplierOrderId=:supplierOrderId");
				map.put("supplierOrderId", param.getOrderNo());
			}
			// 添加买家id
			if (param.getBuyerid() != null && param.getBuyerid() > 0) {
				hql.append(" and o.buyerID=:buyerID");
				map.put("buyerID", param.getBuyerid());
			}
		}
		hql.append(" order by o.orderTime desc ");
		PageResult<OSupplyerOrder> result = super.findPageResultByMap(hql.toString(), limit, map);
		return result;
	}

	/**
	 * 设置订单类型
	 * 
	 * @param param
	 * @return
	 */
	private Integer[] getOrderTypes(ParamOrderSearch param) {
		Integer[] orderTypes;
		// A null order type is treated as 0, which selects the default set.
		switch ((param.getOrderType() == null) ? 0 : param.getOrderType()) {
		// Same list as the default branch plus SupplyOrderType.Convert.
		case -2://零售订单包括：零售普通 零售第三方 预定 批发订单  采购 进货 代理表格订单
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.Pt.toString()),
					Integer.parseInt(OrderTypeEnum.RetailPTH.toString()),
					Integer.parseInt(OrderTypeEnum.BookOrder.toString()),
					Integer.parseInt(OrderTypeEnum.BatchOrder.toString()),
					Integer.parseInt(OrderTypeEnum.BatchWholesale.toString()),
					Integer.parseInt(OrderTypeEnum.Puhuo.toString()),
					Integer.parseInt(OrderTypeEnum.Jinhuo.toString()),
					Integer.parseInt(SupplyOrderType.RetailAgent.toString()),
					Integer.parseInt(SupplyOrderType.Convert.toString())}; 
			break;
		case 1:// 1代表零售订单包括：零售普通 零售第三方 预定  代理表格订单 
			// Uses SupplyOrderType constants, while most other branches use OrderTypeEnum
			// constants.
			orderTypes = new Integer[] { Integer.parseInt(SupplyOrderType.Pt.toString()),
					Integer.parseInt(SupplyOrderType.RetailPTH.toString()),
					Integer.parseInt(SupplyOrderType.BatchOrder.toString()),
					Integer.parseInt(SupplyOrderType.RetailAgent.toString()) 
					}; 
			break;
		case 2:// 2代表批发订单
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.BatchWholesale.toString()) };
			break;
		case 3:// 3代表预定订单
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.BookOrder.toString()),
					Integer.parseInt(OrderTypeEnum.Puhuo.toString()) };
			break;
		case 4:// 4代表 进货订单
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.Jinhuo.toString()) };
			break;
		case 27:// 27代表代理表格订单
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.RetailAgent.toString()) };
			break;
		case 28: //28代表签样订单
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.Convert.toString()) };
			break;
		default:
			// Covers 0 and any code not listed above: the seven OrderTypeEnum types plus
			// SupplyOrderType.RetailAgent.
			orderTypes = new Integer[] { Integer.parseInt(OrderTypeEnum.Pt.toString()),
					Integer.parseInt(OrderTypeEnum.RetailPTH.toString()),
					Integer.parseInt(OrderTypeEnum.BookOrder.toString()),
					Integer.parseInt(OrderTypeEnum.BatchOrder.toString()),
					Integer.parseInt(OrderTypeEnum.BatchWholesale.toString()),
					Integer.parseInt(OrderTypeEnum.Puhuo.toString()),
					Integer.parseInt(OrderTypeEnum.Jinhuo.toString()),
					Integer.parseInt(SupplyOrderType.RetailAgent.toString()) };
			break;
		}
		return orderTypes;
	}

	/**
	 * 供货中心预定订单状态过滤
	 */
	public PageResult<OSupplyerOrder> getSupplyBookOrderlistResult(ParamOrderSearch param, Long supperWeiid, Limit limit) {
		// The param object passed in is changed here (order type or state), so callers see the new
		// values afterwards.
		try {
			if (param == null || param.getState() == null) {
				if (param == null) {
					param = new ParamOrderSearch();
				}
				// With no param or no state, the result is all book orders (types for code 3) from
				// the seller query, with the usual deleted/canceled/voided exclusion.
				param.setOrderType(3);
				return find_SellerOSupplyerOrder(param, supperWeiid, limit);
			}
			SupplyBookOrderTypeEnum stateEnum = null;
			// Matches the numeric state against each SupplyBookOrderTypeEnum value. The loop does
			// not break, so if two values shared a number the last one would win.
			for (SupplyBookOrderTypeEnum ee : SupplyBookOrderTypeEnum.values()) {
				if (Integer.parseInt(ee.toString()) == param.getState().shortValue()) {
					stateEnum = ee;
				}
			}

			StringBuilder sql = new StringBuilder();
			Map<String, Object> map = new HashMap<String, Object>();
			// An unmatched state lists every non-seller-deleted order of literal type 12 for this
			// supplier, with no state condition.
			if (null == stateEnum) {
				sql.append("SELECT A from ");
				sql.append(" OSupplyerOrder ");
				sql.append(" A where ");
				sql.append(" A.supplyerId=:weiid ");
				sql.append("and A.orderType=12 ");
				sql.append(" and A.sellerDel!=2 ");
				map.put("weiid", supperWeiid);
			} else {
				// Joins OBookAssist on the order id and keeps orders in state 1, or in state 12
				// whose tailPayType is 1.
				sql.append("SELECT A from ");
				sql.append(" OSupplyerOrder A ");
				sql.append(", OBookAssist ");
				sql.append(" B ");
				sql.append(" where ");
				sql.append("A.supplierOrderId=B.supplierOrderId ");
				sql.append("and A.supplyerId=:weiid ");
				sql.append("and ((A.state=12 and B.tailPayType=1) or A.state=1 ) ");
				sql.append("and A.orderType=12");
				sql.append(" and A.sellerDel!=2 ");
				map.put("weiid", supperWeiid);
			}
			if (param.getOrderNo() != null && !"".equals(param.getOrderNo())) {
				sql.append(" and A.supplierOrderId=:supplierOrderId ");
				map.put("supplierOrderId", param.getOrderNo());
			}
			// 添加买家id
			if (param.getBuyerid() != null && param.getBuyerid() > 0) {
				sql.append(" and A.buyerID=:buyerID");
				map.put("buyerID", param.getBuyerid());
			}
			if (null != param.getBeginTime()) {
				sql.append(" and A.orderTime>:begindate");
				map.put("begindate", param.getBeginTime());
			}
			if (null != param.getEndTime()) {
				sql.append(" and A.orderTime<=:enddate");
				map.put("enddate", param.getEndTime());
			}
			if (null != param.getMinPrice() && param.getMinPrice() > 0) {
				sql.append(" and A.totalPrice>=:minprice");
				map.put("minprice", param.getMinPrice());
			}
			if (null != param.getMaxPrice() && param.getMaxPrice() > 0) {
				sql.append(" and A.totalPrice<=:maxprice");
				map.put("maxprice", param.getMaxPrice());
			}
			sql.append(" order by A.orderTime desc ");
			if (stateEnum == null) {
				// 全部订单
				PageResult<OSupplyerOrder> result = super.findPageResultByMap(sql.toString(), limit, map);
				return result;
			}
			// For Waitting, Sured, NopayTail and Complete, the query built above is not used. The
			// state is mapped to an OrderStatusEnum value and the seller query runs instead, with
			// whatever orderType param already carries.
			switch (stateEnum) {
			case Waitting:// 待处理订单
				param.setState(Short.parseShort(OrderStatusEnum.WaitSure.toString()));
				return find_SellerOSupplyerOrder(param, supperWeiid, limit);
			case Sured: // 已处理
				param.setState(Short.parseShort(OrderStatusEnum.Sured.toString()));
				return find_SellerOSupplyerOrder(param, supperWeiid, limit);

			case NopayTail: // 2待付尾款 并且定金已付
				param.setState(Short.parseShort(OrderStatusEnum.PayedDeposit.toString()));
				return find_SellerOSupplyerOrder(param, supperWeiid, limit);
			case Complete:// 交易成功
				param.setState(Short.parseShort(OrderStatusEnum.Completed.toString()));
				return find_SellerOSupplyerOrder(param, supperWeiid, limit);
			// Only DaiFahuo runs the OBookAssist join query built above.
			case DaiFahuo:// 待发货
				PageResult<OSupplyerOrder> result = super.findPageResultByMap(sql.toString(), limit, map);
				return result;
			// Enum values not handled here return null.
			default:
				return null;
			}
		} catch (Exception e) {
			logger.error("", e);
			return null;
		}
	}

	/**
	 * 获取预定辅助表记录
	 */
	@SuppressWarnings("unchecked")
	public List<OBookAssist> getOBookAssistlistBySupplyOrderIds(String[] supplyOrderIds) {
		// An empty or null id array returns null.
		if (!ObjectUtil.isEmpty(supplyOrderIds)) {
			String hql = " from OBookAssist o where o.supplierOrderId in(:sids)";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("sids", supplyOrderIds);
			return super.findByMap(hql, map);
		}
		return null;
	}

	@Override
	public List<OOrderFlow> getOrderFlows(String supplyOrderId) {
		if (!ObjectUtil.isEmpty(supplyOrderId)) {
			// Tracking rows are returned newest first.
			String hqlString = " from OOrderFlow f where f.supplierOrderId=? order by f.operateTime desc";
			Object[] bb = new Object[] { supplyOrderId };
			@SuppressWarnings("unchecked")
			List<OOrderFlow> list = (List<OOrderFlow>) this.find(hqlString, bb);
			return list;
		}
		return null;
	}

	@Override
	public List<TOrderBackTotal> getRefundOrders(Object[] refundIds) {
		// Null or empty ids return null instead of an empty list.
		if (!ObjectUtil.isEmpty(refundIds)) {
			String hqlString = " from TOrderBackTotal t where t.backOrder in (:refundids)";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("refundids", refundIds);
			return (List<TOrderBackTotal>) this.findByMap(hqlString, map);
		}
		return null;
	}

	/**
	 * 获取指定供应商订单的所以商品订单列表
	 * 
	 * @param supplyOrderIds
	 * @return
	 */
	public List<OProductOrder> getProductOrderListBySupplyOrderIds(String[] supplyOrderIds, Long weiId, int userType) {
		if (!ObjectUtil.isEmpty(supplyOrderIds)) {
			String hql = " from OProductOrder o where o.supplierOrderId in(:sids)";
			Map<String, Object> map = new HashMap<String, Object>();
			// userType 1 restricts to this buyer's rows not deleted on the buyer side. userType 2
			// restricts to this supplier's rows not deleted on the seller side. A null weiId or
			// any other type applies no owner or delete filter.
			if (weiId != null) {
				if (userType == 1) {
					hql += " and buyerId=:buyerId  and o.buyerDel =1";
					map.put("buyerId", weiId);
				} else if (userType == 2) {
					hql += " and supplyeriId=:supplyeriId and o.sellerDel =1 ";
					map.put("supplyeriId", weiId);
				}
			}
			hql += " order by o.createTime desc";
			map.put("sids", supplyOrderIds);
			return super.findByMap(hql, map);
		}
		return null;
	}

	/**
	 * 查找产品订单列表
	 * 
	 * @param ids
	 * @return
	 */
	public List<OProductOrder> find_ProductOrderBySupOrderIds(String[] ids) {
		if (ids != null && ids.length > 0) {
			// No delete flags or ordering are applied, unlike getProductOrderListBySupplyOrderIds.
			String hql_pro = " from OProductOrder p where p.supplierOrderId in(:supOids) ";
			Map<String, Object> map_param = new HashMap<String, Object>();
			map_param.put("supOids", ids);
			@SuppressWarnings("unchecked")
			List<OProductOrder> orderInfoList = (List<OProductOrder>) super.findByMap(hql_pro, map_param);
			return orderInfoList;
		}
		return null;
	}

	/**
	 * @method 查找产品订单
	 * @param supplyOrderId
	 * @return List<OProductOrder>
	 */
	public List<OProductOrder> find_ProductOrderBySupplyOrderId(String supplyOrderId) {
		// No empty check is made: a null id is passed straight to the query.
		String hql_pro = " from OProductOrder p where p.supplierOrderId=? ";
		@SuppressWarnings("unchecked")
		List<OProductOrder> orderInfoList = (List<OProductOrder>) super.find(hql_pro, supplyOrderId);
		return orderInfoList;
	}

	/**
	 * 通过支付订单找到供应订单
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<OSupplyerOrder> find_SupplyerOrderByOrderID(String payId) {
		// Tries the id as a pay order id first. If nothing matches, it retries it as a supplier
		// order id, so callers may pass either kind of id.
		String hql_sup = " from OSupplyerOrder o where o.payOrderId=?  ";
		Object[] b_sup = new Object[1];
		b_sup[0] = payId;
		List<OSupplyerOrder> supplyOrderList = (List<OSupplyerOrder>) super.find(hql_sup, b_sup);
		if (supplyOrderList == null || supplyOrderList.size() <= 0) {
			hql_sup = " from OSupplyerOrder o where o.supplierOrderId=?  ";
			Object[] b_sup2 = new Object[1];
			b_sup2[0] = payId;
			supplyOrderList = (List<OSupplyerOrder>) super.find(hql_sup, b_sup2);
		}
		return supplyOrderList;
	}

	@Override
	public OPayOrderLog get_OPayOrderLog(String payorderId) {
		// Loads the log by its own id, then returns the newest log (by createTime) with the same
		// supplyOrderIds string. The returned row can therefore belong to a later payment than the
		// one asked for.
		OPayOrderLog log = super.get(OPayOrderLog.class, payorderId);
		if (log != null && log.getSupplyOrderIds() != null && !"".equals(log.getSupplyOrderIds())) {
			// /找到最近一次支付成功的支付订单号
			String hql = " from OPayOrderLog o where o.supplyOrderIds=? order by createTime desc";
			return (OPayOrderLog) super.getNotUniqueResultByHql(hql, log.getSupplyOrderIds());
		}
		return log;
	}

	@Override
	public OPayOrderLog getOPayOrderLog(String payorderId) {
		// Plain load by primary key, without the redirection done in get_OPayOrderLog.
		return super.get(OPayOrderLog.class, payorderId);
	}

	@Override
	public OPayOrder get_OPayOrderLastOne(String payorderId) {
		// 如果没有支付成功的记录时候，返回实体不能为空，为当前订单号
		String hql = " from OPayOrderLog o where o.payOrderId=? ";
		Object[] parmas = new Object[1];
		parmas[0] = payorderId;
		OPayOrderLog log = (OPayOrderLog) super.getNotUniqueResultByHql(hql, parmas);//多条时候直接拿集合里面第一个
		// 重新找支付的实体
		OPayOrder payOne = super.get(OPayOrder.class, payorderId);
		if (log != null && log.getSupplyOrderIds() != null && !"".equals(log.getSupplyOrderIds())) {
			// /找到最近一次支付成功的支付订单号
			hql = " from OPayOrderLog o where o.supplyOrderIds=? order by createTime desc";
			Object[] bb = new Object[1];
			bb[0] = log.getSupplyOrderIds();
			OPayOrderLog log2 = (OPayOrderLog) super.getNotUniqueResultByHql(hql, bb);//多条时候直接拿集合里面第一个
			// Only a newer log for the same supply orders under a different pay order id can
			// replace payOne.
			if (log2 != null && !log2.getPayOrderId().equals(payorderId)) {
				OPayOrder payTwo = super.get(OPayOrder.class, log2.getPayOrderId());
				// 判断最后支付成功的支付订单是否跟第一次进来的一致
				if (payOne != null && payTwo != null && (payOne.getTypeState().shortValue() == payTwo.getTypeState().shortValue())
						&& payOne.getTotalPrice().equals(payTwo.getTotalPrice()) && payOne.getWalletmoney().equals(payTwo.getWalletmoney())) {
					return payTwo;
				}
			}
		}
		return payOne;
	}

	@SuppressWarnings("unchecked")
	public List<OPayOrder> getOPayOrderlistBySupplyOrderIds(String[] supplyOrderIds) {
		if (!ObjectUtil.isEmpty(supplyOrderIds)) {
			// Matches the supplierOrder field against each id for exact equality.
			String hql = " from OPayOrder o where o.supplierOrder in(:sids)";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("sids", supplyOrderIds);
			return super.findByMap(hql, map);
		}
		return null;
	}

	/**
	 * 根据微店id 法发送客户地址集合，主要看更新时间
	 */
	public List<UCustomerAddr> getCustomerAddressByWeiID(long weiID) {
		// Addresses come newest first by registerTime.
		String hql = " from UCustomerAddr t where t.weiId=? order by t.registerTime desc";
		@SuppressWarnings("unchecked")
		List<UCustomerAddr> list = (List<UCustomerAddr>) super.find(hql, weiID);
		return list;
	}

	/**
	 * 如果是修改最终金额则修改总表金额 总金额=商品总额+快递费
	 */
	public Double updateSupplyerOrderStateAndPrice(SupplyBookOrderParam model, Double totalProductPrice) {
		// Postage stays 0 unless a branch below sets it. The return value is always the stored
		// product total plus this postage.
		Double postage = 0.00;// 默认为0
		// notChange mode loads the order by id and supplier and marks it Sured. Postage is
		// editPostPrice, and the returned total is the totalProductPrice argument plus postage.
		if (model.getEditPriceType() == ParseHelper.toInt(BookAssistChangePriceType.notChange.toString())) {// 不修改
			// 修改供应订单
			postage = model.getEditPostPrice();
			String strHql = " from OSupplyerOrder s where s.supplierOrderId=? and s.supplyerId=?";
			OSupplyerOrder so = (OSupplyerOrder) super.getNotUniqueResultByHql(strHql, model.getSupplyOrderid(), model.getWeiid());
			// If the order is not found or does not belong to this supplier, 0.00 is returned and
			// nothing is written.
			if (so == null) {
				return 0.00;
			}
			so.setState(Short.parseShort(OrderStatusEnum.Sured.toString()));// 确定
			so.setPostage(postage);// 运费
			so.setIsChagePrice(Short.parseShort(BookAssistChangePriceType.notChange.toString()));
			so.setMessage(model.getMessage());
			so.setSupplierOrderId(model.getSupplyOrderid());
			so.setSupplyerId(model.getWeiid());
			super.update(so);
		} else {
			short ischangeType = 0;
			// changeProductPrice recomputes the total from the new item prices. For example, 10×3
			// plus 5×2 gives 40; with postage 8 the stored totalPrice is 40 and the method returns
			// 48.
			if (model.getEditPriceType() == Short.parseShort(BookAssistChangePriceType.changeProductPrice.toString())) {// 修改产品价格
																														// 修改价格
				totalProductPrice = updateProductPrice(model.getProducts(), model.getSupplyOrderid());
				postage = model.getEditPostPrice();
				ischangeType = Short.parseShort(BookAssistChangePriceType.changeProductPrice.toString());
			} else if (model.getEditPriceType() == Short.parseShort(BookAssistChangePriceType.changeTotalAmout.toString())) {// 修改订单最终价格，这时候totalproductPrice的参数其实是最终调整价格
				totalProductPrice = model.getEditPostPrice();
				ischangeType = Short.parseShort(BookAssistChangePriceType.changeTotalAmout.toString());
				postage = 0.00;
			}
			// 不管哪一个项改了都会调整总价和运费
			String orderpriceHQL = " update OSupplyerOrder s set s.state =?,s.postage=?,s.totalPrice=?,isChagePrice=?,s.message=? where s.supplierOrderId=? and s.supplyerId=? ";
			Object[] b = new Object[7];
			b[0] = Short.parseShort(OrderStatusEnum.Sured.toString());
			b[1] = postage;
			b[2] = totalProductPrice;
			b[3] = ischangeType;
			b[4] = model.getMessage();
			b[5] = model.getSupplyOrderid();
			b[6] = model.getWeiid();
			super.executeHql(orderpriceHQL, b);
		}
		return totalProductPrice + postage;
	}

	private double updateProductPrice(List<OProductOrder> priceList, String supplierOrderId) {
		Double totalOrderProductPrice = 0.00;
		// The sum uses the new prices in the passed list. An empty list gives 0.
		for (OProductOrder price : priceList) {
			// 修改产品订单的价格时设置修改标识
			totalOrderProductPrice = totalOrderProductPrice + ((price.getPrice() * price.getCount().intValue()));// 加上商品价格
			String hql = "update OProductOrder p set p.price=?,p.isChangePrice=? where p.productOrderId=? and p.supplierOrderId=?";
			Object[] b = new Object[4];
			b[0] = price.getPrice();
			b[1] = Short.parseShort(BookAssistChangePriceType.changeProductPrice.toString());// 修改标识
			b[2] = price.getProductOrderId();
			// Binding supplierOrderId stops rows of other orders from being updated. Such items
			// still count toward the returned sum.
			b[3] = supplierOrderId;
			super.executeHql(hql, b);
		}
		return totalOrderProductPrice;
	}

	/**
	 * 更新物流信息
	 */
	public int updateTrans(long weiid, long backOrder, String transNo, String transName) {
		// Only the buyer's own back order is updated, to the BuyerFaHuo status, together with the
		// carrier name and tracking number.
		String hql = "update TOrderBackTotal set transNo=?,transName=?,backStatus=? where backOrder=? and buyerid=?";
		Object[] params = new Object[] { transNo, transName, Short.parseShort(ReFundStatusEnum.BuyerFaHuo.toString()), backOrder,
				weiid };
		return super.executeHql(hql, params);
	}

	/**
	 * 推送并保存推送信息
	 */
	public boolean insertSendPushMsg(UPushMessage msg) {
		// The record is saved only after a successful push. A failed push leaves no stored
		// message.
		boolean b = new SendPushMessage().SendMessage(msg);
		if (!b) {
			// 推送消息失败
			return false;
		}
		super.save(msg);// 保存推送记录
		return true;
	}

	/**
	 * 得到微商店的号码，用户发送短信
	 */
	public String getUserMobile(Long weiid) {
		// Null is returned for a null or non-positive id, a missing seller, or a blank phone
		// number.
		if (weiid != null && weiid > 0) {
			UWeiSeller userSeller = super.get(UWeiSeller.class, weiid);
			if (userSeller != null && userSeller.getMobilePhone() != null && !"".equals(userSeller.getMobilePhone())) {
				return userSeller.getMobilePhone();
			}
		}
		return null;
	}

	/**
	 * 插入日志表记录
	 */
	public void insertOrderFlow(String supplyOrderid, long weiid, String content) {
		// Invalid input is skipped silently. Save failures are printed and swallowed, so a missing
		// tracking row never stops the caller.
		if (ObjectUtil.isEmpty(supplyOrderid) || weiid <= 0)
			return;
		OOrderFlow flow = new OOrderFlow();
		flow.setOperateTime(new Date());
		flow.setSupplierOrderId(supplyOrderid);
		flow.setWeiId(weiid);
		flow.setOperateContent(content);
		try {
			this.save(flow);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	public String getIdentity(Long weiId, Long productId) {
		// The identity is a bit mask. Any one of the four supplier bits returns "4" without
		// looking at the product.
		UUserAssist uUserAssist = super.get(UUserAssist.class, weiId);
		if (uUserAssist != null && uUserAssist.getIdentity() != null) {
			Integer id = uUserAssist.getIdentity();
			if ((id & Integer.parseInt(UserIdentityType.PlatformSupplier.toString())) > 0) {
				return "4";
			}
			if ((id & Integer.parseInt(UserIdentityType.BrandSupplier.toString())) > 0) {
				return "4";
			}
			if ((id & Integer.parseInt(UserIdentityType.yunSupplier.toString())) > 0) {
				return "4";
			}
			if ((id & Integer.parseInt(UserIdentityType.batchSupplier.toString())) > 0) {
				return "4";
			}
		}
		// Only the first demand id of the product and the first matching channel of this user are
		// examined.
		String hql = "select demandId from UDemandProduct where productId=?";
		List<Integer> find = super.find(hql, productId);
		if (find != null && find.size() > 0) {
			hql = "from USupplyChannel where demandId=? and weiId=?";
			List<USupplyChannel> find2 = super.find(hql, find.get(0), weiId);
			if (find2 != null && find2.size() > 0) {
				USupplyChannel uSupplyChannel = find2.get(0);
				// An Agent channel gives "3" and a ground channel gives "2". No identity, no
				// demand, no channel or any other channel type gives "1".
				if (uSupplyChannel.getChannelType().shortValue() == ParseHelper.toShort(SupplyChannelTypeEnum.Agent.toString())) {
					return "3";
				}
				if (uSupplyChannel.getChannelType().shortValue() == ParseHelper.toShort(SupplyChannelTypeEnum.ground.toString())) {
					return "2";
				}
			}
		}
		return "1";
	}

	public String GenerateOrder() {
		// Four random decimal digits follow a second-resolution timestamp. Two numbers made in the
		// same second share the first 12 characters.
		String num = RandomStringUtils.random(4, false, true);
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
		String str = sdf.format(new Date());
		return str + num;
	}

	@Override
	public void removeOrderlock(String payOrderId) {
		// The value stored under the pay order id is itself a key name, and that second key is
		// deleted.
		String keyOrder = RedisUtil.getString(payOrderId);
		if (!ObjectUtil.isEmpty(keyOrder)) {
			RedisUtil.delete(keyOrder);
		}
		// The id is looked up as a pay order id first and as a supply order id if that finds
		// nothing.
		List<OSupplyerOrder> supplyerOrders = find_SupplyerOrderByOrderID(payOrderId);
		if (supplyerOrders != null && supplyerOrders.size() > 0) {
			String baseKey = "PayToBank_";
			for (OSupplyerOrder ss : supplyerOrders) {
				// A null lookup also counts as "not empty" here, so the delete is attempted for it
				// too.
				if (!"".equals(RedisUtil.getString(baseKey + ss.getSupplierOrderId()))) {
					RedisUtil.delete(baseKey + ss.getSupplierOrderId());
				}
			}
		}
	}
}
