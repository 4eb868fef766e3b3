/*
 * Launches the main activity against local web services, with location granted and the intro
 * marked seen. Then it checks that one adaptive banner sits in the banner container and that the
 * review call's outcome was logged.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.drarinex.muslim.ui.activities.MainActivity;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The banner ad and the in-app review request of the main screen (issue 16).
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAndReviewTest {

    @After
    public void tearDown() {
        Device.reset();
    }

    @Test
    public void mainScreenLoadsAnAdaptiveBannerAndLogsTheReviewOutcome() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        // Gives the ad and the review request 300 ms of looper and background time before anything
        // is read.
        Device.settle(300);

        LinearLayout container = main.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        AdView ad = (AdView) container.getChildAt(0);
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // The adaptive width in dp is the pixel width divided by density, truncated by the cast:
        // for example, 822 px at density 2.0 gives 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), ad.getAdSize().getWidth());
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ad.getAdUnitId());
        assertEquals("Ad " + ad.getAdSize() + " " + ad.getAdUnitId(), ad.getText().toString());

        List<String> review = ShadowLog.getLogsForTag("MainActivity").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // The test expects the review call to end in its error branch, whose message the activity
        // logs under the MainActivity tag.
        assertTrue(review.contains("An error produced during call In AppReview Api"));
    }
}
