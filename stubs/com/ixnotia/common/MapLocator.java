package com.ixnotia.common;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the map service that turns a "lng,lat" point into an address. The code does not name
 * the service and it cannot be reached here, so no point resolves: the answer is an empty map.
 */
public class MapLocator {

	private static final Log logger = LogFactory.getLog(MapLocator.class);

	public Map<String, String> locate(String point) {
		logger.info("no map service to resolve " + point);
		return new HashMap<>();
	}
}
