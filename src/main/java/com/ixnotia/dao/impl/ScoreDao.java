/*
 * Looks up score statistics and score-king rows by product, type, mid or area through HQL run by
 * BaseDAO. Each method is one query, with no caching and no writes.
 */
package com.ixnotia.dao.impl;

import com.ixnotia.bean.domain.AppPscoreKing;
import com.ixnotia.bean.domain.AppPscoreStatics;
import com.ixnotia.bean.enums.ScoreKingType;
import com.ixnotia.dao.IScoreDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("unchecked")
public class ScoreDao extends BaseDAO implements IScoreDao {

	@Override
	public AppPscoreStatics get_AppPscoreStatics(long productId, ScoreKingType type) {
		// The enum's toString must give numeric text, because Short.parseShort throws
		// NumberFormatException otherwise. The parsed short is the value compared with the type
		// column.
		return (AppPscoreStatics) getNotUniqueResultByHql("from AppPscoreStatics where productId=? and type=?", productId, Short.parseShort(type.toString()));
	}

	@Override
	public AppPscoreKing get_AppPscoreKing(short type, long productId) {
		return (AppPscoreKing) getNotUniqueResultByHql("from AppPscoreKing where type=? and productId=?", type, productId);
	}

	@Override
	public List<AppPscoreKing> find_AppPscoreKings(Integer bmid, Integer areaId) {
		// When bmid is given, areaId is ignored.
		if (bmid != null) {
			return find("from AppPscoreKing where mid=?", bmid);
		}
		return find("from AppPscoreKing where areaId=?", areaId);
	}
}
