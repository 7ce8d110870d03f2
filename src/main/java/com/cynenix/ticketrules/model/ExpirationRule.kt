/*
 * Holds an expiration rule string and type plus optional minutes, date, start and end.
 */
package com.cynenix.ticketrules.model

data class ExpirationRule(
		val rule: String,
		val type: ExpirationType,
		val minutes: Int?,
		val date: String?,
		val start: TimeRule?,
		val end: TimeRule?
)
