/*
 * Places an adaptive Google Mobile Ads banner into the activity's banner container and loads it
 * once the SDK finishes initializing. loadBanner creates the AdView and adds it to the layout
 * right away, then passes the activity and view to OnInitializedListener through
 * MobileAds.initialize. When initialization completes, the listener logs each adapter's status and
 * builds a request with extras for AppLovin, AdMob and Vungle. It then sizes the banner with
 * computeAdSize, sets the unit id and starts the load.
 */
package app.ads.banner;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.drarinex.muslim.R;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public final class BannerAdLoader {

	public static final BannerAdLoader instance = new BannerAdLoader();

	private BannerAdLoader() {
		
	}

	public final void loadBanner(Activity activity) {
		AdView adView = new AdView(activity);
		// The cast requires banner_container to be a LinearLayout; any other view type throws
		// ClassCastException.
		View view = activity.findViewById(R.id.banner_container);
		((LinearLayout) view).addView(adView);
		// The view is attached before it has a size or unit id; both are set only in the callback,
		// so nothing loads until initialization completes.
		MobileAds.initialize(activity, new OnInitializedListener(activity, adView));
	}

	public final AdSize computeAdSize(Activity activity) {
		// Determine the screen width (less decorations) to use for the ad width.
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;
		// Converts pixels to density-independent units, the width the adaptive size call expects;
		// for example, 1080 px at density 2.75 gives 392.7, truncated to 392.
		int adWidth = (int) (adWidthPixels / density);

		// Determine the adaptive ad size from the ad width.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
		return adSize;
	}

	// Logs each mediation adapter's state, then requests the banner.
	public static final class OnInitializedListener implements OnInitializationCompleteListener {
		
		public final Activity activity;
		
		public final AdView adView;

		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
			Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
			for (String s : statusMap.keySet()) {
				AdapterStatus status = statusMap.get(s);
				Object[] args = new Object[]{s, null, null};
				if (status == null) {
					// A listed adapter with no status aborts the callback with an exception, so no
					// banner request is made.
					throw new NullPointerException();
				}
				args[1] = status.getInitializationState();
				args[2] = status.getLatency();
				String msg = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(args, args.length));
				Log.d("MUSLIM_GUIDE", msg);
			}
			// Each callback makes a new random banner request id, and this one bundle is attached
			// to both Vungle adapter classes below.
			Bundle extras = new VungleExtrasBuilder(null).setBannerUniqueRequestID(UUID.randomUUID().toString()).setStartMuted(true).setUserId("vungle-user").build();
			Bundle admobExtras = new Bundle();
			admobExtras.putString("max_ad_content_rating", "G");
			Bundle extras1 = new AppLovinExtras.Builder().setMuteAudio(true).build();
			AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(ApplovinAdapter.class, extras1).addNetworkExtrasBundle(AdMobAdapter.class, admobExtras).addNetworkExtrasBundle(VungleInterstitialAdapter.class, extras).addNetworkExtrasBundle(VungleAdapter.class, extras).build();
			AdSize adSize = BannerAdLoader.instance.computeAdSize(activity);
			this.adView.setAdSize(adSize);
			this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			this.adView.loadAd(adRequest);
		}

		public OnInitializedListener(Activity activity, AdView adView) {
			this.activity = activity;
			this.adView = adView;
		}
	}
}
