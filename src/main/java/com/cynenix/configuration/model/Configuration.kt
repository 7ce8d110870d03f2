package com.cynenix.configuration.model

/**
 * The remote configuration the app runs with.
 */
data class Configuration(
    val riderApp: RiderApp
)
