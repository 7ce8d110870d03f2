// Stand-in for Braintree 2's com.braintreepayments.api.BraintreeFragment: the activity and the
// authorization (client token or tokenization key) the Braintree 2 calls (Card, GooglePayment,
// PayPal) work with, and the listeners they report to. Braintree is a billing host service not
// reachable here: the calls check what they are given and then answer "not available" or
// "cancelled"; nothing is ever charged or tokenized.
package com.braintreepayments.api;

import android.app.Activity;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment {

    private final Activity activity;
    private final String authorization;
    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        if (authorization == null || authorization.trim().isEmpty()) {
            throw new InvalidArgumentException("Authorization provided is invalid: " + authorization);
        }
        return new BraintreeFragment(activity, authorization);
    }

    /** Adds a listener; one of the same kind added before is replaced (as Braintree 2 does). */
    public <T extends BraintreeListener> void addListener(T listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            BraintreeListener existing = listeners.get(i);
            if (sameKind(existing, listener)) {
                listeners.remove(i);
            }
        }
        // Listeners of any other kind are kept side by side and never receive anything here,
        // whereas Braintree 2 keeps one listener per listener interface.
        listeners.add(listener);
    }

    private static boolean sameKind(BraintreeListener a, BraintreeListener b) {
        return (a instanceof PaymentMethodNonceCreatedListener && b instanceof PaymentMethodNonceCreatedListener)
                || (a instanceof BraintreeErrorListener && b instanceof BraintreeErrorListener)
                || (a instanceof BraintreeCancelListener && b instanceof BraintreeCancelListener);
    }

    Activity getActivity() {
        return activity;
    }

    String getAuthorization() {
        return authorization;
    }

    void postCallback(PaymentMethodNonce nonce) {
        for (BraintreeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof PaymentMethodNonceCreatedListener) {
                ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(nonce);
            }
        }
    }

    void postError(Exception error) {
        for (BraintreeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof BraintreeErrorListener) {
                ((BraintreeErrorListener) listener).onError(error);
            }
        }
    }

    void postCancel(int requestCode) {
        for (BraintreeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) listener).onCancel(requestCode);
            }
        }
    }
}
