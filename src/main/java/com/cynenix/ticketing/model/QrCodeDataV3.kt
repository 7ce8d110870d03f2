package com.cynenix.ticketing.model

/**
 * Body of a V3 barcode: the app id, the time it was made (ts), the last server contact (tsS) and
 * the tickets shown.
 */
data class QrCodeDataV3(
    val appId: String,
    val ts: Long,
    val tsS: Long,
    val desc: List<TicketDescription>
)
