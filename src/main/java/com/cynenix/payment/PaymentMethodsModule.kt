/*
 * Loads one payment method by id and creates a cash account, each as a Single that emits the
 * resulting method once.
 */
package com.cynenix.payment

import com.cynenix.payment.model.PaymentMethod
import io.reactivex.Single

/**
 * The user's payment methods as the payment screens load and create them.
 */
interface PaymentMethodsModule {

    fun getPaymentMethod(paymentMethodId: String): Single<PaymentMethod>

    /** Opens a cash account, whose barcode a retailer scans to add cash to it. */
    fun createCashAccount(): Single<PaymentMethod>
}
