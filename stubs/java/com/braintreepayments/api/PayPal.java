// Stand-in for Braintree 2's com.braintreepayments.api.PayPal: a PayPal billing agreement. PayPal
// is a host service not available here, so a well-formed request ends as cancelled by the user.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {

    /** The request code Braintree 2 reports PayPal results and cancellations with. */
    public static final int PAYPAL_REQUEST_CODE = 13591;

    private PayPal() {
    }

    public static void requestBillingAgreement(BraintreeFragment fragment, PayPalRequest request) {
        if (request == null) {
            fragment.postError(new IllegalArgumentException("A PayPalRequest is required"));
        } else if (request.getBillingAgreementDescription() == null || request.getBillingAgreementDescription().trim().isEmpty()) {
            fragment.postError(new IllegalArgumentException("A billing agreement needs a description"));
        } else {
            fragment.postCancel(PAYPAL_REQUEST_CODE);
        }
    }
}
