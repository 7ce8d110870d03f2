/*
 * Reads the clock on each call.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import org.threeten.bp.Instant

/**
 * An activated ticket is active from its validFrom time until its validTo time (checked by the
 * expiry rule before this one).
 */
class IsActiveTicketCalculator : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel): Boolean {
        val validTo = ticket.validToDateTime ?: return false
        val now = Instant.now()
        val validFrom = ticket.validFromDateTime
        // A null validFrom counts as started. validFrom equal to now counts as active, but validTo
        // equal to now does not: a ticket valid 10:00 to 11:00 is active at 10:30 and not at
        // 11:00.
        return (validFrom == null || !validFrom.isAfter(now)) && validTo.isAfter(now)
    }

    override fun state(ticket: TicketDataModel) = "ACTIVE"
}
