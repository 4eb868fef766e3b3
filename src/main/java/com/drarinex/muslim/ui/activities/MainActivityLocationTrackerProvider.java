/*
 * Supplies the value for MainActivity's lazy location tracker: when invoked it finds the Koin
 * instance through the given component callbacks, takes the root scope and asks it for a
 * LocationTracker with the stored qualifier and parameters. Each call does a fresh lookup, so
 * caching comes only from the Lazy that wraps it.
 */
package com.drarinex.muslim.ui.activities;

import android.content.ComponentCallbacks;

import app.location.LocationTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the location tracker of the main activity from the Koin root scope.
 */
public final class MainActivityLocationTrackerProvider implements Function0<Object> {
    public final ComponentCallbacks callbacks;
    /**
     * MainActivity passes null, so the unqualified definition is requested.
     */
    public final Qualifier qualifier;
    /**
     * Builds the definition parameters at lookup time; MainActivity passes the activity itself.
     */
    public final Function0<DefinitionParameters> parameters;

    public MainActivityLocationTrackerProvider(ComponentCallbacks callbacks, Qualifier qualifier,
                                          Function0<DefinitionParameters> parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LocationTracker.class), qualifier, parameters);
    }
}
