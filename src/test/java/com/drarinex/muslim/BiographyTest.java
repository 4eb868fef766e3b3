/*
 * Opens the biography screen from the navigation menu and checks the title and text views after
 * each step: next, previous, a spinner choice made by touch, and the bookmark icon. The bookmark
 * stores the chapter index in the default preferences. After the language changes to French and
 * the activity is launched again, the screen must reopen on the bookmarked chapter in French. A
 * second test builds the view model directly with German selected and expects the English titles.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarinex.muslim.ui.activities.MainActivity;
import com.drarinex.muslim.ui.fragment.biography.BiographyProphetViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Prophet's biography (issue 12): chapters with title and text, paging, the chapter spinner,
 * the bookmark across starts and the language's file, with English for any other language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BiographyTest {

    /** Without it the host's Spinner reports a selection at once and without its view. */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    private MainActivity main;

    @After
    public void tearDown() {
        Device.reset();
        // The property is process-wide, so it is cleared to leave later tests with the host's
        // default spinner.
        System.clearProperty(REAL_SPINNER);
    }

    @Test
    public void readsChaptersAndReopensOnTheBookmarkInFrench() throws Exception {
        System.setProperty(REAL_SPINNER, "true");
        Device.serveWebServices();
        Device.introSeen();
        ActivityController<MainActivity> first = Device.launch();
        main = first.get();
        openBiography();
        assertChapter("Birth in Mecca", "Year of the Elephant");
        // Six chapters in all; index 3 chosen below is the fourth.
        assertEquals(6, spinner().getCount());

        main.findViewById(R.id.action_button_next).performClick();
        Device.settle(300);
        assertChapter("Early life", "al-Amin");
        main.findViewById(R.id.action_button_previous).performClick();
        Device.settle(300);
        assertChapter("Birth in Mecca", "Year of the Elephant");

        // A choice the user makes by touch opens that chapter.
        spinner().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Index 3 is the position that the bookmark later has to store.
        spinner().setSelection(3);
        Device.settle(500);
        assertChapter("The Hijra to Medina", "cave of Thawr");

        main.findViewById(R.id.image_view_bookmark).performClick();
        Device.settle(300);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Device.app());
        // A default of -1 makes a missing bookmark fail instead of matching chapter 0.
        assertEquals(3, preferences.getInt("bookmark_biography", -1));

        // commit writes at once, so the next launch already reads French.
        preferences.edit().putString("list_pref_language_key", "fr").commit();
        first.pause().stop().destroy();
        main = Device.<MainActivity>launch().get();
        openBiography();
        assertChapter("L'Hégire vers Médine", "grotte de Thawr");
        // The spinner must show the bookmarked position as well as its text.
        assertEquals(3, spinner().getSelectedItemPosition());
    }

    @Test
    public void aLanguageWithoutItsOwnFileReadsTheEnglishBiography() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Device.app());
        preferences.edit().putString("list_pref_language_key", "de").commit();
        BiographyProphetViewModel biography = new BiographyProphetViewModel(Device.app(), preferences);
        // Even the English title starts with the right-to-left mark U+200F.
        assertEquals("\u200FBirth in Mecca", biography.getTitle(0));
        assertEquals(6, biography.getTitles().size());
    }

    private void openBiography() {
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_biography_prophet, 0);
        Device.settle(1000);
    }

    private void assertChapter(String title, String inText) {
        // Every title the screen shows carries the leading right-to-left mark, so it is prepended
        // before comparing.
        assertEquals("\u200F" + title, text(R.id.text_view_biography_prophet_title));
        String description = text(R.id.text_view_biography_prophet_description);
        assertTrue(description, description.contains(inText));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Spinner spinner() {
        // The spinner is the action view of the toolbar's spinner menu item, not part of the
        // fragment layout.
        return (Spinner) main.getToolbar().getMenu().findItem(R.id.spinner).getActionView();
    }
}
