/*
 * Decides that a ticket is unavailable when the rules engine says its product's activations cannot
 * be activated now under the catalog's activation rules. The engine gets the current time in whole
 * seconds and the device's default time zone id.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketrules.RuleException
import com.cynenix.ticketrules.RulesEngine
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IsUnavailableTicketCalculator @Inject constructor(
    private val rulesEngine: RulesEngine,
    private val catalogDao: CatalogDao
) : TicketStateCalculator {

    override fun matchesState(ticket: TicketDataModel): Boolean {
        // A ticket with no product, or a product with null activations, is checked with an empty
        // activation list.
        val activations = ticket.product?.activations ?: emptyList()
        val activationRules = catalogDao.activations
        return try {
            // Inverts the engine's answer, so the ticket matches only when canActivateFunction
            // returns false.
            !rulesEngine.canActivateFunction(
                activations,
                activationRules,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                TimeZone.getDefault().id ?: ""
            )
        } catch (r: RuleException) {
            // A ticket whose activation rules cannot be evaluated is treated as unavailable
            true
        }
    }

    override fun state(ticket: TicketDataModel) = "UNAVAILABLE"
}
