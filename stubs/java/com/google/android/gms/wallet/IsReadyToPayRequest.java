// Stand-in for Google Play services' com.google.android.gms.wallet.IsReadyToPayRequest: the JSON
// request asking whether Google Pay can pay with the given payment methods.
package com.google.android.gms.wallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IsReadyToPayRequest {

    private final String json;
    private final JSONArray allowedPaymentMethods;

    private IsReadyToPayRequest(String json, JSONArray allowedPaymentMethods) {
        this.json = json;
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    /** Parses the request; null when the text is not a JSON object. */
    public static IsReadyToPayRequest fromJson(String json) {
        // A null text gives null here, while the real fromJson throws NullPointerException.
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new IsReadyToPayRequest(json, object.optJSONArray("allowedPaymentMethods"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Number of payment methods the request allows (0 when it names none). */
    int allowedPaymentMethodCount() {
        return allowedPaymentMethods == null ? 0 : allowedPaymentMethods.length();
    }

    /** The older builder form: allowed payment methods and card networks by WalletConstants ids. */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final JSONArray allowedPaymentMethods = new JSONArray();
        private final JSONArray allowedCardNetworks = new JSONArray();

        private Builder() {
        }

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            allowedPaymentMethods.put(WalletConstants.paymentMethodName(paymentMethod));
            return this;
        }

        public Builder addAllowedCardNetwork(int cardNetwork) {
            allowedCardNetworks.put(WalletConstants.cardNetworkName(cardNetwork));
            return this;
        }

        public IsReadyToPayRequest build() {
            try {
                JSONObject object = new JSONObject()
                        .put("allowedPaymentMethods", allowedPaymentMethods)
                        .put("allowedCardNetworks", allowedCardNetworks);
                return new IsReadyToPayRequest(object.toString(), allowedPaymentMethods);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
