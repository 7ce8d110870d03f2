/*
 * A list row for adding a payment method, flagging whether more may be added.
 */
package com.cynenix.rider.payment.model

internal data class AddPaymentMethodListItem(val canAddMorePaymentMethods: Boolean) : PaymentMethodListItem()
