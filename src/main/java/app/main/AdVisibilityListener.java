package app.main;

import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import com.google.android.gms.ads.AdListener;

public final class AdVisibilityListener extends AdListener {
    public final PublisherAdView adView;

    public AdVisibilityListener(PublisherAdView adView) {
        this.adView = adView;
    }

    /**
     * Makes the ad view visible only once onAdLoaded is called, so it stays hidden until then.
     */
    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
