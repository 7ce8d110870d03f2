/*
 * SHA256 is the only algorithm listed, written as its type value 1.
 */
package com.cynenix.ticketing.payload

/**
 * Byte naming the algorithm of each ticket's signature in a V4 payload.
 */
enum class TicketSignatureAlgorithm(val type: Int) {
    SHA256(1)
}
