/*
 * Builds a user's shop-circle feed, looks up and pages that user's contacts (subordinate shops,
 * fans and friends), and records new circle posts under a daily cap. find_sharelist gets the
 * viewer's fan and friend ids from find_upContact, which caches them in Redis for 300 seconds. It
 * then pages the UFriendsShare rows the viewer may see and joins share, statistics, product and
 * picture rows in memory. find_ContactList either pages one contact table or, given a keyword,
 * calls find_Contacts once per scope bit and merges the results by weiId. add_FriendShare checks
 * count_FriendsShareToday before saving posts, then returns contact counts for the scope bits
 * chosen.
 */
package com.ixnotia.service.impl.friendcircle;

import com.ixnotia.bean.domain.PProducts;
import com.ixnotia.bean.domain.SMainData;
import com.ixnotia.bean.domain.SProducts;
import com.ixnotia.bean.domain.SSingleDesc;
import com.ixnotia.bean.domain.SStatics;
import com.ixnotia.bean.domain.TFansNums;
import com.ixnotia.bean.domain.TWeiFans;
import com.ixnotia.bean.domain.UFriends;
import com.ixnotia.bean.domain.UFriendsShare;
import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UWeiSeller;
import com.ixnotia.bean.enums.FriendAttentionState;
import com.ixnotia.bean.enums.FriendScope;
import com.ixnotia.bean.enums.ShareTypeEnum;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.ReturnStatus;
import com.ixnotia.bean.vo.share.ProductListModel;
import com.ixnotia.bean.vo.share.ProductsVO;
import com.ixnotia.bean.vo.share.SharePageDetailModel;
import com.ixnotia.bean.vo.user.ContactModel;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.dao.IBaseDAO;
import com.ixnotia.dao.user.IUUserAssistMgtDAO;
import com.ixnotia.service.friendcircle.IFriendCircleListService;
import com.ixnotia.service.impl.BaseService;
import com.ixnotia.util.BitOperation;
import com.ixnotia.util.DateUtils;
import com.ixnotia.util.ImgDomain;
import com.ixnotia.util.ObjectUtil;
import com.ixnotia.util.ParseHelper;
import com.ixnotia.util.RedisUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no state of its own beyond the two injected DAOs; the only cache is the Redis entry
 * written by find_upContact.
 */
@Service
public class FriendCircleListService extends BaseService implements IFriendCircleListService {

	/**
	 * Generic HQL access used for nearly every query, get and save in this class.
	 */
	@Autowired
	IBaseDAO baseDAO;
	/**
	 * Supplies the batch shop lookup and the child, fan and friend counts.
	 */
	@Autowired
	IUUserAssistMgtDAO userDAO;

