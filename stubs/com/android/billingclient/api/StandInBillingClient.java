// Stand-in for Play Billing: the client newBuilder() builds. It is always connected, sells nothing
// (no purchase is ever owned, every purchase flow ends unmade) and knows a small product catalogue.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class StandInBillingClient extends BillingClient {

    private static final String TAG = "BillingClient";
    /** sku, type, title, description, price */
    private static final String[][] CATALOGUE = {
            {"month", SkuType.SUBS, "Premium for a month", "No ads, renewed every month", "€0.99"},
            {"year", SkuType.SUBS, "Premium for a year", "No ads, renewed every year", "€7.99"},
            {"forever", SkuType.INAPP, "Premium forever", "No ads, paid once", "€19.99"},
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    StandInBillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds, one main-looper turn later; the real client can report a failed
        // setup or a lost connection.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), Collections.emptyList());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String[] product : CATALOGUE) {
            // Answers only from the fixed catalogue, matching both type and sku, instead of asking
            // the store.
            if (product[1].equals(params.getSkuType()) && params.getSkusList().contains(product[0])) {
                try {
                    details.add(new SkuDetails(new JSONObject().put("productId", product[0])
                            .put("title", product[2]).put("description", product[3]).put("price", product[4]).toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "Purchase of " + params.getSkuDetails().getSku() + " not made: this build does not sell");
        // No purchase screen is shown: the listener hears USER_CANCELED with a null list, while
        // the call itself returns OK.
        if (purchasesListener != null) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
