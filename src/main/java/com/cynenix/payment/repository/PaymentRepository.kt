/*
 * The contract for the user's payment methods and default choice. Reads and default-id calls
 * declare no checked exceptions. sync, save, token and remove declare IOException, so Java callers
 * must handle it.
 */
package com.cynenix.payment.repository

import com.cynenix.payment.model.PaymentMethod
import java.io.IOException

/**
 * The user's payment methods, kept on the server and cached on the device, and the user's choice
 * of default method.
 */
interface PaymentRepository {

    /**
     * Keys are PaymentMethod data classes, so lookups match on all fields, not only id.
     */
    fun getPaymentMethodValues(): Map<PaymentMethod, Array<Any>>

    fun getPaymentMethods(): List<PaymentMethod>

    @Throws(IOException::class)
    fun syncPaymentMethods(): List<PaymentMethod>

    @Throws(IOException::class)
    fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod

    /**
     * A token the payment processor issues for adding a method; null when none was issued.
     */
    @Throws(IOException::class)
    fun getPaymentToken(): String?

    @Throws(IOException::class)
    fun removePaymentMethod(paymentMethodId: String): Boolean

    fun clear()

    /**
     * Takes a nullable id; clearing the choice also has its own call,
     * removeUserDefaultPaymentMethodId.
     */
    fun setUserDefaultPaymentMethodId(paymentMethodId: String?)

    fun getUserDefaultPaymentMethod(): PaymentMethod?

    fun removeUserDefaultPaymentMethodId()

    fun getStorableId(paymentMethod: PaymentMethod): String?
}
