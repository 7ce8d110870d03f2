/*
 * Checks whether Google Pay is usable on the device and then opens the Google Pay payment sheet
 * through the Play Services Wallet API. isReadyToPay creates the PaymentsClient and stores it in a
 * field, so it must run with a non-null activity before requestGooglePaymentData; otherwise the
 * payment request is built but never sent. The readiness check limits card networks to the
 * accepted card types from the payment configuration, while the payment request takes its networks
 * from the tokenization parameters. The payment sheet's result goes back to the activity under the
 * shared request code and is not returned by this class.
 */
package com.cynenix.payment.android

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.cynenix.payment.R
import com.cynenix.payment.braintree.TokenizationParameters
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.GooglePayConfiguration
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class DefaultGooglePayManager @Inject constructor(
    private val paymentConfigurationProvider: PaymentConfigurationProvider
) :
    GooglePayManager {
    /**
     * Null until isReadyToPay runs. Each readiness call replaces it, and a call with a null
     * activity sets it back to null.
     */
    private var paymentsClient: PaymentsClient? = null

    override fun requestGooglePaymentData(
        activity: Activity,
        totalPrice: String,
        params: TokenizationParameters,
        googlePayConfiguration: GooglePayConfiguration
    ) {
        // The price status is estimated, so the sheet treats totalPrice as an approximate total.
        // Both plain card and tokenized card payment methods are allowed.
        val paymentDataRequest = PaymentDataRequest.newBuilder()
            .setTransactionInfo(
                TransactionInfo.newBuilder()
                    .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED)
                    .setTotalPrice(totalPrice)
                    .setCurrencyCode(googlePayConfiguration.currencyCode)
                    .build()
            )
            .setCardRequirements(
                CardRequirements.newBuilder()
                    .setAllowPrepaidCards(googlePayConfiguration.allowPrepaidCard)
                    .addAllowedCardNetworks(params.allowedCardNetworks)
                    .build()
            )
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
            .setPaymentMethodTokenizationParameters(params.parameters)
            .build()

        // If no client exists yet, nothing is launched and the caller gets no error.
        paymentsClient?.let {
            AutoResolveHelper.resolveTask(
                it.loadPaymentData(paymentDataRequest),
                activity,
                GooglePayManager.GOOGLE_PAY_PAYMENT_DATA_REQUEST_CODE
            )
        }
    }

    /**
     * Emits one Boolean and then completes, or signals an error. With a null activity no client is
     * created, so nothing is emitted.
     */
    override fun isReadyToPay(activity: Activity?): Observable<Boolean> =
        Observable.create { emitter ->
            try {

                // The environment comes from a string resource, so the same build can target test
                // or production depending on its resources.
                paymentsClient = activity?.let {
                    Wallet.getPaymentsClient(
                        it,
                        Wallet.WalletOptions.Builder()
                            .setEnvironment(getGooglePayEnvironment(it))
                            .setTheme(WalletConstants.THEME_LIGHT)
                            .build()
                    )
                }

                val isReadyToPayRequest = IsReadyToPayRequest.newBuilder()
                    .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                    .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)

                // Each accepted card type maps to one Wallet network constant. OTHER only logs, so
                // a configuration holding only OTHER sends a request with no card networks added.
                paymentConfigurationProvider.config().acceptedCardTypes.forEach { cardType ->
                    when (cardType) {
                        CardType.MASTERCARD -> isReadyToPayRequest.addAllowedCardNetwork(
                            WalletConstants.CARD_NETWORK_MASTERCARD
                        )
                        CardType.VISA -> isReadyToPayRequest.addAllowedCardNetwork(WalletConstants.CARD_NETWORK_VISA)
                        CardType.AMERICAN_EXPRESS -> isReadyToPayRequest.addAllowedCardNetwork(
                            WalletConstants.CARD_NETWORK_AMEX
                        )
                        CardType.DISCOVER -> isReadyToPayRequest.addAllowedCardNetwork(
                            WalletConstants.CARD_NETWORK_DISCOVER
                        )
                        CardType.OTHER -> Timber.d(
                            cardType.name,
                            "Unsupported card type for Google Pay"
                        )
                    }
                }

                paymentsClient
                    ?.isReadyToPay(isReadyToPayRequest.build())
                    ?.addOnCompleteListener { task ->
                        if (!emitter.isDisposed) {
                            // getResult rethrows a task failure as ApiException. Inside the
                            // listener that happens outside the surrounding try, so it is caught
                            // here and routed to onError.
                            try {
                                // A null task result is turned into an IllegalArgumentException,
                                // which the catch below routes to onError, so subscribers never
                                // receive a null value.
                                emitter.onNext(task.getResult(ApiException::class.java) ?: throw IllegalArgumentException("Required value was null."))
                                emitter.onComplete()
                            } catch (exception: Exception) {
                                Timber.e(exception)
                                emitter.onError(exception)
                            }
                        }
                    }
            } catch (exception: Exception) {
                Timber.e(exception)
                // Skips emitting when the subscriber has already disposed, because the error would
                // have nowhere to go.
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            }
        }

    /**
     * Only the exact value "prod" selects production. Any other value, including a null activity,
     * selects the test environment.
     */
    private fun getGooglePayEnvironment(activity: Activity?): Int {
        val environment = activity?.getString(R.string.google_pay_environment)
        return if (environment == "prod") {
            WalletConstants.ENVIRONMENT_PRODUCTION
        } else {
            WalletConstants.ENVIRONMENT_TEST
        }
    }
}
