/*
 * Builds an explicit intent for MainActivity. The class cannot be instantiated and offers only
 * buildIntent, which is static for Java callers.
 */
package com.cynenix.rider.ticketing.selection

import android.content.Context
import android.content.Intent

/**
 * The older version's ticket selection screen. The current app does this job in MainActivity, which opens on buying tickets (route, trip and fare selection),
 * so the intent the older screens start opens that screen.
 */
class TicketSelectionActivity private constructor() {
    companion object {
        /**
         * A null context fails at once with an IllegalArgumentException carrying the message
         * below, and no intent is built.
         */
        @JvmStatic
        fun buildIntent(context: Context?): Intent =
            Intent(requireNotNull(context) { "no context to start the screen from" }, org.brarenor.mt.mobiletickets.MainActivity::class.java)
    }
}
