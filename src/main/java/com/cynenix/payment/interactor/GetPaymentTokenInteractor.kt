/*
 * Exposes the repository's payment token as an Interactor result; an IOException from
 * getPaymentToken propagates out of observableWork.
 */
package com.cynenix.payment.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.payment.repository.PaymentRepository

import java.io.IOException

import javax.inject.Inject

class GetPaymentTokenInteractor @Inject
constructor(private val paymentRepository: PaymentRepository) : Interactor<String>() {

    @Throws(IOException::class)
    override fun observableWork(): String? {
        return paymentRepository.getPaymentToken()
    }
}
