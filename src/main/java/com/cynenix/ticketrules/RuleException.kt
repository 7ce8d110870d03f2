/*
 * Carries the activation rule slugs reported invalid, with a fixed message.
 */
package com.cynenix.ticketrules

class RuleException(
    val invalidMessageSlugs: List<String>,
    cause: Throwable? = null
) : Exception("Failed to activate ticket", cause)
