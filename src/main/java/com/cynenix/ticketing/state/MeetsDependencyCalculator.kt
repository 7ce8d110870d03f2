/*
 * Marks a ticket unavailable when its catalog product has dependencies that the rules engine finds
 * unmet by the products of the currently active tickets. The product id and its dependencies form
 * one TicketsToVerify entry. That entry is checked against the active tickets' product ids, the
 * catalog's dependency table, the current time in seconds and the default time zone id.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.common.getActiveTicketsForDependencyCalculation
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketrules.MeetDependencyException
import com.cynenix.ticketrules.RulesEngine
import com.cynenix.ticketrules.model.TicketsToVerify
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MeetsDependencyCalculator @Inject constructor(
    private val rulesEngine: RulesEngine,
    private val ticketDao: TicketDao,
    private val catalogDao: CatalogDao
) : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel): Boolean {
        val ticketDependencies = mutableListOf<TicketsToVerify>()
        val activeTickets = mutableListOf<String>()
        // With a null productId nothing is added, so the engine is asked with an empty
        // verification list.
        ticket.productId?.let {
            val dependencies = catalogDao.getProductById(it)?.dependencies
            // A product missing from the catalog, or one with null or empty dependencies, never
            // matches, and the active tickets are not loaded.
            if (dependencies.isNullOrEmpty()) {
                return false
            } else {
                ticketDependencies.add(TicketsToVerify(it, dependencies))
            }
        }
        val productDependencies = catalogDao.getDependencies()
        ticketDao.getActiveTicketsForDependencyCalculation().forEach { active ->
            active.productId?.let { activeTickets.add(it) }
        }
        return try {
            !rulesEngine.meetDependenciesFunction(
                activeTickets,
                ticketDependencies,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                productDependencies,
                TimeZone.getDefault().id ?: ""
            )
        } catch (e: MeetDependencyException) {
            // A dependency error from the engine counts as unmet, so the ticket matches.
            return true
        }
    }

    override fun state(ticket: TicketDataModel) = "UNAVAILABLE"
}
