/*
 * Exercises the Home dashboard under Robolectric with data served by Device and a given position.
 * It checks the shown texts, the Quran quote, the carousel timer, and an offline restart that must
 * show the same stored day. Other tests check the location banner with and without a position, and
 * that leaving Home drops MainActivity's combined LiveData observers. The last two tests call
 * HomeViewModel and PrayerManager straight from Koin; one fixes the clock, and tearDown restores
 * it. dashboard reads and checks the seven values that both runs of the restart test compare.
 */
package com.drarinex.muslim;

import static com.drarinex.muslim.AppParts.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drarinex.muslim.data.PrayerData;
import com.drarinex.muslim.data.PrayerType;
import com.drarinex.muslim.ui.activities.MainActivity;
import com.drarinex.muslim.ui.fragment.home.HomeViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ids.ViewIds;
import app.location.PrayerManager;

/**
 * Job: the Home dashboard and the four fetch-and-store flows behind it (prayer calendar,
 * hadith/dua/names, reverse geocoding, nearby mosques), and the view-model rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        AppParts.restoreClock();
        Device.reset();
    }

    @Test
    public void homeShowsTheFetchedDayAndAfterARestartOfflineTheStoredDay() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.givePosition(36.8065, 10.1815);
        Device.introSeen();
        ActivityController<MainActivity> first = Device.launch();
        Device.settle(5000);
        // The values come in dashboard's order: index 4 is the Hijri date, 5 the mosque and 6 the
        // city.
        String[] day = dashboard(first.get());

        HijrahDate hijri = HijrahDate.now();
        // The Hijri day is zero-padded and the year is followed by AH; the month name may be any
        // text.
        assertTrue(day[4], day[4].matches(String.format("Today: .+ %02d .+ %d AH",
                hijri.get(ChronoField.DAY_OF_MONTH), hijri.get(ChronoField.YEAR))));
        assertEquals(first.get().getString(R.string.nearby_mosque_info, "Mosquée Youssef Dey"), day[5]);
        assertEquals("Tunis\nTunisia", day[6]);
        String quran = text(first.get(), ViewIds.text_view_quran);
        // Each match is the text up to the next "(n)" marker, taken lazily so a run ends at its
        // first marker; the line after the last newline is the surah's English name.
        Matcher verses = Pattern.compile("(.*?)\\((\\d+)\\)").matcher(quran);
        List<String> texts = new ArrayList<>();
        List<Integer> markers = new ArrayList<>();
        while (verses.find()) {
            texts.add(verses.group(1));
            markers.add(Integer.valueOf(verses.group(2)));
        }
        assertEquals(3, markers.size());
        // Each marker is the number in its surah of the verse it follows.
        assertTrue(quran, numbersInSurah(quran.substring(quran.lastIndexOf('\n') + 1), texts).contains(markers));
        // The quote carousel moves on by itself every 10 s.
        ViewPager carousel = first.get().findViewById(ViewIds.view_pager);
        int shown = carousel.getCurrentItem();
        // Advances the main looper's clock by 10 s, which runs the carousel's scheduled step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown + 1, carousel.getCurrentItem());

        // The device loses its network and the app's process is started again.
        first.pause().stop().destroy();
        // The first activity is gone before the network is cut: no address, no active network, and
        // a sticky broadcast that receivers registered after the restart still receive.
        Device.noNetworkAddress();
        shadowOf(Device.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Device.app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Koin is stopped so that the application's onCreate can start it again, as a new process
        // would.
        ContextFunctionsKt.stopKoin();
        Device.app().onCreate();
        MainActivity second = Device.<MainActivity>launch().get();
        Device.settle(3000);

        assertEquals(View.VISIBLE, second.findViewById(ViewIds.error_network_message).getVisibility());
        String[] stored = dashboard(second);
        // Each of the seven values must come back unchanged from storage.
        for (int i = 0; i < day.length; i++) {
            assertEquals(day[i], stored[i]);
        }
    }

    @Test
    public void withoutAPositionTheLocationBannerSaysItIsLookingForIt() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        Device.settle(1000);

        // With location granted but no position given, the banner stays up with the loading text.
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.location_error_message_container).getVisibility());
        assertEquals(main.getString(R.string.loading_position), text(main, ViewIds.location_error_message_text));
    }

    @Test
    public void aPositionWestOfGreenwichLoadsTheDayAndLeavingHomeLetsGoOfItsObservers() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        // The position arrives after launch; its negative longitude places it west of Greenwich.
        Device.givePosition(40.7128, -74.0060);
        Device.settle(3000);
        assertEquals(View.GONE, main.findViewById(ViewIds.location_error_message_container).getVisibility());
        assertEquals("New York\nUnited States", text(main, ViewIds.tv_localisation));

        // Home's view goes once the screen change has run its course.
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_prayer_time, 0);
        // Settles up to 50 times in 100 ms steps while the screen change detaches Home's
        // observers.
        for (int i = 0; i < 50 && main.combinedLiveData.hasObservers(); i++) {
            Device.settle(100);
        }
        assertFalse(main.combinedLiveData.hasObservers());
    }

    @Test
    public void coordinatesAreStaleUntilSavedThenFresh() {
        HomeViewModel home = koin(HomeViewModel.class);
        // A fresh view model has no saved coordinate time, so its coordinates count as stale.
        assertTrue(home.isCoordinateStale());
        home.saveCoordinateTime();
        assertFalse(home.isCoordinateStale());
    }

    @Test
    public void whenTheCountdownToDhuhrEndsTheNextPrayerMovesOnToAsr() throws Exception {
        Device.serveWebServices();
        AppParts.clockAt(12, 40);
        PrayerManager prayers = koin(PrayerManager.class);
        prayers.updatePrayers(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10", Map.of()));
        Device.settle(500);
        // Times are minutes since midnight: Dhuhr at 12:40 is 760, and the clock already reads
        // 12:40, so that countdown has run out.
        prayers.getPrayerData().setValue(new PrayerData(PrayerType.DUHUR, 12 * 60 + 40, true));

        koin(HomeViewModel.class).refreshPrayers();

        // Asr at 15:50 is 950, the next time in the day's list after 12:40.
        assertEquals(new PrayerData(PrayerType.ASR, 15 * 60 + 50, true), prayers.getPrayerData().getValue());
    }

    /**
     * The day's content on Home, each shown: hadith, dua, name of Allah, its meaning, Hijri date,
     * nearest mosque and city. The next-prayer button names a prayer and counts down to it.
     */
    private static String[] dashboard(Activity main) {
        // Each read goes through text, so every value must also be on screen.
        String[] day = {text(main, ViewIds.text_view_hadith), text(main, ViewIds.text_view_dua),
                text(main, ViewIds.text_view_asma_allah_husna), text(main, ViewIds.text_view_translate_asma_allah_husna),
                text(main, ViewIds.today_hijri_text_view), text(main, ViewIds.tv_nearby_mosque),
                text(main, ViewIds.tv_localisation)};
        for (String shown : day) {
            assertFalse(shown.isEmpty());
        }
        // The name's meaning must read as a label, a colon and then text.
        assertTrue(day[3], day[3].matches(".+: .+"));
        StringBuilder names = new StringBuilder();
        for (PrayerType type : PrayerType.values()) {
            // Joins every prayer's display name with "|", so the countdown may name any of them.
            names.append(names.length() == 0 ? "" : "|").append(main.getString(type.getPrayerNameResId()));
        }
        String countdown = text(main, ViewIds.next_prayer_floating_action_button);
        // The countdown must look like "<prayer> in 3 h 12 min".
        assertTrue(countdown, countdown.matches("(" + names + ") in \\d+ h \\d+ min"));
        return day;
    }

    /** The numbers in the named surah of each run of verses with these texts, from the English Quran asset. */
    private static List<List<Integer>> numbersInSurah(String englishName, List<String> texts) throws Exception {
        String json;
        // Reads the whole English Quran asset named by a string resource and decodes it as UTF-8
        // JSON.
        try (InputStream in = Device.app().getAssets().open(Device.app().getString(R.string.quran_file_name_assets_en))) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONArray surahs = new JSONObject(json).getJSONArray("surahs");
        List<List<Integer>> runs = new ArrayList<>();
        for (int s = 0; s < surahs.length(); s++) {
            if (!surahs.getJSONObject(s).getString("englishName").equals(englishName)) {
                continue;
            }
            JSONArray ayahs = surahs.getJSONObject(s).getJSONArray("ayahs");
            // Slides a window of texts.size() verses along each matching surah; the inner loop
            // stops at the first verse whose text differs, so only complete matches reach the
            // list.
            for (int start = 0; start + texts.size() <= ayahs.length(); start++) {
                List<Integer> numbers = new ArrayList<>();
                for (int k = 0; k < texts.size() && ayahs.getJSONObject(start + k).getString("text").equals(texts.get(k)); k++) {
                    numbers.add(ayahs.getJSONObject(start + k).getInt("numberInSurah"));
                }
                if (numbers.size() == texts.size()) {
                    // Every complete match is kept, so text that occurs twice in a surah gives
                    // several runs, and the markers may equal any one of them.
                    runs.add(numbers);
                }
            }
        }
        return runs;
    }

    private static String text(Activity main, int id) {
        TextView view = main.findViewById(id);
        // Fails on a hidden view, so a value counts only if it is both filled in and shown.
        assertTrue(view.isShown());
        return view.getText().toString();
    }
}
