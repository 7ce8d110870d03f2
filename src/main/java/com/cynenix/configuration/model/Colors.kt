package com.cynenix.configuration.model

/**
 * The agency's colours from the remote configuration, as colour strings ("#RRGGBB").
 */
data class Colors(
    val primary: String?,
    val black: String?,
    val white: String?,
    /** The second white, behind whole pages (status bar, page backgrounds); white when left out. */
    val white2: String = "#FFFFFF"
)
