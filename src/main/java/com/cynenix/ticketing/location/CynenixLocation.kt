package com.cynenix.ticketing.location

/**
 * A position in degrees, as embedded in ticket barcodes.
 */
data class CynenixLocation(
    val latitude: Float,
    val longitude: Float
)
