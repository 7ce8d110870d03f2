/*
 * Validates a model by reflection. First it collects every instance field's value and runs the
 * widest matching constructor on them to trigger its null checks. Then it recurses into nested
 * models, lists and maps, extending the JSON path at each step. The object the constructor creates
 * is discarded.
 */
package com.cynenix.validatedmodel

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Checks models that a JSON parser filled in without running their constructors (Gson does so),
 * so a property declared non-null may still hold null. The model's primary constructor is run
 * again with the parsed values: its own null checks name the first missing required property.
 * Nested models, and models inside lists and maps, are then checked with their own path.
 */
object GeneratedValidators {

    @Throws(ModelValidationException::class)
    fun validate(model: ValidatedModel, loggingJsonPath: String) {
        // Walks from the model's class up to, but not including, Object, so subclass fields come
        // before inherited ones. Static and synthetic fields are skipped because they are not
        // constructor values.
        val fields = generateSequence<Class<*>>(model.javaClass) { it.superclass }
            .takeWhile { it != Any::class.java }
            .toList()
            .flatMap { type -> type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic } }
        fields.forEach { it.isAccessible = true }
        val values = fields.map { it.get(model) }

        val constructor = primaryConstructor(model.javaClass, fields.map { it.type })
        if (constructor != null) {
            try {
                constructor.isAccessible = true
                // Passes only as many leading values as the constructor takes. Reflection errors
                // other than InvocationTargetException, such as a mismatched argument, propagate
                // to the caller unwrapped.
                constructor.newInstance(*values.take(constructor.parameterCount).toTypedArray())
            } catch (e: InvocationTargetException) {
                val cause = e.targetException
                // Only a NullPointerException counts as a missing value; the JSON path becomes the
                // exception's path, and its message is kept.
                if (cause is NullPointerException) {
                    throw ModelValidationException(loggingJsonPath, cause.message ?: "required value missing", cause)
                }
                // Other failures belong to the constructor's own work, not to missing values.
            }
        }

        // Recursion runs on the stored values even when no constructor matched, so nested checks
        // still happen.
        fields.zip(values).forEach { (field, value) ->
            validateNested(value, "$loggingJsonPath.${field.name}")
        }
    }

    private fun validateNested(value: Any?, path: String) {
        // Nulls, strings and other values fall through unchecked. For a field items holding a list
        // under "$.ticket", the third element is checked as "$.ticket.items[2]".
        when (value) {
            is ValidatedModel -> value.validateModel(path)
            is Iterable<*> -> value.forEachIndexed { index, item -> validateNested(item, "$path[$index]") }
            is Map<*, *> -> value.forEach { (key, item) -> validateNested(item, "$path.$key") }
        }
    }

    /**
     * The constructor whose parameters take the leading fields in order: Kotlin lays out the
     * primary constructor's properties first, before properties declared in the class body.
     */
    private fun primaryConstructor(type: Class<*>, fieldTypes: List<Class<*>>): Constructor<*>? =
        type.declaredConstructors
            .filter { constructor ->
                val parameters = constructor.parameterTypes
                // For fields (String, Int, List), the constructors (String, Int) and (String, Int,
                // List) both match as prefixes, and maxByOrNull picks the three-parameter one. A
                // constructor with no parameters never matches.
                parameters.isNotEmpty() && parameters.size <= fieldTypes.size &&
                    parameters.indices.all { parameters[it] == fieldTypes[it] }
            }
            .maxByOrNull { it.parameterCount }
}

/**
 * The same check as [GeneratedValidators.validate], called with the validators as first argument.
 */
fun validate(validators: GeneratedValidators, model: ValidatedModel, loggingJsonPath: String) {
    validators.validate(model, loggingJsonPath)
}
