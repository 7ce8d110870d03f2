package com.cynenix.ticketing.model

import org.threeten.bp.Instant

/**
 * A ticket held on the device. status is the stored state ("TRANSIENT" in the cart, "STORED"
 * once bought, "ACTIVE", "EXPIRED", "RETRIEVABLE" on the server); the validity window is set
 * when the ticket is activated and the sunset is the last moment it may be activated.
 */
data class TicketDataModel(
    val id: String?,
    val productId: String?,
    val product: ProductDataModel? = null,
    val status: String? = null,
    val validFromDateTime: Instant? = null,
    val validToDateTime: Instant? = null,
    val sunsetDateTime: Instant? = null,
    val signature: String? = null,
    val signatureDateTime: Instant? = null
)
