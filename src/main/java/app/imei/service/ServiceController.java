package app.imei.service;

import com.elledex.imei.services.TestService;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the service whose active flag the callbacks below set and clear. onAdLeftApplication does nothing.
 */
public class ServiceController extends AdListener {
    public final TestService service;

    public ServiceController(TestService testService) {
        this.service = testService;
    }

    @Override
    public void onAdOpened() {
        this.service.active = true;
    }

    @Override
    public void onAdLoaded() {
        this.service.active = false;
    }

    @Override
    public void onAdClosed() {
        this.service.session.ads.interstitial.loadNext();
    }

    @Override
    public void onAdLeftApplication() {
    }
}
