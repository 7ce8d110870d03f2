/*
 * Pairs a rule string and activation type with optional start and end times and message slug.
 */
package com.cynenix.ticketrules.model

data class ActivationRule(val rule: String, val type: ActivationType, val start: TimeRule?, val end: TimeRule?, val invalidMessageSlug: String?)
