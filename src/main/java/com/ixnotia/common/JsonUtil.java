/*
 * Two JSON renderers: objectToJson builds a new Gson on every call, while objectToJsonStr goes
 * through JSONMapper and lets its MapperException reach the caller.
 */
package com.ixnotia.common;

import com.google.gson.Gson;
import com.sdicons.json.mapper.JSONMapper;
import com.sdicons.json.mapper.MapperException;

public class JsonUtil {

	public static String objectToJson(Object o) {
		return new Gson().toJson(o);
	}

	public static String objectToJsonStr(Object o) throws MapperException {
		return JSONMapper.toJSON(o).render(false);
	}
}
