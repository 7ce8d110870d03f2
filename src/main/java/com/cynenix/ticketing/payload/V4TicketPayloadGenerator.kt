// okio 3 (with OkHttp 4) keeps its 1.x static calls only behind an error-level deprecation
@file:Suppress("DEPRECATION_ERROR")

package com.cynenix.ticketing.payload

import android.util.Base64

import com.cynenix.AppIdManager
import com.cynenix.configuration.model.PayloadVersion
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketDataModel

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

import kotlin.math.pow
import kotlin.math.roundToInt

import okio.ByteString

import org.threeten.bp.Instant

import timber.log.Timber

/**
 * Builds a V4 payload from raw bytes: a 20-byte HMAC-SHA1 signature, then a header block, then a
 * ticket block, all Base64-encoded without line breaks. Multi-byte numbers are big-endian.
 */
class V4TicketPayloadGenerator(
    private val appIdManager: AppIdManager,
    private val locationManager: CynenixLocationManager
) : TicketPayloadGenerator {

    /**
     * generate the final ticket payload from this list of tickets and the phone home time
     * @param tickets list of [TicketDataModel] for generating the payload
     * @param phoneHomeTime phone home time to embed in the payload
     */
    override fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String {
        // Taken once, so the header carries the same time that forms part of the signing key, and
        // a reader can rebuild the key from the data.
        val generationTime = Instant.now().epochSecond
        val buffer = ByteArrayOutputStream()

        val data =
            generateHeaderData(phoneHomeTime, generationTime) + generateTicketData(tickets)

        // The signature is written before the data it covers, so the first 20 bytes are the HMAC
        // and the rest is header plus tickets.
        buffer.write(generateV4PayloadSignature(data.encodeToByteString(), generationTime))
        buffer.write(data)

        Timber.d("v4 ticket payload has ${buffer.toByteArray().size} items and contains ${buffer.toByteArray().contentToString()}")
        return Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Generate a signature for this byte string
     */
    private fun generateV4PayloadSignature(
        packedPayload: ByteString,
        generationTime: Long
    ): ByteArray {
        // The key is the app id followed by the generation time in decimal; e.g. app id "abc" and
        // time 1000 give "abc1000".
        return packedPayload.hmacSha1(
            ByteString.encodeString(appIdManager.appId + generationTime, Charsets.UTF_8)
        ).toByteArray()
    }

    private fun ByteArray.encodeToByteString() = ByteString.of(this, 0, this.size)

    private fun generateHeaderData(phoneHomeTime: Long, generationTime: Long): ByteArray {
        val buffer = ByteArrayOutputStream()
        val currentLocation = locationManager.lastKnownLocation

        // Header order: content type byte, version byte, locale text, app id length byte, app id,
        // then 4-byte ints for generation time, phone home time, latitude and longitude.
        buffer.write(byteArrayOf(ContentTypeID.TICKET.type.encodeShortToUnsignedByte()))
        // Drops the first character of the version string and parses the rest; e.g. "V4" gives 4.
        buffer.write(
            byteArrayOf(
                PayloadVersion.V4.version.substring(1).toInt().encodeShortToUnsignedByte()
            )
        )

        // Locale text such as "en_US" is written with no length prefix.
        buffer.write(Locale.getDefault().toString().toByteArray())

        // The length byte is the app id's char count cut to its low 8 bits.
        buffer.write(byteArrayOf(appIdManager.appId.length.encodeShortToUnsignedByte()))
        buffer.write(appIdManager.appId.toByteArray())

        // Epoch seconds are narrowed to Int, which keeps the low 32 bits.
        buffer.write(generationTime.encodeIntToByteArray())
        buffer.write(phoneHomeTime.encodeIntToByteArray())

        // Coordinates are scaled by 1000 and rounded; e.g. 12.3456 becomes 12346.
        buffer.write(currentLocation.latitude.degreesToInt().encodeIntToByteArray())
        buffer.write(currentLocation.longitude.degreesToInt().encodeIntToByteArray())

        return buffer.toByteArray()
    }

    private fun generateTicketData(tickets: List<TicketDataModel>): ByteArray {
        val ticketData = ByteArrayOutputStream()
        // A count byte comes first. Each ticket then adds four 4-byte ints (product id, id,
        // valid-from time, signature time), an algorithm byte, a 2-byte signature length and the
        // signature bytes.
        ticketData.write(byteArrayOf(tickets.size.encodeShortToUnsignedByte()))

        tickets.forEach { ticket ->
            val signatureBytes = ticket.signature.decodeBase64String()
            // A null or non-numeric id is written as four zero bytes.
            ticketData.write(ticket.productId?.safeToInt().encodeIntToByteArray())
            ticketData.write(ticket.id?.safeToInt().encodeIntToByteArray())
            ticketData.write(ticket.validFromDateTime?.epochSecond.encodeIntToByteArray())
            ticketData.write(ticket.signatureDateTime?.epochSecond.encodeIntToByteArray())
            ticketData.write(byteArrayOf(TicketSignatureAlgorithm.SHA256.type.encodeShortToUnsignedByte()))
            ticketData.write(signatureBytes.size.encodeShortToByteArray())
            ticketData.write(signatureBytes)
        }

        return ticketData.toByteArray()
    }

    private fun String.safeToInt() = this.toIntOrNull() ?: 0

    private fun Float.degreesToInt() = (this * (10.0).pow(3)).roundToInt()

    /**
     * toShort then toByte keeps the low 8 bits; e.g. 300 becomes 44, and null gives 0.
     */
    private fun Number?.encodeShortToUnsignedByte(): Byte {
        return try {
            this?.toShort()?.toByte() ?: 0
        } catch (nfe: NumberFormatException) {
            0
        }
    }

    private fun Number?.encodeShortToByteArray(): ByteArray {
        return try {
            this?.toShort()?.let {
                ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(it).array()
            } ?: ByteArray(0)
        } catch (nfe: NumberFormatException) {
            ByteArray(0)
        }
    }

    /**
     * Null gives four zero bytes, so each field keeps its width; e.g. 258 encodes as 00 00 01 02.
     */
    private fun Number?.encodeIntToByteArray(): ByteArray {
        return try {
            this?.toInt()?.let {
                ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(it).array()
            } ?: ByteArray(4)
        } catch (nfe: NumberFormatException) {
            ByteArray(0)
        }
    }

    /**
     * Null, empty or undecodable Base64 gives an empty array. The ticket then gets a zero length
     * and no signature bytes.
     */
    private fun String?.decodeBase64String() = if (this != null && this.isNotEmpty()) {
        ByteString.decodeBase64(this)?.toByteArray() ?: ByteArray(0)
    } else {
        ByteArray(0)
    }
}