	/**
	 * Returns a ReturnModel whose basemodle is a PageResult of SharePageDetailModel. The viewer's
	 * UWeiSeller row is dereferenced at once, so weiid must exist.
	 */
	@Override
	public ReturnModel find_sharelist(Long weiid, int pageIndex, int pageSize) {
		// 处理函数
		// 1、查询weiid用户所有粉丝、朋友、下级微店帐号ids,并根据权限筛选粉丝、朋友、下级微店帐号ids
		// 2、通过微店ids到分享关联表里面查出weiid用户可以查看的分享id列表,用wedid,shareid到SmainData查询对应的用户分享
		// 3、再通过每条分享的shareid到SProducts表里面查询产品明细列表
		// 4、将每条分享的所有产品详情拼接成列表放入对应的分享实体中

		UWeiSeller userSeller = baseDAO.get(UWeiSeller.class, weiid);

		StringBuilder sb = new StringBuilder();

		// A post is visible if the viewer's sponsor marked it for children or the viewer posted
		// it; further OR clauses are added below, and a row matching several clauses is still one
		// row.
		sb.append(" from UFriendsShare u where (u.weiId=:weiid and u.childSee=1) or u.weiId=:userid");

		Map<String, Object> map = new HashMap<String, Object>();
		// The sponsor id is bound to :weiid, so the childSee clause picks up the upline shop's
		// posts rather than the viewer's own.
		map.put("weiid", userSeller.getSponsorWeiId());

		map.put("userid", weiid);

		// 判断是否有粉丝权限
		List<Long> fanslist = find_upContact(weiid, 2);
		// The fans clause and its parameter are added together, so :fans is bound only when the
		// query text uses it.
		if (fanslist != null && fanslist.size() > 0) {
			sb.append(" or (u.weiId in(:fans) and u.fansSee=1)");
			map.put("fans", fanslist);
		}

		// 判断是否有朋友权限
		List<Long> friendslist = find_upContact(weiid, 3);
		if (friendslist != null && friendslist.size() > 0) {
			sb.append(" or (u.weiId in(:friends) and u.friendSee=1)");
			map.put("friends", friendslist);
		}
		// Descending id keeps the paging order fixed between requests.
		sb.append(" order by u.id desc");
		// 查询结果
		PageResult<UFriendsShare> resultList = baseDAO.findPageResultByMap(
				sb.toString(), Limit.buildLimit(pageIndex, pageSize), map);
		ReturnModel rqModel = new ReturnModel();
		rqModel.setBasemodle(resultList);
		rqModel.setStatu(ReturnStatus.Success);

		PageResult<SharePageDetailModel> result = new PageResult<SharePageDetailModel>();

		result.setPageIndex(pageIndex);
		result.setTotalPage(resultList.getTotalPage());
		result.setPageSize(pageSize);

		// When the page is empty, result keeps only its paging fields and no list.
		if (resultList.getList() != null && resultList.getList().size() > 0) {
			List<SharePageDetailModel> pagelist = new ArrayList<SharePageDetailModel>();// pagelist，最终返回结果
			List<Long> pageIds = new ArrayList<Long>();
			List<Long> userIds = new ArrayList<Long>();

			// 收集pageids，和微店Ids
			for (UFriendsShare ff : resultList.getList()) {
				// A share posted more than once can add a duplicate id here; the IN queries below
				// return each matching row once.
				pageIds.add(ff.getShareId());
				userIds.add(ff.getWeiId());
			}
			// 查询分享人对应的微店
			List<UShopInfo> shopList = userDAO.find_shoplist(userIds);

			// 查询分享表
			String hql_share = " from SMainData s where s.shareId in(:shareids)";
			Map<String, Object> map_sha = new HashMap<String, Object>();
			map_sha.put("shareids", pageIds);
			List<SMainData> shaDatas = baseDAO.findByMap(hql_share, map_sha);

			String hql_pro = " from SProducts s where s.shareId in(:shareids)";
			Map<String, Object> map_pro = new HashMap<String, Object>();
			map_pro.put("shareids", pageIds);
			List<SProducts> prolist = baseDAO.findByMap(hql_pro, map_pro);

			List<Long> sids = new ArrayList<Long>();
			List<SSingleDesc> imglist = null;
			// imglist stays null when no products matched; it is read only inside the product
			// loop, which has entries only when prolist does.
			if (prolist != null && prolist.size() > 0) {
				for (SProducts pp : prolist) {
					sids.add(pp.getSpid());
				}

				String hql_imgs = " from SSingleDesc s where s.spid in(:spids)";
				Map<String, Object> map_proImgs = new HashMap<String, Object>();
				map_proImgs.put("spids", sids);
				imglist = baseDAO.findByMap(hql_imgs, map_proImgs);

			}
			// Models are built in page order; shops, shares and products are matched by nested
			// linear scans over the batch results.
			for (UFriendsShare ff : resultList.getList()) {

				SharePageDetailModel mo = new SharePageDetailModel();
				// shareDate is the relative text from getTime, while lastEditDate keeps the
				// absolute time of the same createTime.
				mo.setShareDate(getTime(ff.getCreateTime()));// 使用共享创建时间
				mo.setLastEditDate(DateUtils.format(ff.getCreateTime(),
						"yyyy-MM-dd HH:mm:ss"));
				mo.setShareOne(ff.getWeiId());
				mo.setFriendShareId(ff.getId());
				// 找出对应的微店
				for (UShopInfo shop : shopList) {
					// Ids are compared through longValue because == on two Long objects would
					// compare references. If no shop matches, the name and image stay unset.
					if (shop.getWeiId().longValue() == ff.getWeiId()
							.longValue()) {
						mo.setShareOneShopName(shop.getShopName());
						mo.setShareOneImgUrl(ImgDomain.GetFullImgUrl(shop
								.getShopImg()));
					}
				}

				for (SMainData ss : shaDatas) {
					if (ss.getShareId().longValue() == ff.getShareId()
							.longValue()) {

						mo.setPageId(ss.getShareId());
						mo.setPageProducer(ss.getWeiId());
						mo.setPageDescription(ss.getDescrible());
						mo.setPageTitle(ss.getTitle());
						mo.setPageTemplate(ss.getShareType());

						// shareCount adds the web, wap and app counters, each null counted as 0:
						// web 3, wap null, app 2 gives 5.
						SStatics sta = baseDAO.get(SStatics.class,
								ss.getShareId());
						if (sta != null) {
							mo.setShareCount((sta.getWebSv() == null ? 0 : sta
									.getWebSv().intValue())
									+ (sta.getWapSv() == null ? 0 : sta
											.getWapSv().intValue())
									+ (sta.getAppSv() == null ? 0 : sta
											.getAppSv().intValue()));
							mo.setLikeCount((sta.getZanCount() == null ? 0
									: sta.getZanCount().intValue()));
						}
						// 找这一条记录所有的产品
						List<ProductListModel> pList = new ArrayList<ProductListModel>();
						// 找出对应的产品
						for (SProducts pp : prolist) {
							// Only SProducts rows of this share are used; a row whose PProducts
							// record is missing is skipped by the continue below.
							if (pp.getShareId().longValue() == ff.getShareId()
									.longValue()) {
								PProducts product = baseDAO.get(
										PProducts.class, pp.getProductId());
								if (product == null) {
									continue;
								}
								ProductListModel pro = new ProductListModel();
								pro.setProductId(pp.getProductId());
								pro.setProductPicture(ImgDomain.GetFullImgUrl(
										product.getDefaultImg(), 75));
								pro.setProductName(product.getProductTitle());
								pro.setRetailPrice(product.getDefaultPrice());
								pro.setDisplayPrice(product.getOriginalPrice());
								pro.setCommission(product.getDefaultConmision());

								// Only shares of the SingleQuality type get a per-product list of
								// pictures and descriptions, taken from SSingleDesc rows with the
								// same spid.
								if (ss.getShareType() != null
										&& ss.getShareType().shortValue() == Short
												.parseShort(ShareTypeEnum.SingleQuality
														.toString())) {
									List<ProductsVO> imgs = new ArrayList<ProductsVO>();

									for (SSingleDesc mm : imglist) {
										if (mm.getSpid().longValue() == pp
												.getSpid().longValue()) {
											ProductsVO im = new ProductsVO();
											im.setProductPicture(ImgDomain
													.GetFullImgUrl(mm
															.getImageUrl()));
											im.setShareDescription(mm
													.getDescription());
											imgs.add(im);
										}
									}
									pro.setProductPictureList(imgs);
								}

								pList.add(pro);
							}
						}
						mo.setProductList(pList);
					}
				}
				// A post is added even when no SMainData row matched, and then carries only the
				// header fields set above.
				pagelist.add(mo);
			}
			result.setList(pagelist);

		}

		rqModel.setBasemodle(result);
		rqModel.setStatu(ReturnStatus.Success);

		return rqModel;
	}

