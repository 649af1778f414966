/*
 * Score management service extending IBaseService with one operation that adds score by ScoreType.
 */
package com.ixnotia.service;

import com.ixnotia.bean.enums.ScoreType;

/**
 * 积分管理接口
 */
public interface IScoreManagerService extends IBaseService {

	int UP_ScoreAdd_process(long productid, long weiid, long msgId, ScoreType type, int score);
}
