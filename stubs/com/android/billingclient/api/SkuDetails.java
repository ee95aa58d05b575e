// Stand-in for Play Billing: a product as the store lists it, read from its JSON (productId,
// title, description, price).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    /**
     * The formatted price with its currency.
     */
    public String getPrice() {
        return json.optString("price");
    }
}
