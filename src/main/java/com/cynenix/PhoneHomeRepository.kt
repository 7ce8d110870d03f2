/*
 * One call that records the current time as the last update time.
 */
package com.cynenix

/**
 * Remembers when the app last reached its servers.
 */
interface PhoneHomeRepository {

    fun updateLastUpdatedTimeToNow()
}
