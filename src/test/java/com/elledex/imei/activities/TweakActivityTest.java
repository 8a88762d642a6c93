/*
 * Checks TweakActivity's IMEI input errors, both billing outcomes and its up button. Billing is
 * served by BillingClient.store, a static list of purchases that the tests fill and read.
 */
package com.elledex.imei.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dby.imeipro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TweakActivityTest {
    @After
    public void emptyStore() {
        // The store is static, so it is emptied after each test to keep purchases out of the next
        // one.
        BillingClient.store.clear();
    }

    /** The billing calls run on a background dispatcher and answer on the main looper. */
    private static void awaitToast(String text) throws InterruptedException {
        // Polls at most 500 times every 10 ms, about 5 seconds, idling the main looper each round
        // so posted answers run. The final assert then reports the text actually seen.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tweakChecksTheImeiThenRunsTheUnpaidBillingFlow() throws Exception {
        TweakActivity activity = Robolectric.buildActivity(TweakActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.etImei);
        activity.findViewById(R.id.btnTweak).performClick();
        assertEquals("Enter IMEI", field.getError().toString());
        field.setText("490154203237519");
        activity.findViewById(R.id.btnTweak).performClick();
        // A wrong check digit and a 20-digit number get the same error.
        assertEquals("Invalid IMEI, Check and try again", field.getError().toString());
        field.setText("49015420323751800000");
        activity.findViewById(R.id.btnTweak).performClick();
        assertEquals("Invalid IMEI, Check and try again", field.getError().toString());
        field.setText("490154203237518");
        activity.findViewById(R.id.btnTweak).performClick();
        // A valid number clears the error, and the purchase flow that follows ends with the
        // failure toast.
        assertNull(field.getError());
        awaitToast("Failed to change IMEI");
    }

    @Test
    public void aPurchaseFoundOnResumeIsConsumed() throws Exception {
        // A completed change_imei purchase waits in the store before the activity starts, so
        // resuming finds it.
        BillingClient.store.add(new Purchase("change_imei", "token-1", Purchase.PurchaseState.PURCHASED));
        Robolectric.buildActivity(TweakActivity.class).setup();
        awaitToast("IMEI change purchased");
        // Consumption empties the store off the main thread, so this waits up to about 5 seconds
        // without idling the looper.
        for (int i = 0; i < 500 && !BillingClient.store.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(BillingClient.store.isEmpty());
    }

    @Test
    public void upFinishes() {
        TweakActivity activity = Robolectric.buildActivity(TweakActivity.class).setup().get();
        assertEquals("Tweak IMEI", activity.getSupportActionBar().getTitle());
        // The home item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
