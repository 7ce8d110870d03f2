/*
 * Defines the contract every ticket-state rule implements, taking a TicketDataModel for both its
 * test and its result.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel

/**
 * One rule of the ticket state machine: whether it applies to a ticket, and the state it gives.
 */
interface TicketStateCalculator {

    fun matchesState(ticket: TicketDataModel): Boolean

    fun state(ticket: TicketDataModel): String
}
