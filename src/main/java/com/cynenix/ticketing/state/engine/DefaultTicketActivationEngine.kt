/*
 * Computes a ticket's validTo by passing its product's expirations to the rules engine. Along with
 * them go every catalog expiration rule rebuilt as the engine's ExpirationRule, the current time
 * in whole seconds, the business end-of-day string and the given time zone. The result is null
 * when the ticket has no product or its product has null expirations.
 */
package com.cynenix.ticketing.state.engine

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.state.TicketActivationEngine
import com.cynenix.ticketrules.RulesEngine
import com.cynenix.ticketrules.model.ExpirationRule
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class DefaultTicketActivationEngine @Inject constructor(
    val rulesEngine: RulesEngine,
    val catalogDao: CatalogDao
) : TicketActivationEngine {
    @Throws(IOException::class)
    override fun validTo(ticket: TicketDataModel, businessEndOfDay: String, timezone: String): Long? {
        ticket.product?.let {
            // Each catalog rule's rule, type, minutes, date, start and end are copied in that
            // order into a new ExpirationRule.
            return it.expirations?.let { expirations ->
                rulesEngine.computeExpirationDate(expirations,
                    catalogDao.getExpirations().map { expirationRule ->
                        ExpirationRule(
                            expirationRule.rule,
                            expirationRule.type,
                            expirationRule.minutes,
                            expirationRule.date,
                            expirationRule.start,
                            expirationRule.end
                        )
                    },
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                    businessEndOfDay,
                    timezone
                )
            }
        } ?: run {
            // Reached only when the ticket has no product, because the branch above always
            // returns.
            return null
        }
    }
}
