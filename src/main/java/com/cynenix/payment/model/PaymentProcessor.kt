/*
 * The order of these constants matters, because PaymentMethod parcels store a processor by its
 * ordinal.
 */
package com.cynenix.payment.model

/**
 * Who handles a payment method; the configuration names them by these constant names.
 */
enum class PaymentProcessor {
    BRAINTREE,
    SMART_BENEFIT,
    CASH
}
