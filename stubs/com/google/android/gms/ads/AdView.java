// Stands in for Google Mobile Ads' AdView (play-services-ads, not served): a placeholder view of
// the ad size that shows "Ad" and, once an ad is asked for, its unit id; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private AdSize adSize;
    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    // The request is kept; the placeholder shows the unit it stands for.
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        setText("Ad " + adSize + " " + adUnitId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.round(adSize.getWidth() * density), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(adSize.getHeight() * density), MeasureSpec.EXACTLY));
    }
}
