/*
 * A process-wide registry that passes each tracked event to every registered tracker. It is a set,
 * so each tracker is held once and gets one call per event.
 */
package com.cynenix.eventtracking

/**
 * Hands tracked events to every registered tracker.
 */
object EventTracking {

    private val trackers = mutableSetOf<EventTracker>()

    fun createEvent(name: String) = TrackedEvent(name)

    @Synchronized
    fun register(tracker: EventTracker) {
        trackers.add(tracker)
    }

    @Synchronized
    fun unregister(tracker: EventTracker) {
        trackers.remove(tracker)
    }

    internal fun track(event: TrackedEvent, data: Map<String, Any>) {
        // The list is copied under the lock and the trackers are called outside it, so registering
        // or unregistering during delivery cannot disturb the loop.
        val current = synchronized(this) { trackers.toList() }
        current.forEach { it.track(event.name, data) }
    }
}
