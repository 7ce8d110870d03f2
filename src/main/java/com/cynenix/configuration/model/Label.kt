package com.cynenix.configuration.model

/**
 * Text shown for a configured screen, row or validation message.
 */
data class Label(val text: String)
