/*
 * Needs both a sunset and no validTo, and reads the clock on each call.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import org.threeten.bp.Instant

/**
 * A ticket that was never activated and whose sunset passed more than the grace period ago can
 * no longer be used and is to be deleted.
 */
class ShouldDeleteTicketCalculator(var gracePeriodSeconds: Long) : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel): Boolean {
        val sunset = ticket.sunsetDateTime ?: return false
        // Strict: a sunset of 12:00 with 3600 seconds of grace matches only after 13:00:00, not at
        // that moment.
        return ticket.validToDateTime == null &&
            sunset.plusSeconds(gracePeriodSeconds).isBefore(Instant.now())
    }

    override fun state(ticket: TicketDataModel) = "DELETE"
}