	/**
	 * Works on whole elapsed minutes. 45 gives "45分钟前"; 150 gives 150/60 = 2 hours; 1500 is 25
	 * hours, and 1500/1440 = 1 gives "昨天"; 4320 gives 3 days; 43200 minutes or more gives the
	 * date. "昨天" thus means 24 to 48 hours ago, not the calendar day before. A future time makes
	 * minite negative, which falls in the minutes branch.
	 */
	public String getTime(Date time) {
		Date nowtime = new Date();

		long minite = (nowtime.getTime() - time.getTime()) / 60000;
		if (minite < 60) {
			return minite + "分钟前";
		} else {
			if (minite / 60 < 24) {
				return minite / 60 + "小时前";
			} else if (minite / 1440 < 2) {
				return "昨天";
			} else if (minite / 1440 < 30) {
				return minite /1440+ "天前";
			} else {
				return DateUtils.dateToString(time, "yyyy-MM-dd");
			}
		}
	}

	/*
	 * 按类型（1:上级微店、2:关注的微店、3:好友）获取微店ids列表，优先从redis缓存里面拿，
	 * 如果没有，则从数据库里面获取，并缓存5分钟
	 */
	public List<Long> find_upContact(Long weiid, int type) {
		// 从缓存里面读取
		String keyName = "attened_type_" + type + "_user_" + weiid;
		// The key combines type and user, so each contact kind is cached separately per user.
		List<Long> resultList = (List<Long>) RedisUtil.getObject(keyName);
		// An empty cached list counts as a miss, so a user with no contacts of this type is
		// queried from the database on every call.
		if (resultList == null || resultList.size() <= 0) {
			resultList = new ArrayList<Long>();
			// Type 1 yields at most one id, the sponsor.
			if (type == 1) {
				UWeiSeller user = baseDAO.get(UWeiSeller.class, weiid);
				if (user != null) {
					resultList.add(user.getSponsorWeiId());
				}
			} else if (type == 2) {
				// Rows where this user is the fan with the Attention flag; the followed shop's
				// weiId is collected.
				String hql_atted = " from TWeiFans w where w.fanWeiId=? and w.flag=?";
				List<TWeiFans> fans = baseDAO.find(hql_atted, weiid, Short
						.parseShort(FriendAttentionState.Attention.toString()));
				for (TWeiFans ff : fans) {
					resultList.add(ff.getWeiId());
				}
			} else if (type == 3) {
				// Friend rows with status 1 and the Attention state; friendId is collected.
				String hql_friend = "from UFriends u where u.weiId=? and u.status=1 and u.attentionState=?";
				List<UFriends> friends = baseDAO.find(hql_friend, weiid, Short
						.parseShort(FriendAttentionState.Attention.toString()));

				for (UFriends ff : friends) {
					resultList.add(ff.getFriendId());
				}
			}
			// Cached for 300 seconds, so new follows or friends can be missing from the feed for
			// up to five minutes; an unknown type caches an empty list.
			RedisUtil.setObject(keyName, resultList, 300);// 缓存5分钟
		}
		return resultList;
	}

