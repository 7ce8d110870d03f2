/*
 * Picks a payload generator for a batch of tickets from the barcode type of the first ticket's
 * active layout, then emits that generator's string through a Single. When
 * PayloadVersion.fromString yields null, V3 is used. A version with no generator in the map uses
 * the default generator.
 */
package com.cynenix.ticketing.payload

import com.cynenix.configuration.model.PayloadVersion
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.ticketing.model.TicketDataModel

import io.reactivex.Single

class DefaultTicketPayloadFactory(
    private val payloadVersionGenerators : Map<PayloadVersion, TicketPayloadGenerator>,
    private val defaultPayloadVersionGenerator: TicketPayloadGenerator) : TicketPayloadFactory {

    override fun generatePayload(
        tickets: List<TicketDataModel>,
        ticketLayoutConfigs: List<TicketLayoutConfig>?,
        phoneHomeTime: Long
    ): Single<String> = Single.create { emitter ->
        val activeLayout = ticketLayoutConfigs
            ?.associateBy { it.id }
            ?.get(tickets.first().product?.ticketLayoutId)
            ?.activeLayout

        val version = PayloadVersion.fromString(activeLayout?.barcodeType) ?: PayloadVersion.V3
        payloadVersionGenerators[version]?.let { payloadVersionGenerator ->
            emitter.onSuccess(payloadVersionGenerator.generatePayload(tickets, phoneHomeTime))
        } ?: run {
            emitter.onSuccess(defaultPayloadVersionGenerator.generatePayload(tickets, phoneHomeTime))
        }
    }
}
