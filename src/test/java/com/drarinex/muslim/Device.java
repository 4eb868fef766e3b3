package com.drarinex.muslim;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.network.BaseUrlOverride;
import app.server.StandInServer;

/**
 * Plays the device's part around the app: the stand-in server, the location permission and
 * position, starting the launcher activity through the manifest, and activities the app starts.
 */
public final class Device {

    private static StandInServer server;
    private static Activity launched;
    private static boolean locationOn;
    private static Location position;
    private static final List<Activity> opened = new ArrayList<>();
    private static final List<Intent> openedBy = new ArrayList<>();
    private static final List<ActivityController<? extends Activity>> built = new ArrayList<>();

    private Device() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Points the app's web addresses at the local stand-in server. */
    public static void serveWebServices() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty(BaseUrlOverride.PROPERTY, server.baseUrl());
    }

    public static void noNetworkAddress() {
        System.setProperty(BaseUrlOverride.PROPERTY, "http://127.0.0.1:9");
    }

    /** Grants the location permission and turns GPS and network location on. */
    public static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locationOn = true;
        applyLocation(app());
        if (launched != null) {
            applyLocation(launched);
        }
    }

    /** A fix from the GPS provider, as the device reports it to every part of the app. */
    public static void givePosition(double latitude, double longitude) {
        position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        position.setAccuracy(5f);
        position.setTime(System.currentTimeMillis());
        applyLocation(app());
        if (launched != null) {
            applyLocation(launched);
        }
    }

    /**
     * Each context has its own LocationManager in the host; the device's one location state is
     * copied into the given context's.
     */
    private static void applyLocation(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn);
        if (position != null) {
            shadowOf(manager).simulateLocation(position);
        }
    }

    /** Marks the intro as already seen, as after a first start. */
    public static void introSeen() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean("preferences_first_start_key", false).commit();
    }

    /**
     * Starts the launcher activity that the manifest names, as the home screen does. Frames come
     * on a 16 ms clock, as on a device; unpaused, an endless animation would keep the looper busy
     * at one instant.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        launched = controller.get();
        applyLocation(launched);
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        settle(300);
        return controller;
    }

    /**
     * Lets the app run for about the given time: the main looper is idled, background work gets
     * time, activities the app starts inside itself are created, and a finished one hands its
     * result back to the activity that asked for it.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(app().getPackageName())) {
                try {
                    Class<? extends Activity> type = Class.forName(started.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, started).setup();
                    built.add(controller);
                    opened.add(controller.get());
                    openedBy.add(started);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (int i = opened.size() - 1; i >= 0; i--) {
                Activity activity = opened.get(i);
                if (activity.isFinishing()) {
                    opened.remove(i);
                    Intent request = openedBy.remove(i);
                    if (launched != null) {
                        shadowOf(launched).receiveResult(request, shadowOf(activity).getResultCode(),
                                shadowOf(activity).getResultIntent());
                    }
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs an action after which the app recreates an activity, and lets the app run. The host's
     * recreate waits at one instant for the new window's first frame, so meanwhile frames come at
     * once, after the one still waiting on the clock.
     */
    public static void recreateBy(Runnable action) {
        ShadowChoreographer.setPaused(false);
        try {
            settle(50);
            action.run();
            settle(300);
        } finally {
            ShadowChoreographer.setPaused(true);
        }
    }

    /** The newest activity the app started inside itself that is still open, or null. */
    public static Activity startedActivity() {
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
    }

    /** The texts of the shown text views under the root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void savePng(View root, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Koin keeps one global context per process; each test's application starts its own. Libraries
     * keep state across tests too: Dexter refuses new requests until its activity is destroyed.
     */
    public static void reset() {
        for (ActivityController<? extends Activity> controller : built) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        built.clear();
        ContextFunctionsKt.stopKoin();
        launched = null;
        locationOn = false;
        position = null;
        opened.clear();
        openedBy.clear();
        // Requests still under way after a test go nowhere rather than to the real addresses.
        noNetworkAddress();
    }
}
