// Stand-in for Google Play services' com.google.android.gms.wallet.PaymentDataRequest: the JSON
// request for the Google Pay payment sheet.
package com.google.android.gms.wallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    /** Parses the request; null when the text is not a JSON object. */
    public static PaymentDataRequest fromJson(String json) {
        // A null text gives null here, while the real fromJson throws NullPointerException.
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


    /**
     * The older builder form: transaction, card requirements, payment methods (WalletConstants ids)
     * and the gateway's tokenization parameters, written into the same JSON request.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final JSONObject request = new JSONObject();
        private final JSONArray allowedPaymentMethods = new JSONArray();

        private Builder() {
        }

        public Builder setTransactionInfo(TransactionInfo transactionInfo) {
            return put("transactionInfo", transactionInfo.toJson());
        }

        public Builder setCardRequirements(CardRequirements cardRequirements) {
            return put("cardRequirements", cardRequirements.toJson());
        }

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            allowedPaymentMethods.put(WalletConstants.paymentMethodName(paymentMethod));
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) {
            return put("paymentMethodTokenizationParameters", parameters.toJson());
        }

        private Builder put(String name, Object value) {
            try {
                request.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public PaymentDataRequest build() {
            put("allowedPaymentMethods", allowedPaymentMethods);
            return new PaymentDataRequest(request.toString());
        }
    }
}
