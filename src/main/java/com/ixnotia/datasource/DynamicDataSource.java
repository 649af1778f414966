/*
 * Routes each connection request to the target data source keyed by whatever
 * DataSourceSwitcher.getDataSource() returns at lookup time.
 */
package com.ixnotia.datasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 扩展AbstractRoutingDataSource：增加了数据源切换的能力
 */
public class DynamicDataSource extends AbstractRoutingDataSource {
	protected Object determineCurrentLookupKey() {	
		return DataSourceSwitcher.getDataSource();
    }

}
