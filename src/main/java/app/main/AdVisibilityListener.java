package app.main;

import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import f.c.b.a.a.c_2;

public final class AdVisibilityListener extends c_2 {
    public final PublisherAdView adView;

    public AdVisibilityListener(PublisherAdView adView) {
        this.adView = adView;
    }

    /**
     * Makes the ad view visible only once B is called, so it stays hidden until then.
     */
    @Override
    public void B() {
        adView.setVisibility(View.VISIBLE);
    }
}
