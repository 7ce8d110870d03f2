/*
 * Reads the clock on each call; gracePeriodSeconds is a var, read again at each check.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import org.threeten.bp.Instant

/**
 * An activated ticket whose validity ended more than the grace period ago is expired.
 */
class IsExpiredCalculator(var gracePeriodSeconds: Long) : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel): Boolean {
        val validTo = ticket.validToDateTime ?: return false
        // Inclusive: validTo 11:00 with 600 seconds of grace is expired from 11:10:00 on.
        return !validTo.plusSeconds(gracePeriodSeconds).isAfter(Instant.now())
    }

    override fun state(ticket: TicketDataModel) = "EXPIRED"
}
