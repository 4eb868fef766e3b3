/*
 * Converts a list of strings to a JSON array string and back with Gson. For example, the text
 * ["a","b"] parses to a String array of length 2 and then to the list [a, b].
 */
package com.drarinex.muslim.data.dao.converter;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListStringConverter {
    
    public final List<String> jsonToListString(String value) {
        String[] array = new Gson().fromJson(value, String[].class);
        return ArraysKt.toList(array);
    }
    
    public final String listStringToJson(List<String> list) {
        return new Gson().toJson(list);
    }
    
    public ListStringConverter() {
        super();
    }
}
