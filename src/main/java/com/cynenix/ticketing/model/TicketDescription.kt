/*
 * Holds one ticket's fields as plain numbers and text; create passes its arguments unchanged, in
 * the same order, to the constructor.
 */
package com.cynenix.ticketing.model

/**
 * One ticket inside a V3 barcode, under the short names the payload uses: product (tg), ticket
 * id, validFrom (d), longitude, latitude, signature (h) and signature time (hd).
 */
data class TicketDescription(
    val tg: Long,
    val id: Long,
    val d: Long,
    val lo: Float,
    val la: Float,
    val h: String?,
    val hd: Long
) {
    companion object {
        fun create(tg: Long, id: Long, d: Long, lo: Float, la: Float, h: String?, hd: Long) =
            TicketDescription(tg, id, d, lo, la, h, hd)
    }
}
