/*
 * Holds the flag that ServiceController sets while the interstitial is open. It reaches the shared
 * InterstitialAd through a fixed Session, Ads, Interstitial chain built once in the constructor.
 * MainActivityTest shows the flag true after onAdOpened and false after onAdLoaded, and a new ad
 * requested on onAdClosed.
 */
package com.elledex.imei.services;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial ad's state as ServiceController tracks it: active while the ad shows, and
 * session.ads.interstitial.loadNext() loads the next ad once one has closed.
 */
public class TestService {
    /**
     * Written from outside and starts false.
     */
    public boolean active;

    public final Session session;

    public TestService(InterstitialAd interstitialAd) {
        this.session = new Session(new Ads(new Interstitial(interstitialAd)));
    }

    public static final class Session {
        public final Ads ads;

        Session(Ads ads) {
            this.ads = ads;
        }
    }

    public static final class Ads {
        public final Interstitial interstitial;

        Ads(Interstitial interstitial) {
            this.interstitial = interstitial;
        }
    }

    public static final class Interstitial {
        public final InterstitialAd ad;

        Interstitial(InterstitialAd ad) {
            this.ad = ad;
        }

        /** Requests the next interstitial ad. */
        public void loadNext() {
            // Each call sends a fresh default request for the same ad unit.
            ad.loadAd(new AdRequest.Builder().build());
        }
    }
}
