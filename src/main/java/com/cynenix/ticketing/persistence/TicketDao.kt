/*
 * Declares one lookup that returns every stored ticket whose status equals the given string.
 */
package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.TicketDataModel

/**
 * The tickets stored on the device.
 */
interface TicketDao {

    fun getByStatus(status: String): List<TicketDataModel>
}
