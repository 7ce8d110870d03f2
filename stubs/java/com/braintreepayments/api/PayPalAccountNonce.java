// Stand-in for Braintree's com.braintreepayments.api.PayPalAccountNonce: the one-use token for an
// approved PayPal account, plus the payer's id.
package com.braintreepayments.api;

public class PayPalAccountNonce {

    private final String nonce;
    private final String payerId;

    public PayPalAccountNonce(String nonce, String payerId) {
        if (nonce == null || nonce.isEmpty()) {
            throw new IllegalArgumentException("nonce");
        }
        this.nonce = nonce;
        this.payerId = payerId;
    }

    /** The nonce itself. */
    public String getString() {
        return nonce;
    }

    public String getPayerId() {
        return payerId;
    }
}
