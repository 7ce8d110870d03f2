// Stand-in for Braintree's com.braintreepayments.api.ErrorWithResponse: a request the gateway
// refused (HTTP 422-like), with its per-field errors.
package com.braintreepayments.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErrorWithResponse extends Exception {

    private final int statusCode;
    private final List<BraintreeError> fieldErrors;

    public ErrorWithResponse(int statusCode, String message, List<BraintreeError> fieldErrors) {
        super(message);
        this.statusCode = statusCode;
        // The status code is stored but cannot be read here, unlike Braintree's getStatusCode.
        this.fieldErrors = fieldErrors == null ? Collections.<BraintreeError>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(fieldErrors));
    }

    /** The error of the named field, searched depth first, or null. */
    public BraintreeError errorFor(String field) {
        return BraintreeError.find(fieldErrors, field);
    }
}
