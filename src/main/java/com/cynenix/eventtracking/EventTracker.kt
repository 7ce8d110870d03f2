/*
 * One sink method that receives an event name and its data map.
 */
package com.cynenix.eventtracking

/**
 * Receives the events reported through [EventTracking].
 */
interface EventTracker {

    fun track(eventName: String, data: Map<String, Any>)
}
