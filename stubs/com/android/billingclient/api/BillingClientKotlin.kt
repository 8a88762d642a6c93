/** Stand-in for Play Billing 3.x (not served here): answers unpaid, no store is reached. */
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCoroutine { cont ->
        querySkuDetailsAsync(params) { result, list -> cont.resume(SkuDetailsResult(result, list)) }
    }

/**
 * Gives only the BillingResult; billing-ktx returns a ConsumeResult that also carries the token.
 */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): BillingResult =
    suspendCoroutine { cont ->
        consumeAsync(params) { result, _ -> cont.resume(result) }
    }
