/*
 * Maps a layout's barcode type string to a payload version, ignoring case: "v4" gives V4, while
 * null or "V5" gives null.
 */
package com.cynenix.configuration.model

/**
 * Barcode payload formats a ticket layout may ask for.
 */
enum class PayloadVersion(val version: String) {
    V3("V3"),
    V4("V4");

    companion object {
        /**
         * The version named by [value] (case ignored), or null when it names none.
         */
        fun fromString(value: String?): PayloadVersion? =
            values().firstOrNull { it.version.equals(value, ignoreCase = true) }
    }
}
