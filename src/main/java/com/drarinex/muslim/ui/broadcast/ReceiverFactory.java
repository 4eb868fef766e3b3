/*
 * A zero-argument Kotlin function object, shared through INSTANCE, that builds a new
 * TimeZoneChangedReceiver.KoinHolder each time it is invoked; it is the initializer handed to
 * LazyKt.lazy.
 */
package com.drarinex.muslim.ui.broadcast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverFactory extends Lambda<TimeZoneChangedReceiver.KoinHolder>
        implements Function0<TimeZoneChangedReceiver.KoinHolder> {
    public static final ReceiverFactory INSTANCE = new ReceiverFactory();

    public ReceiverFactory() {
        super(0);
    }

    @Override
    public final TimeZoneChangedReceiver.KoinHolder invoke() {
        return new TimeZoneChangedReceiver.KoinHolder();
    }
}
