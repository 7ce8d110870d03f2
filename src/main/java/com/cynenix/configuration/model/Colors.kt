package com.cynenix.configuration.model

/**
 * The agency's colours from the remote configuration, as colour strings ("#RRGGBB").
 */
data class Colors(
    val primary: String?,
    val black: String?,
    val white: String?
)
