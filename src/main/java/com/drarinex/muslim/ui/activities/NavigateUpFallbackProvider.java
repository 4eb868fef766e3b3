package com.drarinex.muslim.ui.activities;

import kotlin.jvm.functions.Function0;

/**
 * Fallback for navigating up when no up destination exists; always reports it as not handled.
 */
public final class NavigateUpFallbackProvider implements Function0<Boolean> {
    public static final NavigateUpFallbackProvider INSTANCE = new NavigateUpFallbackProvider();

    public NavigateUpFallbackProvider() {
    }

    @Override
    public Boolean invoke() {
        // Returning false makes NavigationUI.navigateUp report failure, so onSupportNavigateUp
        // falls back to super.
        return false;
    }
}
