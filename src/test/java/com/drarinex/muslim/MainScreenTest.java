/*
 * Checks MainActivity's start-up and drawer behaviour under Robolectric with served data. It
 * covers the seven-slide intro on first start, each drawer item's destination and title, the
 * network banner, a stored device position, and a switch to Arabic through the toolbar menu. Other
 * tests call ConnectivityChecker, LocaleUpdater and ViewUtils.showConfirmDialog directly, or drive
 * the location permission and settings prompts through refreshLocation. What comes up first
 * depends on what each test sets on Device before launch: without introSeen the intro, and with
 * the intro seen but no location grant a permission activity. prefs reads the default shared
 * preferences, where the tests find the first-start flag, the position and the language.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.drarinex.muslim.ui.activities.MainActivity;
import com.drarinex.muslim.ui.activities.MuslimGuideIntroActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.ViewUtils;
import kotlin.Unit;

import app.locale.LocaleUpdater;
import app.startup.ConnectivityChecker;

/**
 * The main screen (issue 7): first-run intro, drawer destinations and titles, the no-network
 * banner, location tracking and the app language; with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        Device.reset();
    }

    @Test
    public void firstStartWalksTheSevenIntroSlidesThenMarksTheIntroSeen() throws Exception {
        Device.serveWebServices();
        MainActivity main = Device.<MainActivity>launch().get();
        // Without introSeen, launching starts the intro activity.
        Activity intro = Device.startedActivity();
        assertTrue(intro instanceof MuslimGuideIntroActivity);
        int[] titles = {R.string.title_muslim_guide_intro1, R.string.title_muslim_guide_intro2,
                R.string.title_muslim_guide_intro3, R.string.title_muslim_guide_intro4,
                R.string.title_muslim_guide_intro5, R.string.title_muslim_guide_intro6,
                R.string.title_muslim_guide_intro7};
        View root = intro.getWindow().getDecorView();
        for (int i = 0; i < titles.length; i++) {
            TextView title = root.findViewById(R.id.mi_title);
            assertEquals(intro.getString(titles[i]), title.getText().toString());
            // The call-to-action click moves to the next slide, and on the seventh it ends the
            // intro.
            root.findViewWithTag("cta").performClick();
            // The click on the second slide asks for fine location; the grant is set on the shadow
            // and the result is passed back by hand, as Robolectric does not answer permission
            // requests.
            if (i == 1) {
                ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
                assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
                Device.grantLocation();
                intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
            }
        }
        // After the seventh click the intro must have finished with RESULT_OK.
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        Device.settle(300);
        assertFalse(main.isFirstStart);
        // With a default of true, a missing key would fail, so the flag must have been written as
        // false.
        assertFalse(prefs().getBoolean("preferences_first_start_key", true));
    }

    @Test
    public void laterStartOpensHomeAndEachDrawerItemItsDestinationWithItsTitle() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        // With the intro seen and location granted, no other activity is started.
        assertNull(Device.startedActivity());
        int[][] items = {{R.id.nav_home, R.string.home}, {R.id.nav_prayer_time, R.string.prayer_time},
                {R.id.nav_nearby_mosque, R.string.nearby_mosque},
                {R.id.nav_hijri_calender, R.string.hijri_calender},
                {R.id.nav_coran_karim, R.string.coran_karim},
                {R.id.nav_biography_prophet, R.string.prophet_biography},
                {R.id.nav_qibla_direction, R.string.qibla_direction},
                {R.id.nav_live_tv_broadcast, R.string.makaa_live_broadcast},
                {R.id.nav_settings, R.string.settings}};
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        for (int[] item : items) {
            // Home is where the screen opens, so it is checked without a click.
            if (item[0] != R.id.nav_home) {
                assertTrue(main.getNavView().getMenu().performIdentifierAction(item[0], 0));
                Device.settle(300);
            }
            assertEquals(item[0], host.getNavController().getCurrentDestination().getId());
            View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            AppBarLayout appBar = screen.findViewById(R.id.appbar);
            // Screens with their own toolbar title view are read from it, the others from the
            // action bar.
            if (appBar != null) {
                // Home shows its title only once its app bar is collapsed.
                appBar.setExpanded(false, false);
                Device.settle(100);
            }
            TextView ownTitle = screen.findViewById(R.id.common_toolbar_title);
            CharSequence title = ownTitle != null ? ownTitle.getText() : main.getSupportActionBar().getTitle();
            assertEquals(main.getString(item[1]), String.valueOf(title));
        }
    }

    @Test
    public void homeShowsTheNetworkBannerWhenTheConnectionDrops() throws Exception {
        Device.serveWebServices();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        View banner = main.findViewById(R.id.error_network_message);
        // Before the drop the banner may be gone or invisible, so only VISIBLE is ruled out.
        assertNotEquals(View.VISIBLE, banner.getVisibility());
        // Clearing the active network leaves no connection, and the broadcast reaches the running
        // activity, which must then show the banner.
        shadowOf(Device.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Device.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Device.settle(100);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void aPositionFromTheDeviceIsStoredAndReachesHome() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        Device.givePosition(36.8065, 10.1815);
        Device.settle(2000);
        // The coordinates are stored as strings in the default preferences, exactly as given.
        assertEquals("36.8065", prefs().getString("latitude", null));
        assertEquals("10.1815", prefs().getString("longitude", null));
        TextView place = main.findViewById(R.id.tv_localisation);
        assertEquals("Tunis\nTunisia", place.getText().toString());
    }

    @Test
    public void choosingArabicInTheHomeLanguageMenuRecreatesTheScreenInArabic() throws Exception {
        Device.serveWebServices();
        Device.introSeen();
        ActivityController<MainActivity> controller = Device.launch();
        MainActivity main = controller.get();
        // The toolbar's menu button opens a popup whose list holds the language items.
        main.findViewById(R.id.menu_tool_bar).performClick();
        ListView list = findList(shadowOf(Device.app()).getLatestPopupWindow().getContentView());
        int item = 0;
        // Finds the list position of the Arabic item; if the item is absent, the search runs past
        // the list and throws.
        while (((MenuItem) list.getAdapter().getItem(item)).getItemId() != R.id.arabic_action) {
            item++;
        }
        int arabic = item;
        // recreateBy runs the click and expects the activity to be recreated; controller.get()
        // then returns the new instance.
        Device.recreateBy(() -> list.performItemClick(list.getAdapter().getView(arabic, null, list), arabic, arabic));
        assertNotEquals(main, controller.get());
        assertEquals("ar", prefs().getString("list_pref_language_key", null));
        // The new activity's resources must give the Arabic value of current_language.
        assertEquals("ARABIC", controller.get().getString(R.string.current_language));
        Device.settle(200);
        assertTrue(Device.visibleTexts(controller.get().getWindow().getDecorView()).contains("حديث"));
    }

    @Test
    public void connectivityCheckerNeedsAConnectedActiveNetwork() {
        Context context = Device.app();
        // Robolectric's default active network counts as connected.
        assertTrue(ConnectivityChecker.INSTANCE.isConnected(context));
        // A Wi-Fi network that is still connecting must count as not connected.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(ConnectivityChecker.INSTANCE.isConnected(context));
    }

    @Test
    public void localeUpdaterAppliesTheLanguageToTheDefaultLocaleAndTheContext() {
        Context context = Device.app();
        LocaleUpdater.get().setLanguage(context, "ar");
        // The language must reach both the JVM default locale and the context's configuration,
        // which then lays out right to left.
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, context.getResources().getConfiguration().getLayoutDirection());
        assertEquals("ARABIC", context.getString(R.string.current_language));
    }

    @Test
    public void refreshLocationAsksForTheMissingPermissionAgain() throws Exception {
        Device.serveWebServices();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        Activity asking = Device.startedActivity();
        // Launching without the location permission starts Dexter's permission activity.
        assertTrue(asking instanceof DexterActivity);
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        // The denial is passed back by hand; after it no further activity may be started.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Device.settle(200);
        assertNull(Device.startedActivity());
        // refreshLocation must ask again for the same fine-location permission.
        main.refreshLocation();
        Device.settle(200);
        Activity again = Device.startedActivity();
        assertTrue(again instanceof DexterActivity);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void refreshLocationPromptsForLocationSettingsWhenPermitted() throws Exception {
        // The permission is granted before launch, so the location settings prompt appears instead
        // of a permission activity.
        shadowOf(Device.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device.serveWebServices();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.location_settings_info), shadowOf(prompt).getTitle().toString());
        // After a cancel, refreshLocation must still show a new and distinct prompt.
        prompt.cancel();
        Device.settle(100);
        main.refreshLocation();
        Device.settle(100);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(prompt, again);
        assertTrue(again.isShowing());
        assertEquals(main.getString(R.string.location_settings_info), shadowOf(again).getTitle().toString());
    }

    @Test
    public void eitherGpsOrNetworkLocationCountsAsLocationOn() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        // Only the network provider is switched off and the change is broadcast; the location
        // state must still read as enabled.
        shadowOf(main.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        main.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        Device.settle(200);
        assertTrue(main.getLocationLiveData().getValue().getLocationSettingsEnabled());
    }

    @Test
    public void theConfirmDialogAnswersOncePerChoice() throws Exception {
        Device.serveWebServices();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        List<Boolean> answers = new ArrayList<>();
        // 0 stands for dismissing the dialog without pressing a button.
        for (int choice : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, 0}) {
            ViewUtils.showConfirmDialog(main, "Location", "Turn it on?", "OK", "Cancel", answer -> {
                answers.add(answer);
                return Unit.INSTANCE;
            });
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (choice == 0) {
                dialog.cancel();
            } else {
                dialog.getButton(choice).performClick();
            }
            Device.settle(100);
        }
        // One answer per dialog: positive gives true, while negative and cancel each give false.
        assertEquals(List.of(true, false, false), answers);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(Device.app());
    }

    private static ListView findList(View view) {
        // Depth-first search of the popup's view tree; returns the first ListView found, or null
        // when there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
