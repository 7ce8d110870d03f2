package com.cynenix.payment.model

/**
 * Google Pay settings from the remote configuration: who tokenises the payment, the currency and
 * country of the transaction and whether debit and prepaid cards are allowed.
 */
data class GooglePayConfiguration(
    val processor: PaymentProcessor,
    val currencyCode: String,
    val countryCode: String,
    val allowDebitCard: Boolean,
    val allowPrepaidCard: Boolean
)
