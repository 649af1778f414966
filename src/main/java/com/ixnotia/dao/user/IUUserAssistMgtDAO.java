/*
 * Declares reads and writes of a user's assist record, shop info and relationship counts; the
 * batch lookups take lists of user ids.
 */
package com.ixnotia.dao.user;

import com.ixnotia.bean.domain.UShopInfo;
import com.ixnotia.bean.domain.UUserAssist;
import com.ixnotia.bean.enums.UserIdentityType;
import java.util.List;

public interface IUUserAssistMgtDAO {

	/**
	 * Takes identity and flag as raw ints, while addIdentity and edit_RemoveIdentity take the
	 * UserIdentityType enum.
	 */
	void saveUserAssist(long weiid, int identity, int trueOrFalse);

	UUserAssist getUUserAssist(long weiId);

	List<UUserAssist> find_UUserAssist(List<Long> weiids);

	Long count_children(Long weiid);

	Long count_friends(Long weiid);

	Long count_fans(Long weiid);

	List<UShopInfo> find_shoplist(List<Long> userids);

	UShopInfo getShopInfo(Long weiid);

	boolean addIdentity(Long weiid, UserIdentityType type);

	boolean edit_RemoveIdentity(Long weiid, UserIdentityType type);
}
