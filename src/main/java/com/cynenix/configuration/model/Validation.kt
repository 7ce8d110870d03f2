package com.cynenix.configuration.model

/**
 * A rule a form row's value must meet (a regular expression) and the error shown when it does
 * not.
 */
data class Validation(
    val id: String,
    val pattern: String?,
    val error: ValidationError?
)
