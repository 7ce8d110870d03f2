// Stand-in for Braintree's com.braintreepayments.api.BraintreeClient: holds the context and the
// client token (authorization) that the payment clients (PayPalClient) work with. Braintree is a
// billing host service not reachable here.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {

    private final Context context;
    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authorization = authorization;
    }

    /** A usable authorization is a non-blank token. */
    boolean hasValidAuthorization() {
        return authorization != null && !authorization.trim().isEmpty();
    }
}
