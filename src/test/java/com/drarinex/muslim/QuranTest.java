/*
 * Robolectric tests of the Quran reader and of QuranManager. The UI test turns on real Spinner
 * selection, launches MainActivity, opens the reader from the menu and pages with the arrow
 * buttons and the toolbar spinner. It then bookmarks a page, changes the language preference and
 * relaunches. The other tests build QuranManager directly with the default preferences and wait on
 * its LiveData with await(), which idles the main looper until a background load posts a value.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.drarinex.muslim.data.quran.Ayah;

import java.util.List;

import app.location.QuranManager;
import app.ui.AyahNumberSpan;

/**
 * The Quran reader (issue 11): pages of ayahs with their number marks, paging, the surah spinner,
 * the bookmark across starts and the language's file; and QuranManager's paging rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class QuranTest {

    /** Without it the host's Spinner reports a selection at once and without its view. */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    /**
     * Replaced on relaunch in the UI test; openQuran and the view helpers read whichever activity
     * is current.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        Device.reset();
        // Cleared so later tests get Robolectric's default Spinner behaviour.
        System.clearProperty(REAL_SPINNER);
    }

    @Test
    public void readsPagesJumpsToASurahAndReopensOnTheBookmarkInFrench() throws Exception {
        // Must be set before launch so that the spinner created uses real selection.
        System.setProperty(REAL_SPINNER, "true");
        Device.serveWebServices();
        Device.introSeen();
        ActivityController<MainActivity> first = Device.launch();
        main = first.get();
        openQuran();
        assertEquals("1", pageNumber());
        Spanned fatiha = (Spanned) quranText();
        assertTrue(fatiha.toString().contains("[All] praise is [due] to Allah, Lord of the worlds"));
        // Page 1 in the default language carries seven number marks.
        assertEquals(7, fatiha.getSpans(0, fatiha.length(), AyahNumberSpan.class).length);
        assertEquals(114, spinner().getCount());
        assertEquals(0, spinner().getSelectedItemPosition());

        main.findViewById(R.id.action_button_next).performClick();
        Device.settle(500);
        assertEquals("2", pageNumber());
        assertTrue(quranText().toString().contains("This is the Book about which there is no doubt"));
        // Page 2 belongs to the second surah, which is spinner index 1.
        assertEquals(1, spinner().getSelectedItemPosition());
        main.findViewById(R.id.action_button_previous).performClick();
        Device.settle(500);
        assertEquals("1", pageNumber());
        assertTrue(quranText().toString().contains("Lord of the worlds"));

        // A choice the user makes by touch moves to the surah's first page.
        touchSpinner();
        // Index 113 is the 114th surah, whose first page is 604.
        spinner().setSelection(113);
        Device.settle(1000);
        assertEquals("604", pageNumber());
        assertTrue(quranText().toString().contains("I seek refuge in the Lord of mankind"));

        main.findViewById(R.id.image_view_bookmark).performClick();
        Device.settle(300);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Device.app());
        // The bookmark is stored as the page number under "bookmark_quran".
        assertEquals(604, preferences.getInt("bookmark_quran", 0));

        // commit() writes the language before the relaunch, and the new activity opens the French
        // file.
        preferences.edit().putString("list_pref_language_key", "fr").commit();
        // The first activity is torn down fully before the second one launches.
        first.pause().stop().destroy();
        main = Device.<MainActivity>launch().get();
        openQuran();
        assertEquals("604", pageNumber());
        assertTrue(quranText().toString().contains("Je cherche protection auprès du Seigneur des hommes"));

        // A touch that picks nothing leaves the arrows paging: back from Al-Imran's first page.
        touchSpinner();
        // Index 2 is the third surah, which starts on page 50.
        spinner().setSelection(2);
        Device.settle(1000);
        assertEquals("50", pageNumber());
        // This touch is followed by no selection, so the arrow that comes next must still page
        // back, to 49.
        touchSpinner();
        main.findViewById(R.id.action_button_previous).performClick();
        Device.settle(1000);
        assertEquals("49", pageNumber());
    }

    @Test
    public void surahsStartOnTheirFirstPageAndAPageBelongsToItsSurah() throws Exception {
        // Built directly rather than through Koin; it needs only a Context and the preferences.
        QuranManager quran = new QuranManager(Device.app(),
                PreferenceManager.getDefaultSharedPreferences(Device.app()));
        assertEquals(2, (int) await(quran.getSurahPage(2)));
        assertEquals(50, (int) await(quran.getSurahPage(3)));
        assertEquals(604, (int) await(quran.getSurahPage(114)));
        // The third surah starts on page 50, so page 49 belongs to the second.
        assertEquals(2, (int) await(quran.getSurahOfPage(49)));
        assertEquals(3, (int) await(quran.getSurahOfPage(50)));
    }

    @Test
    public void answersNoOneObservesAnyMoreAreNotWorkedOut() throws Exception {
        QuranManager quran = new QuranManager(Device.app(),
                PreferenceManager.getDefaultSharedPreferences(Device.app()));
        LiveData<List<String>> names = quran.getSurahNames();
        assertEquals(2, (int) await(quran.getSurahPage(2)));
        // getSurahNames was never observed, so its value must still be null after another query
        // has finished.
        assertNull(names.getValue());
    }

    @Test
    public void arabicPageOneDropsTheBasmalaVerseAndMarksEachAyahWithItsNumber() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Device.app());
        preferences.edit().putString("list_pref_language_key", "ar").commit();
        QuranManager quran = new QuranManager(Device.app(), preferences);
        // In Arabic, page 1 leaves out the first ayah. The text starts with ayahs.get(1), and the
        // six marks read 2 to 7.
        List<Ayah> ayahs = await(quran.getPageAyahs(1));
        Spanned page = quran.buildPageText(ayahs);
        assertTrue(page.toString().startsWith(ayahs.get(1).getText()));
        AyahNumberSpan[] marks = page.getSpans(0, page.length(), AyahNumberSpan.class);
        assertEquals(6, marks.length);
        for (int i = 0; i < marks.length; i++) {
            String marked = page.subSequence(page.getSpanStart(marks[i]), page.getSpanEnd(marks[i])).toString();
            // trim() lets the span's text include spacing around the number.
            assertEquals(String.valueOf(i + 2), marked.trim());
        }
    }

    private void openQuran() {
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_coran_karim, 0);
        // Polls up to 40 times at 250 ms. The null check comes first so quranText() is never
        // called on a missing view.
        for (int i = 0; i < 40 && (main.findViewById(R.id.text_view_quran) == null
                || quranText().length() == 0); i++) {
            Device.settle(250);
        }
        Device.settle(500);
    }

    private CharSequence quranText() {
        return ((TextView) main.findViewById(R.id.text_view_quran)).getText();
    }

    private void touchSpinner() {
        // Only a down event at 0,0 is sent, with no up, and that is enough for the screen to count
        // the next selection as the user's.
        spinner().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private Spinner spinner() {
        // The spinner is the action view of a toolbar menu item, not part of the layout.
        return (Spinner) main.getToolbar().getMenu().findItem(R.id.spinner).getActionView();
    }

    private String pageNumber() {
        return ((TextView) main.getToolbar().getMenu().findItem(R.id.page).getActionView()).getText().toString();
    }

    /** The live data's value once the manager's background load has posted it. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // observeForever keeps the data active. The loop tries up to 200 times, idling the main
        // looper and sleeping 50 ms, so for about 10 s, and returns null if no value is posted by
        // then.
        data.observeForever(value -> { });
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return data.getValue();
    }
}
