/*
 * Supplies the value for the intro activity's lazy preferences: when invoked it finds the Koin
 * instance through the given component callbacks, takes the root scope and asks it for
 * SharedPreferences with the stored qualifier and parameters. Each call does a fresh lookup, so
 * caching comes only from the Lazy that wraps it.
 */
package com.drarinex.muslim.ui.activities;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the shared preferences of the intro activity from the Koin root scope.
 */
public final class MuslimGuideIntroPreferencesProvider implements Function0<Object> {
    public final ComponentCallbacks callbacks;
    /**
     * The intro activity passes null, so the unqualified definition is requested.
     */
    public final Qualifier qualifier;
    /**
     * Builds the definition parameters at lookup time; the intro activity passes itself.
     */
    public final Function0<DefinitionParameters> parameters;

    public MuslimGuideIntroPreferencesProvider(ComponentCallbacks callbacks, Qualifier qualifier,
                                               Function0<DefinitionParameters> parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, parameters);
    }
}
