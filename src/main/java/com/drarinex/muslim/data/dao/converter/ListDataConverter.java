/*
 * Converts a list of Data to and from JSON with Gson. Decoding passes a TypeToken that captures
 * the generic List type, so Gson reads each element as Data despite type erasure.
 */
package com.drarinex.muslim.data.dao.converter;

import com.drarinex.muslim.data.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ListDataConverter {
    
    public final List<Data> convertArrData(String value) {
        // The anonymous subclass keeps List<? extends Data> available at runtime. Gson resolves
        // the wildcard to its upper bound, Data.
        Type listType = new TypeToken<List<? extends Data>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    
    public final String convertDataArr(List<Data> list) {
        return new Gson().toJson(list);
    }
    
    public ListDataConverter() {
        super();
    }
}
