/*
 * Matches the two status strings exactly and reports the stored status back.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel

/**
 * Tickets still in the cart or only held on the server keep their stored status: nothing about
 * them is computed on the device.
 */
class IsNopStateCalculator : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel) =
        ticket.status == "TRANSIENT" || ticket.status == "RETRIEVABLE"

    /**
     * The fallback is reached only when state is called for a ticket with a null status.
     */
    override fun state(ticket: TicketDataModel) = ticket.status ?: "TRANSIENT"
}
