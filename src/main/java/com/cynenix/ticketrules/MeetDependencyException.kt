/*
 * Carries the tickets that failed dependency checks, with a fixed activation message.
 */
package com.cynenix.ticketrules

import com.cynenix.ticketrules.model.FailedTicket

class MeetDependencyException(
    val invalidMessageSlug: List<FailedTicket>,
    cause: Throwable? = null
) : Exception("Failed to activate ticket(s)", cause)
