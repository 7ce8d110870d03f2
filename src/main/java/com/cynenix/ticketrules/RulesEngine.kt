/*
 * Declares three ticket rule checks: whether a product may be activated at a given time, when a
 * validated ticket expires, and whether tickets meet their dependencies. Each check takes a
 * timezone id together with its time value.
 */
package com.cynenix.ticketrules

import com.cynenix.ticketrules.model.ActivationRule
import com.cynenix.ticketrules.model.Dependency
import com.cynenix.ticketrules.model.ExpirationRule
import com.cynenix.ticketrules.model.TicketsToVerify

import java.io.IOException

interface RulesEngine {

    fun canActivateFunction(
        productActivationSlugs: List<String>,
        activations: List<ActivationRule>,
        currentTime: Long,
        timezoneId: String
    ): Boolean

    /**
     * In DuktapeRulesEngine, a null return means the script gave no expiration date.
     */
    @Throws(IOException::class)
    fun computeExpirationDate(
        productExpirationRules: List<String>,
        expirations: List<ExpirationRule>,
        validationTime: Long,
        businessEndOfDay: String,
        timezoneId: String
    ): Long?

    fun meetDependenciesFunction(
        activatedTickets: List<String>,
        ticketsToVerify: List<TicketsToVerify>,
        validationTime: Long,
        dependencies: List<Dependency>,
        timezoneId: String
    ): Boolean
}
