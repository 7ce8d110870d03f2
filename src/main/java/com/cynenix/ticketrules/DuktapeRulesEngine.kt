/*
 * Evaluates ticket rules by running bundled JavaScript in an embedded Duktape interpreter and
 * turning its JSON replies into Kotlin results or exceptions. Each public method serializes its
 * arguments with Gson and passes them to runWithClosableDuktape. That helper loads both script
 * resources into a new interpreter, calls the wrapper object and closes the interpreter. The
 * method then parses the reply into a typed output object, and no interpreter state is shared
 * between calls.
 */
package com.cynenix.ticketrules

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cynenix.ticketrules.internal.CanActivateInput
import com.cynenix.ticketrules.internal.CanActivateOutput
import com.cynenix.ticketrules.internal.ErrorResponse
import com.cynenix.ticketrules.internal.ExpirationInput
import com.cynenix.ticketrules.internal.ExpirationOutput
import com.cynenix.ticketrules.internal.MeetDependenciesInput
import com.cynenix.ticketrules.internal.MeetDependenciesOutput
import com.cynenix.ticketrules.model.ActivationRule
import com.cynenix.ticketrules.model.Dependency
import com.cynenix.ticketrules.model.ExpirationRule
import com.cynenix.ticketrules.model.TicketsToVerify
import com.squareup.duktape.Duktape

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class DuktapeRulesEngine(
    private val context: Context,
    private val gson: Gson
) : RulesEngine {

    // Loads both rule scripts into a fresh Duktape context and parses the JSON returned by the wrapper call.
    private fun runWithClosableDuktape(runnable: (proxyRulesInterface: ProxyRulesInterface) -> String): JsonObject? {
        // The library script is evaluated before the wrapper script. use closes the interpreter
        // whether runnable returns or throws, so every call starts from fresh globals.
        return Duktape.create().use { duktape ->
            duktape.evaluate(
                context.resources.openRawResource(R.raw.mv_ticketrules).use { stream ->
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
                }
            )
            duktape.evaluate(
                context.resources.openRawResource(R.raw.ticket_rules_wrapper).use { stream ->
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
                }
            )
            // Binds the script's global ticket_rules_wrapper object to the Kotlin interface, so
            // that calling its methods runs the JavaScript functions.
            val proxyRulesInterface = duktape.get("ticket_rules_wrapper", ProxyRulesInterface::class.java)
            runnable(proxyRulesInterface)
        }.takeUnless { it.isNullOrBlank() }?.let {
            gson.fromJson(it, JsonObject::class.java) ?: JsonObject()
        }?.let {
            // A reply that carries errorMessage is a failure reported by the script, and it
            // surfaces as BadCallException instead of being parsed as a result.
            if (it.has("errorMessage")) {
                throw BadCallException(gson.fromJson(it, ErrorResponse::class.java).errorMessage)
            }
            it
        }
    }

    override fun canActivateFunction(
        productActivationSlugs: List<String>,
        activations: List<ActivationRule>,
        currentTime: Long,
        timezoneId: String
    ): Boolean {
        // With no activation slugs there is nothing to check, so the script is not run.
        if (productActivationSlugs.isEmpty()) {
            return true
        }
        val output: CanActivateOutput = runWithClosableDuktape { proxyRulesInterface ->
            proxyRulesInterface.canActivateWrapper(
                gson.toJson(CanActivateInput(timezoneId, activations)),
                gson.toJson(productActivationSlugs),
                currentTime.toInt()
            )
        }?.let {
            // A missing reply is read as not activatable: result false and no invalid slugs.
            gson.fromJson(it, CanActivateOutput::class.java)
        } ?: CanActivateOutput(result = false, invalidSlugs = listOf())

        // Any invalid slug the script reports overrides result and is thrown as RuleException.
        if (!output.invalidSlugs.isNullOrEmpty()) {
            throw RuleException(output.invalidSlugs)
        }

        // Comparing with true makes a null result from the JSON count as false.
        return output.result == true
    }

    @Throws(IOException::class)
    override fun computeExpirationDate(
        productExpirationRules: List<String>,
        expirations: List<ExpirationRule>,
        validationTime: Long,
        businessEndOfDay: String,
        timezoneId: String
    ): Long? {
        val output = runWithClosableDuktape { proxyRulesInterface ->
            proxyRulesInterface.calculateExpirationDateWrapper(
                gson.toJson(ExpirationInput(timezoneId, businessEndOfDay, expirations)),
                gson.toJson(productExpirationRules),
                validationTime.toInt()
            )
        }?.let {
            // An empty reply falls back to a default ExpirationOutput, and its expirationDate is
            // returned as it is.
            gson.fromJson(it, ExpirationOutput::class.java)
        } ?: ExpirationOutput()

        return output.expirationDate
    }

    override fun meetDependenciesFunction(
        activatedTickets: List<String>,
        ticketsToVerify: List<TicketsToVerify>,
        validationTime: Long,
        dependencies: List<Dependency>,
        timezoneId: String
    ): Boolean {
        // Without dependencies the check passes and the script is skipped.
        if (dependencies.isEmpty()) {
            return true
        }
        val output = runWithClosableDuktape { proxyRulesInterface ->
            proxyRulesInterface.meetsDependenciesWrapper(
                gson.toJson(activatedTickets),
                gson.toJson(ticketsToVerify),
                validationTime.toInt(),
                gson.toJson(
                    MeetDependenciesInput(
                        dependencies,
                        timezoneId
                    )
                )
            )
        }?.let {
            // Unlike canActivateFunction, a missing reply here counts as success: result true with
            // no invalid tickets.
            gson.fromJson(it, MeetDependenciesOutput::class.java)
        } ?: MeetDependenciesOutput(result = true, invalidTickets = listOf())

        // Tickets the script reports as failing are thrown as MeetDependencyException, even when
        // result is true.
        if (!output.invalidTickets.isNullOrEmpty()) {
            throw MeetDependencyException(output.invalidTickets)
        }

        return output.result == true
    }

}
