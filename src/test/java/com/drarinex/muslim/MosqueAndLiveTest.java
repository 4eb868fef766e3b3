/*
 * Robolectric tests that drive MainActivity through its navigation menu and then read the screen's
 * views. start() prepares Device first: web services, location permission, a fixed position and
 * the intro marked seen. Only then does it launch the activity. Each test opens its screen by menu
 * id and waits with Device.settle. The mosque test also takes NearbyMosqueRepository from the Koin
 * context and pushes a smaller, reordered list into it, to check that the screen sorts again. The
 * live test completes the player's preparation by hand through the VideoView shadow.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.place.Place;
import com.drarinex.muslim.data.place.Result;
import com.drarinex.muslim.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.location.NearbyMosqueRepository;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The Nearby mosques and Makkah live screens (issue 15): the mosques Home fetched, nearest first
 * with their distances; the live broadcast's address handed to the player, which plays once ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MosqueAndLiveTest {

    /**
     * Set by start(), so every test must call start() before using it.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        // Runs after each test, so the next test starts from Device's reset state rather than the
        // position and services set here.
        Device.reset();
    }

    @Test
    public void listsTheFetchedMosquesNearestFirstAndKeepsThatOrderForAnyStoredOrder() throws Exception {
        start();
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_nearby_mosque, 0);
        ViewGroup list = null;
        // Polls up to 60 times at 250 ms, about 15 s of settled time, and stops as soon as the
        // container exists and has at least one row. If it is still empty, getChildAt(0) below
        // fails.
        for (int i = 0; i < 60 && (list == null || list.getChildCount() == 0); i++) {
            Device.settle(250);
            list = main.findViewById(R.id.nearby_mosque_container);
        }
        assertEquals(main.getString(R.string.nearby_mosque), main.getSupportActionBar().getTitle());
        // The stand-in's nearest mosque to the position: Youssef Dey, in the Tunis medina.
        float[] metres = new float[1];
        // The reference distance in metres from the given position to the expected mosque. The row
        // shows whole metres, so the check allows 5 m either way.
        Location.distanceBetween(36.8065, 10.1815, 36.7996, 10.1697, metres);
        assertEquals("Mosquée Youssef Dey", text(list.getChildAt(0), R.id.text_view_mosque_title));
        assertEquals(metres[0], distance(list.getChildAt(0)), 5f);
        assertNearestFirst(list);

        // Koin's Kotlin API needs a KClass, so the Java class is converted first. The two nulls
        // are the qualifier and the parameters.
        NearbyMosqueRepository mosques = KoinContextHandler.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(NearbyMosqueRepository.class), null, null);
        LiveData<Place> stored = mosques.getNearbyMosqueData();
        // An empty observer keeps the LiveData active, so a source that loads only while observed
        // delivers its value before getValue() is read.
        stored.observeForever(place -> { });
        Device.settle(300);
        List<Result> reversed = new ArrayList<>(stored.getValue().getResults());
        // Reversing puts the farthest mosque first, and removing index 0 drops it. With n stored
        // results the screen must then show n - 1 rows, and the nearest one is still present.
        Collections.reverse(reversed);
        reversed.remove(0);
        mosques.updateNearbyMosqueData(new Place(reversed));
        Device.settle(500);
        // The screen must redraw from the repository update and sort again, whatever order the
        // stored list arrives in.
        assertEquals(reversed.size(), list.getChildCount());
        assertEquals("Mosquée Youssef Dey", text(list.getChildAt(0), R.id.text_view_mosque_title));
        assertNearestFirst(list);
    }

    @Test
    public void liveScreenHandsTheBroadcastAddressToThePlayer() throws Exception {
        start();
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_live_tv_broadcast, 0);
        Device.settle(500);
        assertEquals(main.getString(R.string.makaa_live_broadcast), main.getSupportActionBar().getTitle());
        VideoView player = main.findViewById(R.id.video_view_live_tv);
        assertTrue(player.isShown());
        ShadowVideoView shadow = shadowOf(player);
        assertEquals(main.getString(R.string.live_broadcast_url), shadow.getVideoURIString());
        // Robolectric never prepares media on its own. Calling the stored listener stands for the
        // player becoming ready, and the screen's listener must then start playback, which the
        // shadow records as START.
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    /**
     * Permission and position are set before launch, so the first location read already finds
     * them.
     */
    private void start() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.givePosition(36.8065, 10.1815);
        Device.introSeen();
        main = Device.<MainActivity>launch().get();
    }

    /**
     * Requires non-decreasing distances, so two rows at an equal distance still pass.
     */
    private void assertNearestFirst(ViewGroup list) {
        for (int i = 1; i < list.getChildCount(); i++) {
            assertTrue(distance(list.getChildAt(i - 1)) <= distance(list.getChildAt(i)));
        }
    }

    /** The row's distance, checked against the app's "N m" form. */
    private int distance(View row) {
        String shown = text(row, R.id.text_view_mosque_distance);
        // Strips every non-digit, so a shown "1 234 m" parses as 1234. The number is then
        // formatted back through the string resource and compared, so any other format fails. A
        // row with no digits makes parseInt throw.
        int metres = Integer.parseInt(shown.replaceAll("[^0-9]", ""));
        assertEquals(main.getString(R.string.nearby_mosque_distance, metres), shown);
        return metres;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
