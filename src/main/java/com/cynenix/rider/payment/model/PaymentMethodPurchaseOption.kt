/*
 * An abstract Parcelable base: subclasses supply the parcelling and carry one PurchaseOption tag,
 * fixed at construction.
 */
package com.cynenix.rider.payment.model

import android.os.Parcelable

/**
 * How the user chose to pay for a purchase: with one payment method, split across two, or with
 * nothing to pay.
 */
abstract class PaymentMethodPurchaseOption(val purchaseOption: PurchaseOption) : Parcelable {

    enum class PurchaseOption {
        SINGLE_PAYMENT,
        SPLIT_PAYMENT,
        NO_PAYMENT
    }
}
