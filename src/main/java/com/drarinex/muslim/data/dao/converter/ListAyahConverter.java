/*
 * Converts a list of Ayah to JSON text and back with Gson, creating a new Gson on each call. It
 * decodes into an Ayah array, which is then copied into a List.
 */
package com.drarinex.muslim.data.dao.converter;

import com.drarinex.muslim.data.Ayah;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListAyahConverter {
    
    public final List<Ayah> jsonToListAyah(String value) {
        Ayah[] array = new Gson().fromJson(value, Ayah[].class);
        return ArraysKt.toList(array);
    }
    
    public final String listAyahToJson(List<Ayah> list) {
        return new Gson().toJson(list);
    }
    
    public ListAyahConverter() {
        super();
    }
}
