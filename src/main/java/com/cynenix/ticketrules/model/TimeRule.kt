/*
 * Holds an optional weekday, time and date, and looks up a Weekday by value.
 */
package com.cynenix.ticketrules.model

data class TimeRule(val day: Weekday?, val time: String?, val date: String?) {

    companion object {
        fun weekDayFrom(value: String?): Weekday? {
            // Returns the first Weekday whose value equals the input, else null.
            Weekday.values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
