package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import java.io.IOException

/**
 * Engine to calculate the valid window on a ticket
 */
interface TicketActivationEngine {

    /** Calculates the validTo field for a ticket */
    @Throws(IOException::class)
    fun validTo(ticket: TicketDataModel, businessEndOfDay: String,  timezone: String): Long?

}
