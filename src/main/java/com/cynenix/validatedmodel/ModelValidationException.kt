package com.cynenix.validatedmodel

/**
 * A parsed model breaks its own contract (a required value is missing) at [jsonPath].
 */
class ModelValidationException(val jsonPath: String, message: String, cause: Throwable? = null) :
    IllegalStateException("$jsonPath: $message", cause)
