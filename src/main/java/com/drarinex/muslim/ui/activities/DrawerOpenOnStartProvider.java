package com.drarinex.muslim.ui.activities;

import kotlin.jvm.functions.Function0;

/**
 * Fallback for navigating up when no up destination exists; always reports it as not handled.
 */
public final class DrawerOpenOnStartProvider implements Function0<Boolean> {
    public static final DrawerOpenOnStartProvider INSTANCE = new DrawerOpenOnStartProvider();

    public DrawerOpenOnStartProvider() {
    }

    @Override
    public Boolean invoke() {
        // Returning false makes NavigationUI.navigateUp report failure, so onSupportNavigateUp
        // falls back to super.
        return false;
    }
}
