/*
 * Hosts the main screen and wires its parts together in onCreate. Drawer clicks go to
 * NavigationItemListener and the banner's visibility to AdVisibilityListener. The interstitial's
 * lifecycle goes to a ServiceController over a TestService that wraps the same InterstitialAd. The
 * premium flag in PremiumPreferences gates the interstitial. The activity is both the billing
 * client's purchase listener and its connection listener, so a purchase started by
 * startPurchaseFromMenu ends in onPurchasesUpdated, which writes that flag.
 */
package com.elledex.imei.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.dby.imeipro.R;
import com.elledex.imei.services.TestService;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.Collections;
import java.util.List;

import app.imei.service.ServiceController;
import app.imei.ui.GenerateFragment;
import app.main.AdVisibilityListener;
import app.main.NavigationItemListener;
import app.main.PremiumPreferences;

/**
 * The launcher: the generate screen, the drawer of shortcuts, the banner and interstitial ads, and
 * the premium purchase that removes the interstitial.
 */
public class MainActivity extends AppCompatActivity
        implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * The same string both queries the product's details and picks it out of returned purchases,
     * so the two uses always match.
     */
    public static final String PREMIUM_SKU = "premium";

    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public PremiumPreferences premiumStatus;
    public PublisherAdView adView;
    public InterstitialAd interstitialAd;
    public TestService testService;
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created first so it is set before any listener registered below can run and read it.
        premiumStatus = new PremiumPreferences(this);
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        // On recreation the fragment manager restores the existing GenerateFragment. Adding one
        // only on a fresh start keeps the restored fragment from being replaced by a blank copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new GenerateFragment())
                    .commit();
        }
        adView = findViewById(R.id.adView);
        // The banner starts hidden, and AdVisibilityListener shows it once an ad loads, as
        // MainActivityTest checks.
        adView.setAdListener(new AdVisibilityListener(adView));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // TestService and the listener share this one InterstitialAd, so the ad unit id is set
        // before any load the listener triggers on close.
        testService = new TestService(interstitialAd);
        interstitialAd.setAdListener(new ServiceController(testService));
        // The billing library refuses to build a client without enablePendingPurchases. Purchases
        // come back through onPurchasesUpdated because this activity is the listener.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    /** Shows the loaded interstitial ad, unless the user bought premium. */
    public static void showInterstitialIfNeeded(MainActivity activity) {
        // Premium is checked first, so isLoaded is never asked for a premium user. For anyone
        // else, an ad that has not loaded yet shows nothing, and nothing here starts a load.
        if (!activity.premiumStatus.isPurchased() && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /** Starts the billing flow for premium; onPurchasesUpdated hears how it ends. */
    public static void startPurchaseFromMenu(final MainActivity activity) {
        // Asks for the details of the one in-app product, because launchBillingFlow needs the
        // SkuDetails object that this asynchronous query returns.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(Collections.singletonList(PREMIUM_SKU))
                .build();
        activity.billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            // The flow starts only on an OK answer with at least one item; any other answer
            // returns without launching. Only PREMIUM_SKU was requested, so item 0 is that
            // product.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                activity.billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A non-OK code, such as a user cancel, or an OK answer with a null list shows the toast
        // and leaves the flag unchanged.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only a completed purchase of the premium product sets the flag. Pending
                // purchases and other products in the list are skipped, and nothing here ever
                // clears the flag.
                if (PREMIUM_SKU.equals(purchase.getSku())
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    premiumStatus.setPurchased(true);
                }
            }
        } else {
            Toast.makeText(this, "Upgrade not completed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
