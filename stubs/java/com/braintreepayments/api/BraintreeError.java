// Stand-in for Braintree's com.braintreepayments.api.BraintreeError: one field's validation error,
// which may hold the errors of its sub-fields (e.g. "creditCard" -> "expirationMonth").
package com.braintreepayments.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BraintreeError {

    private final String field;
    private final String message;
    private final List<BraintreeError> fieldErrors;

    public BraintreeError(String field, String message, List<BraintreeError> fieldErrors) {
        this.field = field;
        this.message = message;
        this.fieldErrors = fieldErrors == null ? Collections.<BraintreeError>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(fieldErrors));
    }

    public String getMessage() {
        return message;
    }

    /** The error of the named sub-field, searched depth first, or null. */
    public BraintreeError errorFor(String field) {
        return find(fieldErrors, field);
    }

    static BraintreeError find(List<BraintreeError> errors, String field) {
        for (BraintreeError error : errors) {
            if (error.field != null && error.field.equals(field)) {
                return error;
            }
        }
        for (BraintreeError error : errors) {
            BraintreeError nested = error.errorFor(field);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "BraintreeError for " + field + ": " + message + " -> " + fieldErrors;
    }
}
