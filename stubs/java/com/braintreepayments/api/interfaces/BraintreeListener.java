// Stand-in for Braintree 2's com.braintreepayments.api.interfaces.BraintreeListener: the common
// type of the listeners a BraintreeFragment reports to.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