	/**
	 * Resolves the keyword to users, then keeps those related to weiid according to type: 1 for
	 * users whose sponsor is weiid, 2 for weiid's fans, 4 for weiid's friends, and any other value
	 * for every match. Returns null for an empty keyword or when no user matched.
	 */
	public List<ContactModel> find_Contacts(Long weiid, String keyWord,
			int type) {
		if (ObjectUtil.isEmpty(keyWord)) {
			return null;
		}
		List<ContactModel> list = new ArrayList<ContactModel>();

		List<UWeiSeller> userList = null;
		List<UShopInfo> shopList = null;
		// The mobile test runs first, so a keyword that passes both tests is searched as a bound
		// mobile number (mobileIsBind=2), not as a weiId.
		if (ParseHelper.isMobile(keyWord)) {
			userList = baseDAO
					.find("from UWeiSeller u where  u.mobilePhone=? and u.mobileIsBind=2",
							keyWord);
		} else if (ParseHelper.isNumeric(keyWord)) {
			userList = baseDAO.find("from UWeiSeller u where  u.weiId=? ",
					ParseHelper.toLong(keyWord));
		} else {
			// Shop names are matched exactly, and each found shop's name and image replace the
			// seller's name and image on the loaded object.
			shopList = baseDAO.find("from UShopInfo u where  u.shopName=? ",
					keyWord);
			if (shopList != null && shopList.size() > 0) {
				for (UShopInfo ss : shopList) {
					UWeiSeller seller = baseDAO.get(UWeiSeller.class,
							ss.getWeiId());
					seller.setWeiName(ss.getShopName());
					seller.setImages(ss.getShopImg());
					if (userList == null) {
						userList = new ArrayList<UWeiSeller>();
					}
					userList.add(seller);
				}
			} else {
				userList = baseDAO.find(
						"from UWeiSeller u where  u.weiName=? ", keyWord);
			}

		}
		// 收集userids
		List<Long> fanUserids = new ArrayList<Long>();
		if (userList != null && userList.size() > 0) {
			for (UWeiSeller uu : userList) {
				fanUserids.add(uu.getWeiId());

				// shopList is non-null whenever the shop-name branch ran, even if it found
				// nothing, so users found by weiName after a failed shop search keep their own
				// name and image.
				if (shopList == null) {
					UShopInfo shopInfo = baseDAO.get(UShopInfo.class,
							uu.getWeiId());
					if (shopInfo != null) {
						uu.setWeiName(shopInfo.getShopName());
						uu.setImages(shopInfo.getShopImg());
					}
				}
			}

		}

		// fanUserids is never null; the size check returns null when no user matched.
		if (fanUserids != null && fanUserids.size() > 0) {
			if (type == 1) {
				if (userList != null && userList.size() > 0) {
					for (UWeiSeller uu : userList) {
						// Calling equals on weiid also handles a seller whose sponsorWeiId is
						// null.
						if (weiid.equals(uu.getSponsorWeiId())) {
							ContactModel con = new ContactModel();
							con.setIsReseller(1);
							con.setIsNature(1);// 判断自然下级
							con.setNamePrefix(uu.getWeiName());
							con.setWeiId(uu.getWeiId());
							con.setLogo(ImgDomain.GetFullImgUrl(uu.getImages()));
							list.add(con);
						}
					}
				}
			} else if (type == 2) {
				// Keeps the found users who are recorded as fans of weiid; one model is added per
				// matching fan row and user pair.
				String hql_fans = "from TWeiFans t where t.weiId=:weiid and t.fanWeiId in(:userids)";
				Map<String, Object> map_fans = new HashMap<String, Object>();
				map_fans.put("weiid", weiid);
				map_fans.put("userids", fanUserids);
				List<TWeiFans> fanlist = baseDAO.findByMap(hql_fans, map_fans);

				for (TWeiFans ff : fanlist) {
					for (UWeiSeller user : userList) {
						if (user.getWeiId().longValue() == ff.getFanWeiId()
								.longValue()) {
							ContactModel con = new ContactModel();
							con.setNamePrefix(user.getWeiName());
							con.setWeiId(ff.getFanWeiId());
							con.setLogo(ImgDomain.GetFullImgUrl(user
									.getImages()));
							list.add(con);
						}
					}
				}
			} else if (type == 4) {
				String hql_friend = "from UFriends t where t.weiId=:weiid and t.friendId in(:userids)";
				Map<String, Object> map_friend = new HashMap<String, Object>();
				map_friend.put("weiid", weiid);
				map_friend.put("userids", fanUserids);
				List<UFriends> friends = baseDAO.findByMap(hql_friend,
						map_friend);
				for (UFriends ff : friends) {
					for (UWeiSeller uu : userList) {
						if (ff.getFriendId().longValue() == uu.getWeiId()
								.longValue()) {
							ContactModel con = new ContactModel();
							con.setIsReseller(1);// 微店用户
							con.setNamePrefix(uu.getWeiName());
							con.setWeiId(uu.getWeiId());
							con.setLogo(ImgDomain.GetFullImgUrl(uu.getImages()));
							list.add(con);
						}
					}

				}
			}
			else{
				// Any other type returns every matched user, each flagged as reseller and natural
				// child.
				for (UWeiSeller uu : userList) {
					ContactModel con = new ContactModel();
					con.setIsReseller(1);// 微店用户
					con.setIsNature(1);// 判断自然下级
					con.setNamePrefix(uu.getWeiName());
					con.setWeiId(uu.getWeiId());
					con.setLogo(ImgDomain.GetFullImgUrl(uu.getImages()));
					list.add(con);
				}
			}

			return list;
		}
		return null;
	}

