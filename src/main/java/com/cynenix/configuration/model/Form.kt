package com.cynenix.configuration.model

/**
 * A form the agency configures, made of screens.
 */
data class Form(
    val id: String,
    val screens: List<Screen>
)
