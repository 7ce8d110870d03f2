/*
 * Receives the outcome of one tokenization request: a created nonce, an error, or a cancel code.
 */
package com.cynenix.payment.braintree

import com.braintreepayments.api.models.PaymentMethodNonce

interface BraintreeCallbacks {
    fun onBraintreeError(e: Exception)
    fun onBraintreeCancel(code: Int)
    fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce)
}
