/*
 * Payment configuration: processing settings per method, optional limits and currency, checked
 * through the shared generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate
import java.util.Currency

data class Payment(
    val paypal: PaymentMethodProcessing,
    val googlePay: GooglePay,
    val creditCard: PaymentMethodProcessing,
    val warnMonthsToExpire: Int?,
    val maxPaymentMethods: Int?,
    val minPurchaseAmount: Int?,
    val maxPurchaseAmount: Int?,
    val currencyCode: String?,
) : ValidatedModel {

    /**
     * Resolved once during construction, so a null code gives null but an unknown ISO 4217 code
     * makes Currency.getInstance throw and construction fail.
     */
    val currency: Currency? = currencyCode?.let { Currency.getInstance(it) }
    override fun validateModel(loggingJsonPath: String) {
        validate(GeneratedValidators, this, loggingJsonPath)
    }
}
