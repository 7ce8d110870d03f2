/*
 * Lets GeneratedValidators recurse into nested models by calling validateModel with an extended
 * path.
 */
package com.cynenix.validatedmodel

/**
 * A model parsed from JSON that can check itself; loggingJsonPath names where it sits in the
 * document, so a failure can say which node is wrong.
 */
interface ValidatedModel {

    fun validateModel(loggingJsonPath: String)
}
