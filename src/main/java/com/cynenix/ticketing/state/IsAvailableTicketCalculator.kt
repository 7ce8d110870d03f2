/*
 * Checks only that validTo is unset; status and sunset are not looked at, and the state is always
 * STORED.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel

/**
 * Last rule: a bought ticket that has not been activated yet is stored, ready for use.
 */
class IsAvailableTicketCalculator : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel) = ticket.validToDateTime == null

    override fun state(ticket: TicketDataModel) = "STORED"
}
