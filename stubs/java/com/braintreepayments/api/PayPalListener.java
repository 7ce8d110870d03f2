// Stand-in for Braintree's com.braintreepayments.api.PayPalListener: the outcome of a PayPal
// checkout started with PayPalClient.tokenizePayPalAccount.
package com.braintreepayments.api;

import androidx.annotation.NonNull;

public interface PayPalListener {
    void onPayPalSuccess(@NonNull PayPalAccountNonce payPalAccountNonce);

    void onPayPalFailure(@NonNull Exception error);
}
