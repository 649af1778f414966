package com.ixnotia.service;

import com.ixnotia.bean.enums.ScoreType;

/**
 * 积分管理接口
 */
public interface IScoreManagerService extends IBaseService {

	/**
	 * The parameter named ScoreType obscures the enum type inside implementing methods.
	 */
	int UP_ScoreAdd_process(long iUserId, long iOrderId, long iProductId, ScoreType ScoreType, int Amount);
}
