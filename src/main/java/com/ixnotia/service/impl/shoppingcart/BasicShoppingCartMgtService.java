/*
 * Helpers that build cart and order data from lists the caller has already loaded. No queries are
 * made: each method scans its lists in order and returns a default when a list is null or holds no
 * match. The methods share no state, so they can be called in any order.
 */
package com.ixnotia.service.impl.shoppingcart;

import com.ixnotia.bean.domain.PProductSellKey;
import com.ixnotia.bean.domain.PProductSellValue;
import com.ixnotia.bean.domain.PProductStyleKv;
import com.ixnotia.bean.domain.UDemandProduct;
import com.ixnotia.bean.domain.USupplyChannel;
import com.ixnotia.service.shoppingcart.IBasicShoppingCartMgtService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class BasicShoppingCartMgtService implements IBasicShoppingCartMgtService {

	/** The position of the bit that a power of two sets, e.g. 8 gives 3. */
	@Override
	public int getTwoPowInteger(int value) {
		// For input that is not a power of two, this gives the lowest set bit, e.g. 12 gives 2,
		// and 0 gives 32.
		return Integer.numberOfTrailingZeros(value);
	}

	/** The demand a product belongs to, or 0 when it belongs to none. */
	@Override
	public int getDemandId(Long productId, List<UDemandProduct> demandProducts) {
		if (demandProducts != null) {
			for (UDemandProduct dp : demandProducts) {
				// The first matching entry wins, so a product listed under several demands reports
				// the earliest one in list order.
				if (dp.getProductId().equals(productId)) {
					return dp.getDemandId();
				}
			}
		}
		return 0;
	}

	/** 1 when the buyer has no supply channel for the demand yet, so the order would be the first; else 0. */
	@Override
	public Integer getIsFirstOrder(List<USupplyChannel> channels, int demandId) {
		if (channels != null) {
			for (USupplyChannel channel : channels) {
				// The channel's id is unboxed and compared with the int, and channels with a null
				// demand id never count as existing ones.
				if (channel.getDemandId() != null && channel.getDemandId() == demandId) {
					return 0;
				}
			}
		}
		return 1;
	}

	/** The attribute name and value pairs (maps with "key" and "value") that make up one style of a product. */
	@Override
	public List<Object> getPProductStyleKVVOList(List<PProductStyleKv> styleKvs, List<PProductSellKey> sellKeys,
			List<PProductSellValue> sellValues, Long productId, Long styleId) {
		List<Object> result = new ArrayList<>();
		if (styleKvs == null) {
			return result;
		}
		for (PProductStyleKv kv : styleKvs) {
			// Rows of other products or other styles are skipped, so the result follows the order
			// of styleKvs and holds one map per matching row.
			if (!productId.equals(kv.getProductId()) || !kv.getStylesId().equals(styleId)) {
				continue;
			}
			Map<String, String> pair = new HashMap<>();
			if (sellKeys != null) {
				for (PProductSellKey key : sellKeys) {
					if (key.getProductId().equals(productId) && key.getAttributeId().equals(kv.getAttributeId())) {
						// If several keys match, the last one overwrites the earlier ones. A row
						// with no matching key or value yields a map without that entry.
						pair.put("key", key.getAttributeName());
					}
				}
			}
			if (sellValues != null) {
				for (PProductSellValue value : sellValues) {
					if (value.getProductId().equals(productId) && value.getKeyId().equals(kv.getKeyId())) {
						pair.put("value", value.getValue());
					}
				}
			}
			result.add(pair);
		}
		return result;
	}
}
