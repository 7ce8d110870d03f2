package com.cynenix.configuration.model

/**
 * The rider app's part of the remote configuration.
 */
data class RiderApp(
    val style: Style,
    val features: Features? = null,
    val launchFeatures: LaunchFeatures? = null
)
