/*
 * Turns a batch of tickets and a phone home time into one payload string.
 */
package com.cynenix.ticketing.payload

import com.cynenix.ticketing.model.TicketDataModel

interface TicketPayloadGenerator {
    fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String
}
