package com.cynenix.configuration.model

/**
 * Which processor (a PaymentProcessor name) handles a kind of payment.
 */
data class PaymentMethodProcessing(
    val processor: String?
)
