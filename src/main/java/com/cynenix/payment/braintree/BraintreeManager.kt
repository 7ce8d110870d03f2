/*
 * Sets up the payment gateway with an activity and client token, then starts a request. setup
 * returns the manager itself, so a Google Pay, card or PayPal tokenization call can be chained
 * straight after it. Results arrive through the given callbacks.
 */
package com.cynenix.payment.braintree

import android.app.Activity

import com.braintreepayments.api.interfaces.TokenizationParametersListener
import com.braintreepayments.api.models.CardBuilder
import com.google.android.gms.wallet.PaymentData

interface BraintreeManager {
    fun setup(activity: Activity?, braintreeToken: String?): BraintreeManager
    fun tokenizeGooglePaymentData(paymentData: PaymentData, braintreeCallbacks: BraintreeCallbacks)
    fun requestGooglePayTokenizationParameters(googlePayTokenizationParametersListener: TokenizationParametersListener?)
    fun getCardBuilderToken(cardBuilder: CardBuilder, braintreeCallbacks: BraintreeCallbacks)
    fun getPayPalToken(braintreeCallbacks: BraintreeCallbacks)
}
