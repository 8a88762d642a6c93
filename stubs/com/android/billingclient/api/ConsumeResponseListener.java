/** Stand-in for Play Billing 3.x (not served here): answers unpaid, no store is reached. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
