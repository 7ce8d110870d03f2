// Stand-in for Braintree 2's com.braintreepayments.api.models.PaymentMethodNonce: the one-time
// token that stands for a tokenized payment method.
package com.braintreepayments.api.models;

public abstract class PaymentMethodNonce {
    private final String nonce;

    protected PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
