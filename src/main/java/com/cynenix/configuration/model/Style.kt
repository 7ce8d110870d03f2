package com.cynenix.configuration.model

/**
 * The agency's look from the remote configuration.
 */
data class Style(
    val colors: Colors
)
