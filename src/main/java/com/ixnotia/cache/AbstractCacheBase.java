/*
 * A base for in-memory caches built on a public raw HashMap. Subclasses supply init and refresh,
 * while add, get, remove and size act directly on that map.
 */
package com.ixnotia.cache;

import java.util.HashMap;
import java.util.Map;

abstract class AbstractCacheBase {
	
	public Map map = new HashMap();

	public abstract void init();
	
	public abstract void refresh();
	
	public void addOrUpdate(Object key,Object value){
		map.put(key, value);
	}
	
	public void remove(Object key){
		if(map.containsKey(key)){
			map.remove(key);
		}
	}
	
	public Object get(Object key){
		return map.get(key);
	}
	
	public int size(){
		return map.size();
	}
}
