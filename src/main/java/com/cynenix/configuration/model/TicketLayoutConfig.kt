package com.cynenix.configuration.model

/**
 * A ticket layout from the remote configuration, looked up by the id products name.
 */
data class TicketLayoutConfig(
    val id: String,
    val activeLayout: TicketLayout?
)
