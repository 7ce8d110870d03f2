// okio 3 (with OkHttp 4) keeps its 1.x static calls only behind an error-level deprecation
@file:Suppress("DEPRECATION_ERROR")

package com.cynenix.ticketing.payload

import com.daveanthonythomas.moshipack.MoshiPack
import com.cynenix.AppIdManager
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.QrCodeDataV3
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketDescription
import com.cynenix.ticketing.model.V3Barcode

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okio.ByteString

import org.threeten.bp.Instant

/**
 * Builds a V3 barcode string. A MessagePack-encoded header with per-ticket descriptions is signed
 * with HMAC-SHA256, and the signature is combined with the packed bytes in V3Barcode.
 */
class V3TicketPayloadGenerator(
    private val appIdManager: AppIdManager,
    private val locationManager: CynenixLocationManager
) : TicketPayloadGenerator {

    /**
     * generate the final ticket payload from this list of tickets and the phone home time
     * @param tickets list of [TicketDataModel] for generating the payload
     * @param phoneHomeTime phone home time to embed in the payload
     */
    override fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String {
        val payloadWithHeaders = addHeaderToQrCodeData(tickets, phoneHomeTime)
        val packedPayload = packQrCodeData(payloadWithHeaders)
        // The signature covers exactly the bytes carried as data, since both come from the same
        // packedPayload.
        val signature = generateV3PayloadSignature(packedPayload, tickets)
        val data = packedPayload.toByteArray()

        return V3Barcode(signature, data).toString()
    }

    /**
     * Generate a signature for this byte string
     */
    private fun generateV3PayloadSignature(packedPayload: ByteString, tickets: List<TicketDataModel>) : String {
        // The key is the literal prefix followed by the first ticket's valid-from epoch seconds;
        // e.g. 1000 gives "B6" + "1000", and a missing time uses 0. tickets must be non-empty, or
        // tickets[0] throws.
        val hmac = "B6" + (tickets[0].validFromDateTime?.epochSecond ?: 0)
        // The result is the 32-byte HMAC written as 64 lowercase hex characters.
        return packedPayload.hmacSha256(ByteString.encodeString(hmac, Charset.forName("UTF-8"))).hex()
    }

    private fun packQrCodeData(qrCodeData: QrCodeDataV3): ByteString {
        val qrCodeDataPack = MoshiPack()
        // pack returns an okio Buffer, and readByteString drains it into a ByteString.
        return qrCodeDataPack.pack(qrCodeData).readByteString()
    }

    /**
     * Add needed header to given [tickets]
     * @param tickets list of tickets to augment
     * @param phoneHomeTime phone home time to embed in the header
     */
    private fun addHeaderToQrCodeData(tickets: List<TicketDataModel>, phoneHomeTime: Long): QrCodeDataV3 {
        // Integer conversion from milliseconds, so the timestamp is floored to whole seconds.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        return QrCodeDataV3(
            appId = appIdManager.appId,
            ts = timestamp,
            tsS = phoneHomeTime,
            desc = getTicketDescriptions(tickets)
        )
    }

    internal fun getTicketDescriptions(tickets: List<TicketDataModel>): List<TicketDescription> {
        val ticketDescriptions = mutableListOf<TicketDescription>()
        // The location is read once, so every ticket in the batch carries the same longitude and
        // latitude.
        val currentLocation = locationManager.lastKnownLocation

        // Missing or non-numeric ids become 0 through safeToLong, and missing dates become 0
        // seconds.
        tickets.forEach { ticket ->
            ticketDescriptions.add(
                TicketDescription.create(
                    tg = ticket.productId?.safeToLong() ?: 0L,
                    id = ticket.id?.safeToLong() ?: 0L,
                    d = ticket.validFromDateTime?.epochSecond ?: Instant.ofEpochSecond(0).epochSecond,
                    lo = currentLocation.longitude,
                    la = currentLocation.latitude,
                    h = ticket.signature,
                    hd = ticket.signatureDateTime?.epochSecond ?: Instant.ofEpochSecond(0).epochSecond
                )
            )
        }

        return ticketDescriptions
    }

    /**
     * toLongOrNull returns null for blank, non-digit or out-of-range text, which maps to 0.
     */
    private fun String.safeToLong(): Long = toLongOrNull() ?: 0L
}
