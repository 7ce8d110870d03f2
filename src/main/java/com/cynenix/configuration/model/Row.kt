/*
 * A form row whose hints are declared outside the constructor, so equals, hashCode and copy ignore
 * them.
 */
package com.cynenix.configuration.model

/**
 * One input of a configured form; hints is filled in from the layout's validations.
 */
data class Row(
    val id: String,
    val label: Label?,
    val validations: RowValidations?
) {
    var hints: List<Validation>? = null
}
