/*
 * Logs once the review flow task finishes; onComplete fires for failed tasks too, so this line
 * appears whatever the outcome.
 */
package com.drarinex.muslim.ui.activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowSuccessListener implements OnCompleteListener<Void> {
    public static final ReviewFlowSuccessListener INSTANCE = new ReviewFlowSuccessListener();

    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("MainActivity", "Call review Info In AppReview Api is Done with success");
    }
}
