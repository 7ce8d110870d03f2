/*
 * Turns card details collected through chained setters into an Observable that emits one card
 * nonce. The card fields are checked and packed into a CardBuilder as soon as observable() is
 * called, so a missing field throws immediately. The activity check, payment token lookup and
 * manager setup run only once the Observable is subscribed. After that the manager's callbacks
 * drive the emitter: a nonce is emitted and then completes the stream, while an error is logged
 * and passed on through onError.
 */
package com.cynenix.payment.braintree

import android.app.Activity

import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.PaymentMethodNonce
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.repository.PaymentRepository

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

open class GetBraintreeCreditCardNonceInteractor @Inject constructor(
        private val paymentRepository: PaymentRepository,
        private val braintreeManager: BraintreeManager
) : Interactor<PaymentMethodNonce>() {

    /**
     * Fields keep their values between calls, so a reused instance builds from whatever was set
     * last.
     */
    private var cardNumber: String? = null
    private var expires: String? = null
    private var cvv: String? = null
    private var postalCode: String? = null
    private var activity: Activity? = null

    open fun setCardNumber(cardNumber: String): GetBraintreeCreditCardNonceInteractor {
        this.cardNumber = cardNumber
        return this
    }

    open fun setExpires(expires: String): GetBraintreeCreditCardNonceInteractor {
        this.expires = expires
        return this
    }

    open fun setCvv(cvv: String): GetBraintreeCreditCardNonceInteractor {
        this.cvv = cvv
        return this
    }

    open fun setPostalCode(postalCode: String): GetBraintreeCreditCardNonceInteractor {
        this.postalCode = postalCode
        return this
    }

    open fun setActivity(activity: Activity?): GetBraintreeCreditCardNonceInteractor {
        this.activity = activity
        return this
    }

    /**
     * Never used, because observable() is overridden; calling this always throws.
     */
    override fun observableWork(): PaymentMethodNonce {
        throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")
    }

    override fun observable(): Observable<PaymentMethodNonce> {
        val cardNumber = cardNumber ?: throw InteractorIllegalStateException("cardNumber not set on GetBraintreeCreditCardNonceInteractor")

        // The checks run in chain order, so the first unset field is the one reported; for
        // example, with only cardNumber set, the exception names expires.
        val cardBuilder = CardBuilder()
                .cardNumber(cardNumber)
                .expirationDate(expires ?: throw InteractorIllegalStateException("expires not set on GetBraintreeCreditCardNonceInteractor"))
                .cvv(cvv ?: throw InteractorIllegalStateException("cvv not set on GetBraintreeCreditCardNonceInteractor"))
                .postalCode(postalCode ?: throw InteractorIllegalStateException("postalCode not set on GetBraintreeCreditCardNonceInteractor"))
                .validate(cardNumber.isNotBlank())

        // Each subscription runs setup again and fetches the payment token anew; if activity is
        // unset, the exception is thrown here at subscription time, before the token is read.
        return Observable.create { emitter ->
            braintreeManager
                    .setup(activity ?: throw InteractorIllegalStateException("activity not set on GetBraintreeCreditCardNonceInteractor"), paymentRepository.getPaymentToken())
                    .getCardBuilderToken(cardBuilder, object : BraintreeCallbacks {
                        override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
                            emitter.onNext(paymentMethodNonce)
                            emitter.onComplete()
                        }

                        override fun onBraintreeError(e: Exception) {
                            Timber.e(e, "error tokenizing credit card")
                            emitter.onError(e)
                        }

                        // A cancel emits nothing and completes the stream.
                        override fun onBraintreeCancel(code: Int) {
                            Timber.d("Credit Card Tokenizing Cancelled")
                            emitter.onComplete()
                        }
                    })
        }
    }
}
