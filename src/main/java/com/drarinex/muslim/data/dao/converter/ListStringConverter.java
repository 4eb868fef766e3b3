package com.drarinex.muslim.data.dao.converter;

import e.c.d.Gson;

import f.p.ArraysKt;

import java.util.List;

public final class ListStringConverter {
    
    /**
     * Parses a JSON array of strings, building a new Gson on every call.
     */
    public final List<String> jsonToListString(String value) {
        String[] array = new Gson().fromJson(value, String[].class);
        return ArraysKt.c(array);
    }
    
    public final String listStringToJson(List<String> list) {
        return new Gson().a(list);
    }
    
    public ListStringConverter() {
        super();
    }
}
