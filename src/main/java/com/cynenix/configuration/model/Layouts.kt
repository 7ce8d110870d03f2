/*
 * Holds form layouts and the validations they reference, and can attach matching validations to
 * every row as hints.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

class Layouts (
        val validations: List<Validation>,
        val forms: List<Form>
): ValidatedModel {
    override fun validateModel(loggingJsonPath: String) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
    //Pairs every row in the layouts with its respective validations
    fun setRowHints() {

        // A row whose validations or hints are null gets an empty list; hint ids with no matching
        // validation are dropped.
        this.forms.flatMap { it.screens }
            .flatMap { it.sections }
            .flatMap { it.rows }
            .forEach { row ->
                row.hints = this.validations.filter { row.validations?.hints?.contains(it.id) == true }
            }
    }
}
