package com.cynenix.configuration.model

/**
 * The feature flags of the remote configuration.
 */
data class Features(
    val flags: List<Flag>?
)
