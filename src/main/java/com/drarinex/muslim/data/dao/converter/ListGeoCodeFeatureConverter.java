/*
 * Serializes the Feature list of a GeoCode into one JSON string for geo_code_table and parses it
 * back through a Feature array. GeocodeDao_Impl uses it for both directions, with a new Gson on
 * each call.
 */
package com.drarinex.muslim.data.dao.converter;

import com.drarinex.muslim.data.geocode.Feature;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListGeoCodeFeatureConverter {
    
    public final String featureToJson(List<Feature> list) {
        return new Gson().toJson(list);
    }
    
    public final List<Feature> jsonToListFeature(String value) {
        Feature[] array = new Gson().fromJson(value, Feature[].class);
        return ArraysKt.toList(array);
    }
    
    public ListGeoCodeFeatureConverter() {
        super();
    }
}
