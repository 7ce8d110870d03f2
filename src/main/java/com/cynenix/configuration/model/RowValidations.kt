package com.cynenix.configuration.model

/**
 * The ids of the validations whose messages a form row shows as hints.
 */
data class RowValidations(
    val hints: List<String>?
)
