package com.cynenix.rider.tickethub.model

/**
 * A row of the ticket hub list.
 */
abstract class TicketHubListDataItem
