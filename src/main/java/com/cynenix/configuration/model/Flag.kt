/*
 * Describes a named feature flag that can nest sub-flags recursively; subFlags and isSecure are
 * mutable, and validation is delegated to the generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Flag(
        val featureName: String,
        val isActive: Boolean?,
        var subFlags: List<Flag>?,
        var isSecure: Boolean?): ValidatedModel{
    override fun validateModel(loggingJsonPath: String) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

}
