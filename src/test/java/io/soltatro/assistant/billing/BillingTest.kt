/*
 * Checks the premium purchase end to end. An onboarded, unpaid start shows the ad, and the history
 * drawer leads to the billing screen. That screen lists three offers with prices and speaks its
 * note. A purchase through the app's own client changes nothing. Then PayingStore replaces
 * BillingHelper.client, and buying finishes the screen, speaks the success text and hides the ad
 * in the resumed main screen.
 */
package io.soltatro.assistant.billing

import android.app.Activity
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Test
    fun unpaidShowsTheAdAndABoughtPremiumHidesIt() {
        Host.onboarded()
        // Built through its controller instead of Host.startMain, so the test can pause and resume
        // it around the billing screen. The TTS ready call is therefore made by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Host.ttsReady()
        val ad = main.get().findViewById<View>(R.id.adView)!!
        // More than one text means the first screen has filled in beyond a single line.
        Host.waitUntil { Host.texts(main.get()).size > 1 && ad.isShown }

        main.get().findViewById<View>(R.id.buttonHistory)!!.performClick()
        Host.frames(main.get())
        Host.click(main.get(), main.get().getString(R.string.nav_billing))
        // Paused as the system does when another activity covers it; the resume below is the
        // user's return.
        main.pause()
        val billing = Host.follow(BillingActivity::class.java)
        Host.waitUntil { Host.texts(billing).containsAll(listOf("Premium for a month", "€0.99", "Premium for a year", "€7.99", "Premium forever", "€19.99")) }
        assertTrue(Host.spoken().contains(billing.getString(R.string.billing_note)))

        // The app's billing client sells nothing: the purchase flow ends unmade.
        Host.click(billing, "Premium forever")
        // Neither finishing nor premium: the unmade purchase left both states as they were.
        assertFalse(billing.isFinishing || BillingHelper.isPremium)

        // Swapped only after the billing screen is open, so the next purchase goes through the
        // test's store.
        BillingHelper.client = PayingStore()
        Host.click(billing, "Premium forever")
        assertTrue(billing.isFinishing)
        assertTrue(Host.spoken().contains(billing.getString(R.string.billing_success)))
        main.resume()
        Host.waitUntil { !ad.isShown }
    }

    /** A store where what is bought is owned, played by the test: the app's own client never sells. */
    private class PayingStore : BillingClient() {
        /**
         * One OK result is shared by every callback.
         */
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        /**
         * Starts empty, so purchase queries return nothing until launchBillingFlow adds a
         * purchase.
         */
        private val owned = mutableListOf<Purchase>()

        override fun isReady() = true

        /**
         * The listener is called at once, inside startConnection, with OK.
         */
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)

        /**
         * Returns the live list, so a query after a purchase sees it.
         */
        override fun queryPurchases(skuType: String) = Purchase.PurchasesResult(ok, owned)

        /**
         * No product details come from this store; the offers shown on screen come from elsewhere.
         */
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            listener.onSkuDetailsResponse(ok, emptyList())

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // The purchase JSON holds only the product id, a token and the PURCHASED state, with
            // an empty signature.
            owned += Purchase(JSONObject().put("productId", params.skuDetails.sku).put("purchaseToken", "token")
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED).toString(), "")
            // Reported synchronously, inside the click, so Host.click's settle already sees the
            // purchase handled.
            BillingHelper.onPurchasesUpdated(ok, owned)
            return ok
        }

        /**
         * Acknowledges at once with OK.
         */
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            listener.onAcknowledgePurchaseResponse(ok)
    }
}
