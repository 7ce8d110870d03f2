package com.cynenix.configuration.model

/**
 * The feature switches built into the app, by feature name, used until a remote configuration
 * with flags has been loaded.
 */
data class LaunchFeatures(
    val flags: Map<String, Boolean?>?
)
