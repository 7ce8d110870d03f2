/*
 * Lists the seven weekdays from Monday to Sunday, each carrying its value string.
 */
package com.cynenix.ticketrules.model

/**
 * Days a time rule may name; like the other rule enums, each value is the constant's own name.
 */
enum class Weekday(val value: String) {
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY")
}