	/*
	 * 无关键字时按scope分页列出下级微店、粉丝或朋友；有关键字时按scope搜索并合并去重
	 */
	@Override
	public ReturnModel find_ContactList(Long weiid, String keyword, int scope,
			int pageIndex, int pageSize) {

		// Without a keyword, scope is compared to 1, 2 and 4 and one table is paged; any other
		// value returns an empty page. With a keyword, the results are not paged: the whole merged
		// list is returned as one page, and pageIndex and pageSize are only echoed.
		ReturnModel rqModel = new ReturnModel();

		PageResult<ContactModel> result = new PageResult<ContactModel>();
		result.setPageIndex(pageIndex);
		result.setPageSize(pageSize);

		List<ContactModel> list = new ArrayList<ContactModel>();

		if (ObjectUtil.isEmpty(keyword)) {
			switch (scope) {
			// 如果是下级微店
			case 1:
				PageResult<UWeiSeller> listResult = baseDAO.findPageResult(
						" from UWeiSeller u where u.sponsorWeiId=? ",
						Limit.buildLimit(pageIndex, pageSize), weiid);

				if (listResult != null) {
					result.setTotalPage(listResult.getTotalPage());
					result.setTotalCount(listResult.getTotalCount());

					if (listResult.getList() != null
							&& listResult.getList().size() > 0) {
						// A subordinate's shop name and logo are preferred; the seller's own name
						// and image are used only when no shop row exists.
						for (UWeiSeller uu : listResult.getList()) {
							UShopInfo shopInfo = baseDAO.get(UShopInfo.class,
									uu.getWeiId());
							ContactModel con = new ContactModel();
							con.setIsReseller(1);// 微店用户
							con.setIsNature(1);// 判断自然下级
							if (shopInfo != null) {
								con.setNamePrefix(shopInfo.getShopName());
								con.setLogo(ImgDomain.GetFullImgUrl(shopInfo
										.getShopImg()));
							} else {
								con.setNamePrefix(uu.getWeiName());
								con.setLogo(ImgDomain.GetFullImgUrl(uu
										.getImages()));
							}
							con.setWeiId(uu.getWeiId());
							list.add(con);
						}
					}
					result.setList(list);
				}
				break;
			// 粉丝
			case 2:
				PageResult<TWeiFans> fansResult = baseDAO.findPageResult(
						"from TWeiFans t where t.weiId=? ",
						Limit.buildLimit(pageIndex, pageSize), weiid);

				if (fansResult != null) {
					result.setTotalPage(fansResult.getTotalPage());
					result.setTotalCount(fansResult.getTotalCount());
					List<Long> fanidsList = new ArrayList<Long>();
					// Fans with neither a shop nor a seller row are skipped, so the list can be
					// shorter than the page while totalCount still counts them.
					if (fansResult.getList() != null && fansResult.getList().size() > 0) {
						for (TWeiFans ff : fansResult.getList()) {

							fanidsList.add(ff.getFanWeiId());
							UShopInfo shopInfo = baseDAO.get(UShopInfo.class,
									ff.getFanWeiId());
							if (shopInfo != null) {
								ContactModel con = new ContactModel();
								con.setNamePrefix(shopInfo.getShopName());
								con.setWeiId(ff.getFanWeiId());
								con.setLogo(ImgDomain.GetFullImgUrl(shopInfo
										.getShopImg()));
								list.add(con);
							}
							else{
								UWeiSeller user = baseDAO.get(UWeiSeller.class,
										ff.getFanWeiId());
								if (user != null) {
									ContactModel con = new ContactModel();
									con.setNamePrefix(user.getWeiName());
									con.setWeiId(ff.getFanWeiId());
									con.setLogo(ImgDomain.GetFullImgUrl(user.getImages()));
									list.add(con);

								}
							}
						}
						result.setList(list);

					}
				}
				break;
			// 朋友
			case 4:
				PageResult<UFriends> friendsResult = baseDAO
						.findPageResult(
								"from UFriends u where u.weiId=? and u.status=1",
								Limit.buildLimit(pageIndex, pageSize), weiid);
				result.setTotalPage(friendsResult.getTotalPage());
				result.setTotalCount(friendsResult.getTotalCount());

				if (friendsResult.getList() != null
						&& friendsResult.getList().size() > 0) {
					for (UFriends uu : friendsResult.getList()) {
						ContactModel con = new ContactModel();
						UShopInfo shopInfo = baseDAO.get(UShopInfo.class,
								uu.getFriendId());
						// A friend who has a shop is not flagged as reseller; a friend without a
						// shop but with a seller row is.
						if (shopInfo != null) {
							con.setNamePrefix(shopInfo.getShopName());
							con.setWeiId(uu.getFriendId());
							con.setLogo(ImgDomain.GetFullImgUrl(shopInfo
									.getShopImg()));
							list.add(con);
						} else {
							UWeiSeller user = baseDAO.get(
									UWeiSeller.class, uu.getFriendId());
							if (user != null) {
								con.setIsReseller(1);// 微店用户
								con.setNamePrefix(user.getWeiName());
								con.setWeiId(uu.getFriendId());
								con.setLogo(ImgDomain.GetFullImgUrl(user
										.getImages()));
								list.add(con);
							}
						}

					}
				}
				result.setList(list);
				break;
			default:
				break;
			}
		}

		else {

			List<ContactModel> list_child = null;
			// Each scope bit set in scope runs its own keyword search through find_Contacts.
			if (BitOperation.isFriendType(scope, FriendScope.child)) {
				list_child = find_Contacts(weiid, keyword,
						Short.parseShort(FriendScope.child.toString()));

			}
			List<ContactModel> list_fans = null;
			if (BitOperation.isFriendType(scope, FriendScope.fans)) {
				list_fans = find_Contacts(weiid, keyword,
						Short.parseShort(FriendScope.fans.toString()));
			}
			List<ContactModel> list_friends = null;
			if (BitOperation.isFriendType(scope, FriendScope.friends)) {
				list_friends = find_Contacts(weiid, keyword,
						Short.parseShort(FriendScope.friends.toString()));
			}
			// The raw scope is passed to find_Contacts only when none of the three bits is set,
			// and find_Contacts then picks its branch from that raw value.
			if (BitOperation.isFriendType(scope, FriendScope.child)
					|| BitOperation.isFriendType(scope, FriendScope.fans)
					|| BitOperation.isFriendType(scope, FriendScope.friends)) {

			} else {
				List<ContactModel> searchlist = find_Contacts(weiid, keyword,
						scope);
				if (searchlist != null && searchlist.size() > 0) {
					list.addAll(searchlist);
				}
			}

			// 合并下级微店、粉丝和朋友
			if (list_child != null && list_child.size() > 0) {
				// When the child bit is set the fallback search did not run, so list is empty here
				// and the children are added without checks. Children take precedence over fans
				// and fans over friends, because later entries with an existing weiId are dropped
				// along with their flags.
				list.addAll(list_child);
			}

			// 去掉重复的粉丝和朋友
			if (list_fans != null && list_fans.size() > 0) {
				for (ContactModel cc : list_fans) {
					boolean ishave = false;
					for (ContactModel ll : list) {
						// A full scan of the merged list for each candidate.
						if (ll.getWeiId().longValue() == cc.getWeiId().longValue()) {
							ishave = true;
						}
					}
					if (ishave == false) {
						list.add(cc);
					}
				}
			}

			if (list_friends != null && list_friends.size() > 0) {
				for (ContactModel cc : list_friends) {
					boolean ishave = false;
					for (ContactModel ll : list) {
						if (ll.getWeiId().longValue() == cc.getWeiId().longValue()) {
							ishave = true;
						}
					}
					if (ishave == false) {
						list.add(cc);
					}
				}
			}
			if (list != null && list.size() > 0) {
				result.setTotalCount(list.size());
				result.setPageCount(1);
				result.setList(list);

			}
		}

		rqModel.setStatu(ReturnStatus.Success);
		rqModel.setBasemodle(result);
		return rqModel;
	}

