/*
 * A payment method that is parcelled by hand. writeToParcel and createFromParcel must keep the
 * same field order. Because it is a data class, equality covers all six fields, including the
 * balance and barcode.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved way to pay: a card, PayPal account, smart benefit or cash. token is what the processor
 * charges; amountAvailable is the balance (in cents) of methods that carry one.
 */
data class PaymentMethod(
    val id: String?,
    val processor: PaymentProcessor,
    val nickname: String?,
    val token: String?,
    val amountAvailable: Int? = null,
    /** What a retailer scans to add cash to a cash account. */
    val barcode: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The processor is written by its ordinal, so reordering PaymentProcessor constants
        // changes what existing parcels read back.
        dest.writeInt(processor.ordinal)
        dest.writeString(nickname)
        dest.writeString(token)
        // writeValue marks null separately, so a missing balance reads back as null rather than 0.
        dest.writeValue(amountAvailable)
        dest.writeString(barcode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            // Reads fields in exactly the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = PaymentMethod(
                parcel.readString(),
                PaymentProcessor.values()[parcel.readInt()],
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }
}
