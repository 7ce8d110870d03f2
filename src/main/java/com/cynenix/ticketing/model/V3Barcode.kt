/*
 * Example: signature "sig" with bytes 1, 2, 3 gives "sig.AQID", using okio's standard padded base
 * 64.
 */
package com.cynenix.ticketing.model

import okio.ByteString.Companion.toByteString

/**
 * A V3 barcode: the signature of the packed body, then the body in base 64, joined by a dot.
 */
class V3Barcode(val signature: String, val data: ByteArray) {

    override fun toString(): String = signature + "." + data.toByteString().base64()
}
