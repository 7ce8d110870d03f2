// Stand-in for Braintree 2's com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener:
// told the nonce a tokenization produced.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
