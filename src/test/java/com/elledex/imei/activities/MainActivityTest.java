/*
 * Runs MainActivity under Robolectric and checks each path out of it. These are the start screen
 * and banner, every drawer entry and the intent or dialog it leads to, the premium gate on the
 * tweak entry, and the interstitial listener. JUnit makes a new instance per test, so each test
 * gets its own freshly set-up activity.
 */
package com.elledex.imei.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dby.imeipro.R;
import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private boolean select(int id) {
        // True when the menu's listener handled the item; an id nobody handles gives false.
        return activity.navigationView.getMenu().performIdentifierAction(id, 0);
    }

    private Intent nextStarted() {
        // Consumes the next intent the activity started; null means none was started since the
        // last call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsGenerateScreenDrawerAndBannerOnlyOnceLoaded() {
        assertNotNull(activity.findViewById(R.id.btnGenerate));
        assertEquals(8, activity.navigationView.getMenu().size());
        assertEquals(View.GONE, activity.adView.getVisibility());
        // Calls the banner's listener directly, as a finished ad load would.
        activity.adView.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void settingsEntriesStartTheirScreenOrToastWhenThePhoneLacksIt() {
        assertTrue(select(R.id.nav_android_settings));
        // Robolectric records the intent by default, even though nothing on the host can handle
        // it.
        assertEquals("com.android.settings.TestingSettings", nextStarted().getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        // From here an intent with no matching activity throws ActivityNotFoundException. The
        // nav_mtk_settings entry answers with the toast checked below and starts nothing.
        shadowOf(app).checkActivities(true);
        assertTrue(select(R.id.nav_mtk_settings));
        assertNull(nextStarted());
        assertEquals("Sorry we currently don't support your phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateShareAndSearchStartTheirIntentsAndTheDrawerCloses() {
        // Opened without animation and settled by the looper, so the checks start from an open
        // drawer.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(select(R.id.nav_rate_app));
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dby.imeipro", rate.getDataString());
        assertTrue(select(R.id.nav_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share entry wraps its send intent in a chooser, and the shared text carries the
        // app's store address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dby.imeipro"));
        assertTrue(select(R.id.nav_search));
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(select(R.id.nav_home));
        assertNull(nextStarted());
        // Advances the clock so the closing slide can run its course.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.drawerLayout.computeScroll(); // the drawer's slide animation runs on frames
        ShadowLooper.idleMainLooper();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        activity.navigationView.getMenu().add(0, 4242, 0, "other");
        // An item the listener does not know is reported as not handled.
        assertFalse(select(4242));
    }

    @Test
    public void tweakOpensForPremiumAndOtherwiseOffersTheUpgradeWhichStaysUnpaid() {
        assertTrue(select(R.id.nav_tweak));
        // Without premium no activity starts; a dialog offers the upgrade instead.
        assertNull(nextStarted());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        Button yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        yes.performClick();
        // The billing answer arrives on the main looper. It is not OK, so the toast is the one
        // onPurchasesUpdated shows, and the flag stays false.
        ShadowLooper.idleMainLooper();
        assertEquals("Upgrade not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.premiumStatus.isPurchased());

        // With the flag set, the same entry opens TweakActivity directly.
        activity.premiumStatus.setPurchased(true);
        assertTrue(select(R.id.nav_tweak));
        assertEquals(TweakActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void serviceControllerTracksTheInterstitial() {
        AdListener listener = activity.interstitialAd.getAdListener();
        // Drives ServiceController through the shared interstitial's listener: opening sets active
        // and loading clears it.
        listener.onAdOpened();
        assertTrue(activity.testService.active);
        listener.onAdLoaded();
        assertFalse(activity.testService.active);
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        listener.onAdClosed();
        // the ads SDK takes the request for the next ad, and logs that this host has no Play services
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
    }
}
