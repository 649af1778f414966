/*
 * Reads batch-price rows by id, either for one id with results ordered by count, or for a list of
 * ids with no stated order.
 */
package com.ixnotia.dao.impl.shoppingcart;

import com.ixnotia.bean.domain.PShevleBatchPrice;
import com.ixnotia.dao.impl.BaseDAO;
import com.ixnotia.dao.shoppingcart.IBasicPShevleBatchPriceMgtDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BasicPShevleBatchPriceMgtDAO extends BaseDAO implements
		IBasicPShevleBatchPriceMgtDAO {
	@Override
	public List<PShevleBatchPrice> getPShevleBatchPriceById(long id) {
		// The positional parameter is bound to id, and rows come back in ascending count order.
		String hql = " from PShevleBatchPrice p where p.id=?  order by p.count";
		return super.find(hql, id);
	}

	@Override
	public List<PShevleBatchPrice> getPShevleBatchPrice(List<Long> idList) {
		// A null or empty id list returns a new empty list and skips the query.
		if(idList == null || idList.size() == 0 ){
			return new ArrayList<PShevleBatchPrice>();
		}
		String hql= "from PShevleBatchPrice where id in (:idList)";
		Map<String, Object> map = new HashMap<>();
		map.put("idList", idList);
		return super.findByMap(hql, map);
	}

}
