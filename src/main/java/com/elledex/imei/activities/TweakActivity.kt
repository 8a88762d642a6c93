/*
 * Screen that checks a typed 15-digit IMEI with a Luhn checksum and, if it passes, sells the
 * one-time in-app product "change_imei" through Play Billing. onCreate builds and connects the
 * BillingClient. The button handler queries the product details on the IO dispatcher and hands
 * them to handlePurchaseResult on the main thread, which launches the billing flow. Finished
 * purchases arrive through purchasesListener, and onResume re-queries owned in-app purchases. Both
 * routes end in handlePurchase, which consumes the item so it can be bought again.
 */
package com.elledex.imei.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.dby.imeipro.R
import kotlinx.android.synthetic.main.activity_tweak.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class TweakActivity : AppCompatActivity() {

    /**
     * The billing library calls this when a purchase flow ends. Any non-OK code, including a user
     * cancel, or a null list shows the same failure toast.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingResponseCode.OK
            && purchases != null
        ) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            Log.e("TweakActivity", "Purchase update: " + billingResult.debugMessage)
            Toast.makeText(this@TweakActivity, "Failed to change IMEI", LENGTH_SHORT).show()
        }
    }

    /**
     * Assigned in onCreate. onResume reads it without a check and relies on the lifecycle always
     * running onCreate first.
     */
    lateinit var billingClient: BillingClient

    /**
     * Only failures are reported. A successful setup is seen later through billingClient.isReady.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            Log.e("TweakActivity", "onBillingServiceDisconnected")
            Toast.makeText(this@TweakActivity, "Connection failed", LENGTH_SHORT).show()
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode != BillingResponseCode.OK) {
                Log.e("TweakActivity", "Failed to startConnection: " + result.debugMessage)
                Toast.makeText(this@TweakActivity, "Connection failed", LENGTH_SHORT).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweak)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Tweak IMEI"

        // Pending purchases are allowed here, and handlePurchase then skips them until they are no
        // longer pending.
        billingClient =
            BillingClient.newBuilder(this@TweakActivity).setListener(purchasesListener)
                .enablePendingPurchases().build()

        // The connection is asynchronous, so isReady stays false until onBillingSetupFinished
        // reports OK. Until then the click handler stops with a toast.
        billingClient.startConnection(billingClientStateListener)

        btnTweak.setOnClickListener {

            val tmpImei = etImei.text.toString().trim()

            if (tmpImei.isEmpty()) {
                etImei.error = "Enter IMEI"
                return@setOnClickListener
            }

            // Luhn check from the rightmost digit leftward: digits at even positions are doubled
            // and their digit sums added, so an 8 at position 14 becomes 16 and adds 1+6=7. The
            // IMEI passes when the total is a multiple of 10, and "sum != 0" rejects all zeros.
            // Fifteen digits always fit in a Long, so toLong cannot overflow.
            fun checkIMEI(IMEI: String): Boolean {
                if (IMEI.length != 15 || !TextUtils.isDigitsOnly(IMEI)) {
                    return false
                }
                var imei = IMEI.toLong()
                // Luhn checksum over the 15 IMEI digits
                var sum = 0
                // i is the digit's position counted from the left (15 is the last digit), while %
                // 10 and /= 10 peel digits off the right end in step.
                for (i in 15 downTo 1) {
                    var d = (imei % 10).toInt()
                    if (i % 2 == 0) {
                        d *= 2
                    }
                    var s = 0
                    while (d > 0) {
                        s += d % 10
                        d /= 10
                    }
                    sum += s
                    imei /= 10
                }
                println("Output : Sum = $sum")
                if (sum % 10 == 0 && sum != 0) {
                    return true
                }
                return false
            }

            val isValid = checkIMEI(tmpImei)

            if (!isValid) {
                etImei.error = "Invalid IMEI, Check and try again"
                return@setOnClickListener
            }
            etImei.error = null
            // Without this guard, querying an unconnected client would only return an error later.
            // Here the user gets the toast at once.
            if (!billingClient.isReady) {
                Log.e("TweakActivity", "billingClient not ready")
                Toast.makeText(this@TweakActivity, "Failed to change IMEI", LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val skuList = ArrayList<String>()
            skuList.add("change_imei")
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skuList)
                .build()

            // querySkuDetails is a suspend call, so it runs on IO. The result is handled on Main
            // because launchBillingFlow shows UI from this activity. lifecycleScope cancels the
            // work if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
                withContext(Dispatchers.Main) { handlePurchaseResult(skuDetailsResult) }
            }
        }
    }


    private fun handlePurchaseResult(skuDetailsResult: SkuDetailsResult) {
        if (skuDetailsResult.billingResult.responseCode != BillingResponseCode.OK) {
            Log.e("TweakActivity", skuDetailsResult.billingResult.debugMessage)
            Toast.makeText(this@TweakActivity, "Failed to change IMEI", LENGTH_SHORT).show()
        } else if ((skuDetailsResult.skuDetailsList?.size ?: 0) > 0) {
            val skuDetails = skuDetailsResult.skuDetailsList?.get(0)
            if (skuDetails == null) {
                Log.e("TweakActivity", "null type is not supported")
                Toast.makeText(this@TweakActivity, "Failed to change IMEI", LENGTH_SHORT).show()
            } else {
                // The feature check is only logged; the flow is launched whatever it returns.
                val featureCheck =
                    billingClient.isFeatureSupported(skuDetails.type)
                Log.w(
                    "TweakActivity",
                    "Message: ${featureCheck.debugMessage}\tCode: ${featureCheck.responseCode}"
                )
                val purchaseResult =
                    billingClient.launchBillingFlow(
                        this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                    )
                // This code covers only a failure to start the flow. The purchase outcome arrives
                // later at purchasesListener.
                if (purchaseResult.responseCode != BillingResponseCode.OK) {
                    Log.e("TweakActivity", purchaseResult.debugMessage)
                    Toast.makeText(this@TweakActivity, "Failed to change IMEI", LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            // An OK response with an empty or null list means the id came back with no details.
            Log.e("TweakActivity", skuDetailsResult.billingResult.debugMessage)
            Toast.makeText(this@TweakActivity, "Failed to change IMEI", LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Billing based codes
        if (billingClient.isReady) {
            lifecycleScope.launch(Dispatchers.IO) {
                val purchasesResult =
                    billingClient.queryPurchases(BillingClient.SkuType.INAPP)
                withContext(Dispatchers.Main) {
                    val purchases = purchasesResult.purchasesList
                    if (purchasesResult.billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                        for (purchase in purchases) handlePurchase(
                            purchase
                        )
                    } else {
                        Log.e("TweakActivity", purchasesResult.billingResult.debugMessage)
                    }
                }
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Pending purchases get no toast. Other purchases of "change_imei" are consumed on IO so
        // the product can be bought again, and the toast shows before the consume finishes. Any
        // other id only shows "Unknown purchase".
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            var message = "Unknown purchase"
            if (purchase.sku == "change_imei") {
                message = "IMEI change purchased"
                ConsumeParams.newBuilder().setPurchaseToken(
                    purchase.purchaseToken
                ).build().run {
                    this@TweakActivity.lifecycleScope.launch(Dispatchers.IO) {
                        billingClient.consumePurchase(this@run)
                    }
                }
            }
            Toast.makeText(this, message, LENGTH_SHORT).show()
        }
    }

    /**
     * The home arrow enabled in onCreate closes this screen. Every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
