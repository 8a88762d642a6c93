/** Stand-in for Play Billing 3.x (not served here): answers unpaid, no store is reached. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
