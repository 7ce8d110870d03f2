/*
 * TICKET is the only content type, written as its type value 1.
 */
package com.cynenix.ticketing.payload

/**
 * First byte of a V4 payload: what the payload carries.
 */
enum class ContentTypeID(val type: Int) {
    TICKET(1)
}
