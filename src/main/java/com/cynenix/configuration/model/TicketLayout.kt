package com.cynenix.configuration.model

/**
 * How a ticket is drawn; barcodeType names its payload version ("V3", "V4").
 */
data class TicketLayout(
    val barcodeType: String?
)
