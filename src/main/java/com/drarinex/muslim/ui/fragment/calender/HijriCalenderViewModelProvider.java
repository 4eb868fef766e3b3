/*
 * Kotlin function object used as the lazy initializer for the fragment's view model. invoke asks
 * Koin's ViewModelStoreOwner extension for a HijriCalenderViewModel kept in the owner's store,
 * using the given qualifier and parameter supplier. It runs only on the lazy's first access.
 */
package com.drarinex.muslim.ui.fragment.calender;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class HijriCalenderViewModelProvider extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final ViewModelStoreOwner owner;
    /**
     * The fragment passes null for both, which selects the unqualified definition with no
     * parameters.
     */
    public final Qualifier qualifier;
    public final Function0 parameters;

    public HijriCalenderViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(
                owner,
                Reflection.getOrCreateKotlinClass(HijriCalenderViewModel.class),
                qualifier,
                parameters
        );
    }
}
