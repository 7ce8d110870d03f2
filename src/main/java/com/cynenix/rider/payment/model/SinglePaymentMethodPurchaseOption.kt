/*
 * A Parcelable purchase option that pays with a single payment method, which may be null, plus a
 * flag saying whether to store that method. writeToParcel and CREATOR's createFromParcel must keep
 * the same field order: the payment method, then the purchase option's ordinal, then the store
 * flag as 1 or 0.
 */
package com.cynenix.rider.payment.model

import android.os.Parcel
import android.os.Parcelable

import com.cynenix.payment.model.PaymentMethod

class SinglePaymentMethodPurchaseOption(val paymentMethod: PaymentMethod?, purchaseOption: PurchaseOption, val shouldStorePayment: Boolean) : PaymentMethodPurchaseOption(purchaseOption) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        // The option is written as its ordinal and read back as values()[ordinal]. Reordering
        // PurchaseOption constants therefore changes what old parcels decode to, and an
        // out-of-range value throws on read.
        dest.writeInt(purchaseOption.ordinal)
        dest.writeInt(if (shouldStorePayment) 1 else 0)
    }

    /**
     * Equality looks only at the payment method and the store flag. Two instances that differ only
     * in purchaseOption compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SinglePaymentMethodPurchaseOption

        if (paymentMethod != other.paymentMethod) return false
        if (shouldStorePayment != other.shouldStorePayment) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, so equal objects hash alike. A null payment method
        // contributes 0.
        var result = paymentMethod?.hashCode() ?: 0
        result = 31 * result + shouldStorePayment.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinglePaymentMethodPurchaseOption> {
            override fun createFromParcel(parcel: Parcel): SinglePaymentMethodPurchaseOption {
                // The reads follow the write order, and any int other than 1 decodes as false.
                return SinglePaymentMethodPurchaseOption(parcel.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader),
                        PaymentMethodPurchaseOption.PurchaseOption.values()[parcel.readInt()],
                        parcel.readInt() == 1)
            }

            override fun newArray(size: Int): Array<SinglePaymentMethodPurchaseOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
