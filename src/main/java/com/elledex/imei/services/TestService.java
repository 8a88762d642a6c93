package com.elledex.imei.services;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial ad's state as ServiceController tracks it: active while the ad shows, and
 * session.a.c.c() loads the next ad once one has closed.
 */
public class TestService {
    public boolean active;

    public final Session session;

    public TestService(InterstitialAd interstitialAd) {
        this.session = new Session(new Ads(new Interstitial(interstitialAd)));
    }

    public static final class Session {
        public final Ads a;

        Session(Ads ads) {
            this.a = ads;
        }
    }

    public static final class Ads {
        public final Interstitial c;

        Ads(Interstitial interstitial) {
            this.c = interstitial;
        }
    }

    public static final class Interstitial {
        public final InterstitialAd ad;

        Interstitial(InterstitialAd ad) {
            this.ad = ad;
        }

        /** Requests the next interstitial ad. */
        public void c() {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }
}
