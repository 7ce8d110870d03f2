// Stand-in for Braintree 2's com.braintreepayments.api.exceptions.InvalidArgumentException: thrown
// when a BraintreeFragment is set up without an activity or with an unusable authorization.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
