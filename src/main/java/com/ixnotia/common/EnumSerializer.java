/*
 * Converts ReturnStatus to and from JSON for Gson. Writing emits the constant's getValue() as a
 * number. Reading uses that number as a position in ReturnStatus.values().
 */
package com.ixnotia.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ixnotia.bean.vo.ReturnStatus;

import java.lang.reflect.Type;

/**
 * 枚举序列化
 *
 */
public class EnumSerializer implements JsonSerializer<ReturnStatus>, JsonDeserializer<ReturnStatus> {

    @Override
    public JsonElement serialize(ReturnStatus state, Type typeOfSrc, JsonSerializationContext context) {
        // Boxing the int into a JsonPrimitive makes Gson write a bare number, not an object.
        return new JsonPrimitive(Integer.valueOf(state.getValue()));
    }

    @Override
    public ReturnStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // With three constants, 2 yields the third constant and 3 yields null. A negative number
        // passes this check and makes the array access throw ArrayIndexOutOfBoundsException.
        if (json.getAsInt() < ReturnStatus.values().length) {

            return ReturnStatus.values()[json.getAsInt()];
        }
        return null;
    }
}
