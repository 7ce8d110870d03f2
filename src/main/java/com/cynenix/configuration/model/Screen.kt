/*
 * Screen configuration whose title and subtitle are optional; it checks itself through the shared
 * generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Screen(
    val id: String,
    val title: Label?,
    val subtitle: Label?,
    val action: Action,
    val sections: List<Section>,
) : ValidatedModel {
    /**
     * Hands this instance and the unchanged loggingJsonPath to the generated validators.
     */
    override fun validateModel(loggingJsonPath: String) {
        validate(GeneratedValidators, this, loggingJsonPath)
    }
}
