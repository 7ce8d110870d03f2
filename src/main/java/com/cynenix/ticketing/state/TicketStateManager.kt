package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import javax.inject.Inject

class TicketStateManager @Inject constructor(
    val isUnavailableTicketCalculator: IsUnavailableTicketCalculator,
    val meetsDependencyCalculator: MeetsDependencyCalculator
) {

    /**
     * The setter pushes the grace period into both calculators, which got the initial zero at
     * construction.
     */
    var gracePeriodInSeconds: Long = 0
        set(gracePeriod) {
            field = gracePeriod
            shouldDeleteTicketCalculator.gracePeriodSeconds = gracePeriod
            isExpiredCalculator.gracePeriodSeconds = gracePeriod
        }

    /**
     * These are built from the default zero before any caller can set a grace period.
     */
    val shouldDeleteTicketCalculator = ShouldDeleteTicketCalculator(gracePeriodInSeconds)
    val isExpiredCalculator = IsExpiredCalculator(gracePeriodInSeconds)

    // Checked in order; the first matching calculator decides the state
    val ticketStateCalculators: List<TicketStateCalculator> = listOf(
        IsNopStateCalculator(),
        shouldDeleteTicketCalculator,
        isExpiredCalculator,
        meetsDependencyCalculator,
        IsActiveTicketCalculator(),
        isUnavailableTicketCalculator,
        IsAvailableTicketCalculator()
    )

    /**
     * Calculate the current state of ticket
     *
     * @param ticket the ticket to check
     * @return current state of ticket
     */
    fun ticketState(ticket: TicketDataModel) = ticketStateCalculators.firstOrNull {
        // With no match, the stored status is kept, and TRANSIENT is used only when that is also
        // null.
        it.matchesState(ticket)
    }?.state(ticket) ?: ticket.status ?: "TRANSIENT"
}
