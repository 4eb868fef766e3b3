/*
 * Logs the exception when launching the review flow fails; it holds no state, so MainActivity
 * reuses the single instance.
 */
package com.drarinex.muslim.ui.activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewInfoFailureListener implements OnFailureListener {
    public static final ReviewInfoFailureListener INSTANCE = new ReviewInfoFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        Log.d("MainActivity", "An error produced during call review Info In AppReview Api", exception);
    }
}
