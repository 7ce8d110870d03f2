package com.cynenix.rider.payment.model

/**
 * A row of the payment method list.
 */
internal abstract class PaymentMethodListItem
