// Stand-in for Google Play services' com.google.android.gms.wallet.PaymentMethodTokenizationParameters
// (older API): how the payment gateway wants Google Pay's card token made, as name/value pairs.
package com.google.android.gms.wallet;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodTokenizationParameters {

    public static final int TOKENIZATION_TYPE_PAYMENT_GATEWAY = 1;
    public static final int TOKENIZATION_TYPE_NETWORK_TOKEN = 2;

    private final int tokenizationType;
    private final Map<String, String> parameters;

    private PaymentMethodTokenizationParameters(int tokenizationType, Map<String, String> parameters) {
        this.tokenizationType = tokenizationType;
        this.parameters = parameters;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The public class exposes its tokenization type and parameters through getters, but this stub
     * has none and only renders them as JSON. Any type other than network token is written as
     * PAYMENT_GATEWAY.
     */
    JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("tokenizationType", tokenizationType == TOKENIZATION_TYPE_NETWORK_TOKEN ? "NETWORK_TOKEN" : "PAYMENT_GATEWAY")
                    .put("parameters", new JSONObject(parameters));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private int tokenizationType = TOKENIZATION_TYPE_PAYMENT_GATEWAY;
        private final Map<String, String> parameters = new LinkedHashMap<>();

        private Builder() {
        }

        public Builder setPaymentMethodTokenizationType(int tokenizationType) {
            this.tokenizationType = tokenizationType;
            return this;
        }

        public Builder addParameter(String name, String value) {
            parameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return new PaymentMethodTokenizationParameters(tokenizationType, new LinkedHashMap<>(parameters));
        }
    }
}
