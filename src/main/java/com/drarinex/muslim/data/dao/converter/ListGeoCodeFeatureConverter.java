package com.drarinex.muslim.data.dao.converter;

import com.drarinex.muslim.data.geocode.Feature;

import e.c.d.Gson;

import f.p.ArraysKt;

import java.util.List;

public final class ListGeoCodeFeatureConverter {
    
    /**
     * Writes the whole feature list as one JSON string. The inverse parses it back through a
     * Feature array.
     */
    public final String featureToJson(List<Feature> list) {
        return new Gson().a(list);
    }
    
    public final List<Feature> jsonToListFeature(String value) {
        Feature[] array = new Gson().fromJson(value, Feature[].class);
        return ArraysKt.c(array);
    }
    
    public ListGeoCodeFeatureConverter() {
        super();
    }
}
