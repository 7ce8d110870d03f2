/*
 * Produces Braintree's Google Pay tokenization parameters, together with the card networks the app
 * may offer, as a one-shot Observable. The caller first supplies an Activity through setActivity.
 * On subscription, observable() sets up BraintreeManager with that activity and the repository's
 * payment token, then requests the tokenization parameters. In the listener it keeps only the
 * networks that Braintree allows and the configuration accepts, emits one TokenizationParameters
 * and completes.
 */
package com.cynenix.payment.braintree

import android.app.Activity

import com.braintreepayments.api.interfaces.TokenizationParametersListener
import com.google.android.gms.wallet.WalletConstants
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.CardType
import com.cynenix.payment.repository.PaymentRepository

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

open class GetGooglePayTokenizationParametersInteractor @Inject
constructor(
    val paymentRepository: PaymentRepository,
    private val paymentConfigurationProvider: PaymentConfigurationProvider,
    private val braintreeManager: BraintreeManager
) : Interactor<TokenizationParameters>() {

    // Kept between setActivity and subscription; if it is still null when observable() runs, an
    // InteractorIllegalStateException is raised inside the try and delivered through onError.
    private var activity: Activity? = null

    // Returns this so the activity can be set in the same expression that builds the observable.
    fun setActivity(activity: Activity): GetGooglePayTokenizationParametersInteractor {
        this.activity = activity
        return this
    }

    // Always throws, because observable() is overridden and never calls this method.
    override fun observableWork(): TokenizationParameters? {
        throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")
    }

    override fun observable(): Observable<TokenizationParameters> {
        return Observable.create { emitter ->
            try {
                // Exceptions thrown by setup, getPaymentToken or the request call are caught below
                // and routed to onError.
                braintreeManager.setup(
                    activity
                        ?: throw InteractorIllegalStateException(
                            "activity not set on GetGooglePayTokenizationParametersInteractor"
                        ), paymentRepository.getPaymentToken())
                    .requestGooglePayTokenizationParameters(TokenizationParametersListener { paymentMethodTokenizationParameters, allowedCardNetworks ->
                        // Keep only the networks that are both accepted by the configuration and allowed by Braintree
                        val issuingCardNetworks = mutableListOf<Int>()
                        // The result follows the order of acceptedCardTypes and keeps any
                        // duplicates; for example, accepted [VISA, AMEX] with Braintree allowing
                        // only Visa and Mastercard yields [CARD_NETWORK_VISA].
                        for (cardType in paymentConfigurationProvider.config().acceptedCardTypes) {
                            when (cardType) {
                                CardType.AMERICAN_EXPRESS ->
                                    if (allowedCardNetworks.contains(WalletConstants.CARD_NETWORK_AMEX)) {
                                        issuingCardNetworks += WalletConstants.CARD_NETWORK_AMEX
                                    }
                                CardType.DISCOVER ->
                                    if (allowedCardNetworks.contains(WalletConstants.CARD_NETWORK_DISCOVER)) {
                                        issuingCardNetworks += WalletConstants.CARD_NETWORK_DISCOVER
                                    }
                                CardType.MASTERCARD ->
                                    if (allowedCardNetworks.contains(WalletConstants.CARD_NETWORK_MASTERCARD)) {
                                        issuingCardNetworks += WalletConstants.CARD_NETWORK_MASTERCARD
                                    }
                                CardType.VISA ->
                                    if (allowedCardNetworks.contains(WalletConstants.CARD_NETWORK_VISA)) {
                                        issuingCardNetworks += WalletConstants.CARD_NETWORK_VISA
                                    }
                                // OTHER and any remaining card types add no network; only OTHER is
                                // logged.
                                CardType.OTHER -> Timber.d(cardType.name,
                                    "Unsupported card type for Google Pay")
                                else -> Unit
                            }
                        }
                        // Emits exactly once, even when no network survives and the list is empty,
                        // and then completes.
                        emitter.onNext(
                            TokenizationParameters(paymentMethodTokenizationParameters, issuingCardNetworks)
                        )
                        emitter.onComplete()
                    })
            } catch (e: Exception) {
                // Logs the failure before passing the same exception downstream.
                Timber.e(e,
                    "Error getting Google Pay Tokenization Parameters from BraintreeManager")
                emitter.onError(e)
            }
        }
    }
}
