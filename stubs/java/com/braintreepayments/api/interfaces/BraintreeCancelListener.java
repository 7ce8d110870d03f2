// Stand-in for Braintree 2's com.braintreepayments.api.interfaces.BraintreeCancelListener: told that
// the flow started with the given request code was cancelled.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
