/*
 * Lists four expiration kinds; each string value matches its constant's name exactly.
 */
package com.cynenix.ticketrules.model

enum class ExpirationType(val value: String) {
    DURATION("DURATION"),
    DURATION_PLUS_END_OF_DAY("DURATION_PLUS_END_OF_DAY"),
    FIXED("FIXED"),
    TIME_PAST_END_OF_DAY("TIME_PAST_END_OF_DAY")
}
