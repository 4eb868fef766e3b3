/*
 * LiveData observer for the connectivity flag. It removes its view with GONE when a true value
 * arrives and shows it when the value is false.
 */
package com.drarinex.muslim.ui.fragment.calender;

import android.view.View;

import androidx.lifecycle.Observer;

public final class NetworkStatusObserver<T> implements Observer<Boolean> {
    public final View view;

    public NetworkStatusObserver(View view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Boolean isNetworkConnected) {
        if (isNetworkConnected) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
