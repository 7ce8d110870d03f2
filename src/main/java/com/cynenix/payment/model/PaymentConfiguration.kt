/*
 * Payment settings: Google Pay setup, accepted card types, limits, feature flags and a processor
 * for each method. By default no card types are accepted and every supports flag is false.
 */
package com.cynenix.payment.model

class PaymentConfiguration(
    val googlePayConfiguration: GooglePayConfiguration,
    val acceptedCardTypes: List<CardType> = emptyList(),
    val maxPaymentMethods: Int = 5,
    val warnMonthsToExpire: Int = 3,
    val supportsGooglePay: Boolean = false,
    val supportsPayPal: Boolean = false,
    val supportsSplitPayment: Boolean = false,
    val supportsSmartBenefits: Boolean = false,
    val payPalProcessor: PaymentProcessor,
    val creditCardProcessor: PaymentProcessor,
    val storedValueProcessor: String
)
