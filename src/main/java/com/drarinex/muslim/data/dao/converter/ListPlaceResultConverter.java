/*
 * Turns the Result list of a Place into JSON for the results column of place_table and back. It
 * parses into a Result array that is then converted to a List.
 */
package com.drarinex.muslim.data.dao.converter;

import com.drarinex.muslim.data.place.Result;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListPlaceResultConverter {
    
    public final List<Result> jsonToListNearbyResult(String value) {
        Result[] array = new Gson().fromJson(value, Result[].class);
        return ArraysKt.toList(array);
    }
    
    public final String nearbyResultToJson(List<Result> results) {
        return new Gson().toJson(results);
    }
    
    public ListPlaceResultConverter() {
        super();
    }
}
