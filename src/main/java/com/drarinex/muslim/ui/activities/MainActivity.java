/*
 * Hosts the app's drawer-based navigation and, on the first launch, sends the user through the
 * intro screen before any location or connectivity work starts. The isFirstStart flag gates
 * onStart, onResume, onStop and onDestroy, so the connectivity receiver and location tracker stay
 * idle until the intro returns through onActivityResult. Connectivity broadcasts and location
 * updates each feed their own LiveData, and combinedLiveData re-emits whichever changed last. On
 * every creation it also requests an in-app review and shows it as soon as that request succeeds.
 */
package com.drarinex.muslim.ui.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.drarinex.muslim.R;
import com.drarinex.muslim.data.LocationWrapper;

import app.location.LocationTracker;
import app.startup.ConnectivityChecker;
import app.startup.StartupHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;

import org.koin.core.parameter.DefinitionParametersKt;

import java.util.Set;

public final class MainActivity extends AppCompatActivity {

    public AppBarConfiguration appBarConfiguration;
    /**
     * Resolved through Koin on the first getLocationTracker call; mode NONE adds no locking, so
     * reads must stay on the main thread.
     */
    public final Lazy<Object> locationTracker = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new MainActivityLocationTrackerProvider(this, null, () -> DefinitionParametersKt.parametersOf(this)));
    public final Lazy<Object> preferences = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new MainActivityPreferencesProvider(this, null, () -> DefinitionParametersKt.parametersOf(this)));
    /**
     * Read once when the activity object is built; a missing key counts as a first start, and only
     * onActivityResult sets it to false and saves it.
     */
    public boolean isFirstStart = getPreferences().getBoolean("preferences_first_start_key", true);
    public final MutableLiveData<LocationWrapper> locationLiveData = new MutableLiveData<>();
    public NavigationView navView;
    public final MutableLiveData<Boolean> connectivityLiveData = new MutableLiveData<>();
    /**
     * Holds the newest value from either source, so observers receive either a Boolean or a
     * LocationWrapper and must check which.
     */
    public final MediatorLiveData<Object> combinedLiveData = new MediatorLiveData<>();
    public ReviewManager manager;
    public ReviewInfo reviewInfo;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;

    /**
     * Registered only in onStart once the intro is done; each connectivity change also re-prompts
     * the location settings before publishing the new state.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getLocationTracker().promptLocationSettings();
            Log.d("Internet Connection", "" + ConnectivityChecker.INSTANCE.isConnected(context));
            // postValue delivers the value on the main thread whatever thread this runs on.
            getConnectivityLiveData().postValue(ConnectivityChecker.INSTANCE.isConnected(context));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resource flag lets some device configurations lock the screen to portrait.
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (isFirstStart) {
            // Started for result with code 1, which onActivityResult matches; setupUi still runs,
            // so the main layout is ready underneath the intro.
            showIntro();
        }
        setupUi();
    }

    public final void showIntro() {
        startActivityForResult(new Intent(this, MuslimGuideIntroActivity.class), 1);
    }

    public final void setupUi() {
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        // Needs setContentView above to have inflated the nav host fragment, or the lookup fails.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Passing each menu ID as a set of Ids because each  menu should be considered as top level destinations.
        Set<Integer> topLevelDestinations = SetsKt.setOf(
                R.id.nav_home, R.id.nav_prayer_time, R.id.nav_nearby_mosque, R.id.nav_hijri_calender,
                R.id.nav_coran_karim, R.id.nav_biography_prophet, R.id.nav_qibla_direction,
                R.id.nav_live_tv_broadcast, R.id.nav_settings
        );
        // Top-level destinations show the drawer icon rather than an up arrow; when no up
        // destination exists the fallback returns false, so the event is reported as not handled.
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setDrawerLayout(drawerLayout)
                .setFallbackOnNavigateUpListener(NavigateUpFallbackProvider.INSTANCE::invoke)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        // Both sources write into the same mediator, so the last one to change wins.
        combinedLiveData.addSource(
                connectivityLiveData,
                value -> getCombinedLiveData().setValue(value));
        combinedLiveData.addSource(
                locationLiveData,
                value -> getCombinedLiveData().setValue(value));

        // Runs on every onCreate, so a review request is made each time the activity is recreated.
        initReviewManager();
        StartupHelper.INSTANCE.initialize(this);
    }

    public final void launchReviewFlow() {
        ReviewInfo info = reviewInfo;
        // Does nothing until initReviewManager has stored a ReviewInfo.
        if (info != null) {
            manager.launchReviewFlow(this, info)
                    .addOnFailureListener(ReviewInfoFailureListener.INSTANCE)
                    .addOnCompleteListener(ReviewFlowSuccessListener.INSTANCE);
        }
    }

    public final void initReviewManager() {
        manager = ReviewManagerFactory.create(this);
        // The request is asynchronous; on success the info is kept and the flow launched right
        // away, on failure it is cleared so launchReviewFlow stays a no-op.
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                reviewInfo = request.getResult();
                launchReviewFlow();
            } else {
                reviewInfo = null;
                Log.d("MainActivity", "An error produced during call In AppReview Api");
            }
        });
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the portrait lock before the framework handles the new configuration.
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstStart)
            getLocationTracker().promptLocationSettings();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Receiver registration and location observation are skipped while the intro is pending;
        // onActivityResult calls this method again once the flag flips.
        if (!isFirstStart) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, filter);
            getLocationTracker().observeLocation(locationLiveData);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isFirstStart) {
            // Paired with the registration in onStart under the same flag, so a receiver is only
            // unregistered if it was registered.
            unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isFirstStart)
            getLocationTracker().stopListening();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this after the regular onStart, which ran with the flag still true;
        // resultCode is ignored, so any return from the intro marks it done. Calling onStart here
        // performs the skipped registration, so the later onStop has a receiver to unregister.
        if (requestCode == 1) {
            isFirstStart = false;
            getPreferences().edit().putBoolean("preferences_first_start_key", isFirstStart).apply();
            onStart();
        }
    }

    public final void toggleDrawer() {
        // Opens or closes the drawer on the start edge depending on its current state.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Asks again for the location permission when it is missing, otherwise prompts for the
     * location settings.
     */
    public final void refreshLocation() {
        if (!getLocationTracker().getLocationWrapper().getLocationPermissionGranted()) {
            getLocationTracker().requestPermission();
        } else {
            getLocationTracker().promptLocationSettings();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Returns to the previous destination when one exists, otherwise defers to the default
        // handling.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    public final MutableLiveData<Boolean> getConnectivityLiveData() {
        return connectivityLiveData;
    }

    public final MutableLiveData<LocationWrapper> getLocationLiveData() {
        return locationLiveData;
    }

    public final NavigationView getNavView() {
        return navView;
    }

    public final MediatorLiveData<Object> getCombinedLiveData() {
        return combinedLiveData;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final LocationTracker getLocationTracker() {
        // The first call triggers the Koin lookup; the cast relies on Koin returning a
        // LocationTracker.
        return (LocationTracker) locationTracker.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

}