	/**
	 * Counts the user's posts with createTime strictly between the start and end of today in the
	 * JVM's default time zone; a post at exactly 00:00:00.000 is not counted.
	 */
	public long count_FriendsShareToday(Long weiid) {
		String hqlString = "select count(*) from UFriendsShare u where u.weiId=? and u.createTime>? and u.createTime<?";
		return baseDAO.count(hqlString, weiid, this.getStartTime(),
				this.getEndTime());
	}

	// 获取频繁发帖的时间段
	private Date getStartTime() {
		// 当天零点
		Calendar todayStart = Calendar.getInstance();
		// Clearing every field below the day leaves midnight at the start of the current day.
		todayStart.set(Calendar.HOUR_OF_DAY, 0);
		todayStart.set(Calendar.MINUTE, 0);
		todayStart.set(Calendar.SECOND, 0);
		todayStart.set(Calendar.MILLISECOND, 0);

		return todayStart.getTime();
	}

	// 获取频繁发帖的时间段
	private Date getEndTime() {
		// 当天结束时间
		Calendar todayEnd = Calendar.getInstance();

		// 23:59:59.999 is the last millisecond of the same day.
		todayEnd.set(Calendar.HOUR_OF_DAY, 23);
		todayEnd.set(Calendar.MINUTE, 59);
		todayEnd.set(Calendar.SECOND, 59);
		todayEnd.set(Calendar.MILLISECOND, 999);

		return todayEnd.getTime();
	}

