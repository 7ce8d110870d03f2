package com.cynenix.ticketing.network.requests

/**
 * Contains the server's response of the ticket request informing if it was successful or not.
 * @property [success] true / false if the request was successful.
 */
data class RetrieveTicketsBody(
    val success: Boolean
)
