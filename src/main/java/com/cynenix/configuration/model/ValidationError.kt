/*
 * Pairs a required label with a required enabled flag.
 */
package com.cynenix.configuration.model

data class ValidationError(
    val label: Label,
    val enabled: Boolean
)
