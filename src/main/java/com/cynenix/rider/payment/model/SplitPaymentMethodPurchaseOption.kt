/*
 * A Parcelable purchase option that splits one purchase across two payment methods, always with
 * purchase option SPLIT_PAYMENT. Each side holds a nullable method, an amount, whether it is a new
 * card and whether to store it. Both amounts are var, so changing them after construction changes
 * equals and hashCode. An instance kept in a hash-based collection must not have its amounts
 * changed there. writeToParcel and CREATOR read and write the eight fields in one fixed order.
 */
package com.cynenix.rider.payment.model

import android.os.Parcel
import android.os.Parcelable

import com.cynenix.payment.model.PaymentMethod

class SplitPaymentMethodPurchaseOption(
        val firstPaymentMethod: PaymentMethod?,
        val secondPaymentMethod: PaymentMethod?,
        var firstPaymentAmount: Int,
        var secondPaymentAmount: Int,
        val firstPaymentIsNewCard: Boolean,
        val secondPaymentIsNewCard: Boolean,
        val firstPaymentShouldStore: Boolean,
        val secondPaymentShouldStore: Boolean)
    : PaymentMethodPurchaseOption(PurchaseOption.SPLIT_PAYMENT) {

    /**
     * Field order on the wire: first method, second method, first amount, second amount, then four
     * flags as 1 or 0 (first new card, second new card, first store, second store). CREATOR relies
     * on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(firstPaymentMethod, flags)
        dest.writeParcelable(secondPaymentMethod, flags)
        dest.writeInt(firstPaymentAmount)
        dest.writeInt(secondPaymentAmount)
        dest.writeInt(if (firstPaymentIsNewCard) 1 else 0)
        dest.writeInt(if (secondPaymentIsNewCard) 1 else 0)
        dest.writeInt(if (firstPaymentShouldStore) 1 else 0)
        dest.writeInt(if (secondPaymentShouldStore) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eight fields in turn. The purchase option is not compared, since the
     * constructor always sets SPLIT_PAYMENT.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SplitPaymentMethodPurchaseOption

        if (firstPaymentMethod != other.firstPaymentMethod) return false
        if (secondPaymentMethod != other.secondPaymentMethod) return false
        if (firstPaymentAmount != other.firstPaymentAmount) return false
        if (secondPaymentAmount != other.secondPaymentAmount) return false
        if (firstPaymentIsNewCard != other.firstPaymentIsNewCard) return false
        if (secondPaymentIsNewCard != other.secondPaymentIsNewCard) return false
        if (firstPaymentShouldStore != other.firstPaymentShouldStore) return false
        if (secondPaymentShouldStore != other.secondPaymentShouldStore) return false

        return true
    }

    /**
     * Folds the fields together with multiplier 31, and a null method counts as 0. For example,
     * with both methods null and amounts 500 and 300, the result is 500 after the first amount and
     * 31*500+300 = 15800 after the second, before the flags are folded in.
     */
    override fun hashCode(): Int {
        var result = firstPaymentMethod?.hashCode() ?: 0
        result = 31 * result + (secondPaymentMethod?.hashCode() ?: 0)
        result = 31 * result + firstPaymentAmount
        result = 31 * result + secondPaymentAmount
        result = 31 * result + firstPaymentIsNewCard.hashCode()
        result = 31 * result + secondPaymentIsNewCard.hashCode()
        result = 31 * result + firstPaymentShouldStore.hashCode()
        result = 31 * result + secondPaymentShouldStore.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitPaymentMethodPurchaseOption> {
            // The reads mirror writeToParcel's order. Each readInt() == 1 turns the stored 1 or 0
            // back into a Boolean, and any other value decodes as false.
            override fun createFromParcel(source: Parcel): SplitPaymentMethodPurchaseOption {
                return SplitPaymentMethodPurchaseOption(source.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader),
                        source.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader),
                        source.readInt(),
                        source.readInt(),
                        source.readInt() == 1,
                        source.readInt() == 1,
                        source.readInt() == 1,
                        source.readInt() == 1)
            }

            override fun newArray(size: Int): Array<SplitPaymentMethodPurchaseOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
