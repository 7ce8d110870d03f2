/*
 * Declares one call whose result arrives as an RxJava Single; the layout configs may be null, and
 * phoneHomeTime is passed as a raw Long.
 */
package com.cynenix.ticketing.payload

import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.ticketing.model.TicketDataModel
import io.reactivex.Single

/**
 * Builds the barcode text shown for a group of tickets, in the payload version their layout asks
 * for.
 */
interface TicketPayloadFactory {

    fun generatePayload(
        tickets: List<TicketDataModel>,
        ticketLayoutConfigs: List<TicketLayoutConfig>?,
        phoneHomeTime: Long
    ): Single<String>
}
