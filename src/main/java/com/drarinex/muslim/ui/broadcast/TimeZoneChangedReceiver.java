/*
 * Broadcast receiver that only logs the action of each intent it receives, under a fixed tag.
 * KoinHolder reaches the Koin container through KoinComponent's default getKoin implementation,
 * and ReceiverFactory is what constructs it.
 */
package com.drarinex.muslim.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class TimeZoneChangedReceiver extends BroadcastReceiver {

    public TimeZoneChangedReceiver() {
        // Creates a lazy Koin component holder; the lazy value itself is not kept
        LazyKt.lazy(ReceiverFactory.INSTANCE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The string concatenation turns a null action into the text "null" rather than passing
        // null to Log.d.
        Log.d("TimeChangedReceiver : ", "" + intent.getAction());
    }

    public static final class KoinHolder implements KoinComponent {
        @Override
        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }
    }
}
