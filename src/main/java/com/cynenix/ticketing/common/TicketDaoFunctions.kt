package com.cynenix.ticketing.common

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.TicketDao
import org.threeten.bp.Instant

/**
 * Tickets that count as held when a product's dependencies are checked: those stored as active
 * whose validity window has not yet closed.
 */
fun TicketDao.getActiveTicketsForDependencyCalculation(now: Instant = Instant.now()): List<TicketDataModel> =
    getByStatus("ACTIVE").filter { ticket -> ticket.validToDateTime?.isAfter(now) ?: true }
