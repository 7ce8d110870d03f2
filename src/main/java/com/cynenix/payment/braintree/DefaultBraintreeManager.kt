/*
 * Implements the manager on top of a BraintreeFragment created in setup. Each tokenizing method
 * first registers the caller's callbacks as fragment listeners and then starts the request, and
 * the library answers later through those listeners. setup must run before any other method,
 * because the fragment is a lateinit property and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.cynenix.payment.braintree

import android.app.Activity

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.GooglePayment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.interfaces.TokenizationParametersListener
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.PayPalRequest
import com.google.android.gms.wallet.PaymentData

class DefaultBraintreeManager() : BraintreeManager {
    /**
     * Holds the fragment returned by the most recent setup call.
     */
    private lateinit var braintreeFragment: BraintreeFragment

    override fun setup(activity: Activity?, braintreeToken: String?): BraintreeManager {
        try {
            braintreeFragment = BraintreeFragment.newInstance(activity, braintreeToken)
        } catch (e: InvalidArgumentException) {
            e.printStackTrace()
            // Prints the stack trace, then rethrows the library's InvalidArgumentException as a
            // bare RuntimeException that carries neither a message nor the original cause.
            throw RuntimeException()
        }

        return this
    }

    override fun tokenizeGooglePaymentData(paymentData: PaymentData, braintreeCallbacks: BraintreeCallbacks) {
        addListeners(braintreeCallbacks)
        GooglePayment.tokenize(braintreeFragment, paymentData)
    }

    /**
     * Unlike the other requests, this adds no listeners, so the result goes straight to the given
     * listener, which may be null.
     */
    override fun requestGooglePayTokenizationParameters(googlePayTokenizationParametersListener: TokenizationParametersListener?) {
        GooglePayment.getTokenizationParameters(braintreeFragment, googlePayTokenizationParametersListener)
    }

    override fun getCardBuilderToken(cardBuilder: CardBuilder, braintreeCallbacks: BraintreeCallbacks) {
        addListeners(braintreeCallbacks)
        Card.tokenize(braintreeFragment, cardBuilder)
    }

    override fun getPayPalToken(braintreeCallbacks: BraintreeCallbacks) {
        addListeners(braintreeCallbacks)

        // The locale and the billing agreement description are fixed here and are not taken from
        // the caller.
        val request: PayPalRequest = PayPalRequest()
                .localeCode("en_US")
                .billingAgreementDescription("Your agreement description")

        PayPal.requestBillingAgreement(braintreeFragment, request)
    }

    // Add all listeners, call passed in callback when called
    private fun addListeners(braintreeCallbacks: BraintreeCallbacks) {
        // The lambdas adapt the library's single-method listener interfaces to the three
        // BraintreeCallbacks methods and pass the nonce, error and cancel code through unchanged.
        braintreeFragment.addListener(PaymentMethodNonceCreatedListener { nonce -> braintreeCallbacks.onPaymentMethodNonceCreated(nonce) })
        braintreeFragment.addListener(BraintreeErrorListener { error -> braintreeCallbacks.onBraintreeError(error) })
        braintreeFragment.addListener(BraintreeCancelListener { errorCode -> braintreeCallbacks.onBraintreeCancel(errorCode) })
    }
}
