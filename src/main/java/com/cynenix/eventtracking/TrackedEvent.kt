/*
 * A named event; track passes it to EventTracking, with empty data by default.
 */
package com.cynenix.eventtracking

/**
 * An event the app may report, by name.
 */
class TrackedEvent(val name: String) {

    fun track(data: Map<String, Any> = emptyMap()) {
        EventTracking.track(this, data)
    }
}
