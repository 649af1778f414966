/*
 * Extends IBaseDAO with score lookups: AppPscoreStatics by product and ScoreKingType,
 * AppPscoreKing by type and product, or a list of them by bmid and areaId.
 */
package com.ixnotia.dao;

import com.ixnotia.bean.domain.AppPscoreKing;
import com.ixnotia.bean.domain.AppPscoreStatics;
import com.ixnotia.bean.enums.ScoreKingType;

import java.util.List;

public interface IScoreDao extends IBaseDAO {

	AppPscoreStatics get_AppPscoreStatics(long productId, ScoreKingType type);

	AppPscoreKing get_AppPscoreKing(short type, long productId);

	List<AppPscoreKing> find_AppPscoreKings(Integer bmid, Integer areaId);
}
