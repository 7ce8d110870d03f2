// Stand-in for Braintree's com.braintreepayments.api.PayPalClient. PayPal is a billing host
// service not reachable here: a checkout is checked (authorization, amount, currency) and then
// reported to the listener, on the main thread, as cancelled by the user. Only a test may make
// the next checkout approve an account, with setNextApprovedAccount.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;

public class PayPalClient {

    private static final String TAG = "PayPalClient";
    private static PayPalAccountNonce nextApprovedAccount;

    private final Fragment fragment;
    private final BraintreeClient braintreeClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PayPalListener listener;

    public PayPalClient(Fragment fragment, BraintreeClient braintreeClient) {
        if (braintreeClient == null) {
            throw new NullPointerException("braintreeClient");
        }
        this.fragment = fragment;
        this.braintreeClient = braintreeClient;
    }

    public void setListener(PayPalListener listener) {
        this.listener = listener;
    }

    /** For tests only: the account the next checkout approves (null: the user cancels). */
    public static synchronized void setNextApprovedAccount(PayPalAccountNonce nonce) {
        nextApprovedAccount = nonce;
    }

    private static synchronized PayPalAccountNonce takeNextApprovedAccount() {
        PayPalAccountNonce nonce = nextApprovedAccount;
        nextApprovedAccount = null;
        return nonce;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalCheckoutRequest request) {
        if (listener == null) {
            Log.w(TAG, "tokenizePayPalAccount called without a listener");
            return;
        }
        if (activity == null) {
            fail(new IllegalArgumentException("An activity is required to start PayPal"));
            return;
        }
        if (!braintreeClient.hasValidAuthorization()) {
            fail(new IllegalArgumentException("Invalid PayPal authorization"));
            return;
        }
        String problem = checkRequest(request);
        if (problem != null) {
            fail(new IllegalArgumentException(problem));
            return;
        }
        final PayPalAccountNonce approved = takeNextApprovedAccount();
        if (approved != null) {
            post(() -> listener.onPayPalSuccess(approved));
        } else {
            // The cancel arrives as a plain Exception here, whereas Braintree reports a user
            // cancel as a UserCanceledException.
            fail(new Exception("User canceled PayPal: PayPal is not available on this device"));
        }
    }

    private static String checkRequest(PayPalCheckoutRequest request) {
        if (request == null) {
            return "A PayPalCheckoutRequest is required";
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.getAmount());
        } catch (RuntimeException e) {
            return "Invalid PayPal amount: " + request.getAmount();
        }
        if (amount.signum() <= 0) {
            return "The PayPal amount must be positive: " + request.getAmount();
        }
        String currency = request.getCurrencyCode();
        if (currency != null && !currency.matches("[A-Z]{3}")) {
            return "Invalid currency code: " + currency;
        }
        for (PayPalLineItem item : request.getLineItems()) {
            try {
                if (new BigDecimal(item.getQuantity()).signum() <= 0 || new BigDecimal(item.getUnitAmount()).signum() < 0) {
                    return "Invalid line item " + item.getName();
                }
            } catch (RuntimeException e) {
                return "Invalid line item " + item.getName();
            }
        }
        return null;
    }

    private void fail(final Exception error) {
        post(() -> listener.onPayPalFailure(error));
    }

    private void post(final Runnable outcome) {
        mainHandler.post(() -> {
            // The answer is dropped when the fragment that asked is gone.
            if (fragment == null || fragment.isAdded()) {
                outcome.run();
            } else {
                Log.w(TAG, "PayPal result dropped: the fragment is no longer added");
            }
        });
    }
}
