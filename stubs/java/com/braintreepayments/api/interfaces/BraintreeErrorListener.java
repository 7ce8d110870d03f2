// Stand-in for Braintree 2's com.braintreepayments.api.interfaces.BraintreeErrorListener: told why a
// request failed (an ErrorWithResponse for invalid data).
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
