// Stand-in for Google Play services' com.google.android.gms.wallet.PaymentDataRequest: the JSON
// request for the Google Pay payment sheet.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    /** Parses the request; null when the text is not a JSON object. */
    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            new JSONObject(json);
            return new PaymentDataRequest(json);
        } catch (JSONException e) {
            return null;
        }
    }

}
