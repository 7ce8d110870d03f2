package com.cynenix.payment.model

/**
 * A saved way to pay: a card, PayPal account, smart benefit or cash. token is what the processor
 * charges; amountAvailable is the balance (in cents) of methods that carry one.
 */
data class PaymentMethod(
    val id: String?,
    val processor: PaymentProcessor,
    val nickname: String?,
    val token: String?,
    val amountAvailable: Int? = null
)
