/*
 * Declares one read-only property that implementations supply.
 */
package com.cynenix.ticketing.location

/**
 * The device's last known position; (0, 0) when none is known.
 */
interface CynenixLocationManager {

    val lastKnownLocation: CynenixLocation
}
