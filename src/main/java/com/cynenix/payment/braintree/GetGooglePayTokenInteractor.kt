/*
 * Wraps Google Pay tokenization in an Observable that emits a single nonce. Unlike the card
 * interactor, every check waits until subscription. Activity, payment token and paymentData are
 * read inside the create block in that order. Any exception raised there, including an unset field
 * or a failed setup, reaches subscribers through onError instead of escaping. Callback results map
 * onto the emitter as a nonce followed by complete, an error, or complete alone on cancel.
 */
package com.cynenix.payment.braintree

import android.app.Activity

import com.braintreepayments.api.models.PaymentMethodNonce
import com.google.android.gms.wallet.PaymentData
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.repository.PaymentRepository

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

open class GetGooglePayTokenInteractor @Inject constructor(
        val paymentRepository: PaymentRepository,
        val braintreeManager: BraintreeManager
) : Interactor<PaymentMethodNonce>() {
    private var activity: Activity? = null
    private var paymentData: PaymentData? = null

    fun setActivity(activity: Activity): GetGooglePayTokenInteractor {
        this.activity = activity
        return this
    }

    /**
     * Accepts null, which is rejected only when the Observable is subscribed.
     */
    fun setPaymentData(paymentData: PaymentData?): GetGooglePayTokenInteractor {
        this.paymentData = paymentData
        return this
    }

    /**
     * Always throws, because observable() is overridden and does the work.
     */
    override fun observableWork(): PaymentMethodNonce {
        throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")
    }

    override fun observable(): Observable<PaymentMethodNonce> {
        return Observable.create<PaymentMethodNonce> { emitter ->
            try {
                // If activity is unset, the payment token is never fetched, because the first
                // argument is evaluated before the second.
                braintreeManager
                        .setup(activity ?: throw InteractorIllegalStateException("activity null on GetGooglePayTokenInteractor"), paymentRepository.getPaymentToken())
                        .tokenizeGooglePaymentData(paymentData ?: throw InteractorIllegalStateException("paymentData null on GetGooglePayTokenInteractor"), object : BraintreeCallbacks {
                            override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
                                emitter.onNext(paymentMethodNonce)
                                emitter.onComplete()
                            }

                            override fun onBraintreeError(e: Exception) {
                                Timber.tag("REPORT_TAG").e(e, "Braintree error tokenizing google pay fullwallet")
                                emitter.onError(e)
                            }

                            override fun onBraintreeCancel(code: Int) {
                                Timber.d("Braintree canceled tokenizing google pay fullwallet")
                                emitter.onComplete()
                            }
                        })
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