	@Override
	public ReturnModel add_FriendShare(List<Long> shareIds, int scope,
			Long weiid) {
		// A null or empty shareIds returns a ReturnModel with no status set.
		ReturnModel rqmModel = new ReturnModel();

		// 每天最多可发maxCount次微店圈，超过则提示用户
		int maxCount = 10;
		if (shareIds != null && shareIds.size() > 0) {
			long countToday = this.count_FriendsShareToday(weiid);
			// Two checks against the cap of 10. With 10 posts already today, the first check
			// rejects. With 7 posts and 5 ids, 12 > 10, and the message allows 10 - 7 = 3 more.
			if (countToday >= maxCount) {
				rqmModel.setStatu(ReturnStatus.ParamError);
				rqmModel.setStatusreson("每天最多只能发" + maxCount
						+ "次微店圈，您今天已经发过" + countToday + "次了！");
				return rqmModel;
			} else if (countToday + shareIds.size() > maxCount) {
				rqmModel.setStatu(ReturnStatus.ParamError);
				rqmModel.setStatusreson("您今天已经发了" + countToday
						+ "次微店圈，此次您最多只能勾选" + (maxCount - countToday)
						+ "个分享页！");
				return rqmModel;
			}

			// 保存页面分享内容
			for (Long ll : shareIds) {
				// Ids with no SMainData row are skipped, although they were already counted in the
				// limit check above.
				SMainData shaData = baseDAO.get(SMainData.class, ll);
				if (shaData != null) {

					UFriendsShare model = new UFriendsShare();
					model.setShareId(ll);
					model.setWeiId(weiid);
					model.setCreateTime(new Date());

					// Each visibility flag is set only for its chosen bit, so any other flag keeps
					// the entity's default.
					if (BitOperation.isFriendType(scope, FriendScope.child)) {
						model.setChildSee((short) 1);
					}
					if (BitOperation.isFriendType(scope, FriendScope.fans)) {
						model.setFansSee((short) 1);
					}
					if (BitOperation.isFriendType(scope, FriendScope.friends)) {
						model.setFriendSee((short) 1);
					}
					baseDAO.save(model);
				}

			}
			// 发完成功后，将weiid用户的下级微店、粉丝、朋友数量返回

			Map<String, Object> result = new HashMap<String, Object>();
			// Only counts for the chosen scope bits are put into the map.
			if (BitOperation.isFriendType(scope, FriendScope.child)) {
				result.put("resellerNum", userDAO.count_children(weiid));
			}
			if (BitOperation.isFriendType(scope, FriendScope.fans)) {
				// The fan count is read from the TFansNums row first. When that row is missing,
				// the count is computed and a row is saved only when it is above zero, so a user
				// with no fans gets no fanNum entry.
				TFansNums nums = baseDAO.get(TFansNums.class, weiid);
				if (nums != null) {
					result.put("fanNum", nums.getNums());
				} else {
					long count = userDAO.count_fans(weiid);
					if (count > 0) {
						nums = new TFansNums();
						nums.setWeiId(weiid);
						nums.setNums((int) count);
						result.put("fanNum", count);
						baseDAO.save(nums);
					}
				}
			}
			if (BitOperation.isFriendType(scope, FriendScope.friends)) {
				result.put("friendNum", userDAO.count_friends(weiid));
			}

			rqmModel.setBasemodle(result);
			rqmModel.setStatu(ReturnStatus.Success);
			return rqmModel;

		}
		return rqmModel;
	}
}
