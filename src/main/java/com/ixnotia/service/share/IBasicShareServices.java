/*
 * Declares user-level operations on an sMainData record: paged detail lookup, share counting by
 * type, and product update.
 */
package com.ixnotia.service.share;

import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.share.SMainDataDetailsVO;
import com.ixnotia.common.Limit;
import com.ixnotia.service.IBaseService;

public interface IBasicShareServices extends IBaseService {
	//查询创销详情
	SMainDataDetailsVO getSMainDataDetails(long userId, long sMainDataId, Limit lm, int cookUp);
	//新增创销分享数
	void addShareCount(long userId, long sMainDataId, int type);

    /**
     * Unlike the other two methods, this one reports its outcome through a ReturnModel.
     */
    ReturnModel updateSMainData(long userId, long sMainDataId, long productId);
}
