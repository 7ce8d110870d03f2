/*
 * compareBy puts null dates first and compareByDescending puts them last, so tickets with no
 * signature time, sunset or validTo sit at the start of ascending orders and at the end of
 * descending ones.
 */
package com.cynenix.ticketing.model

/**
 * Orders in which stored tickets are listed.
 */
enum class TicketSorting(val comparator: Comparator<TicketDataModel>) {
    ADDED_DATE_DESC(compareByDescending<TicketDataModel> { it.signatureDateTime }),
    SUNSET_DATE_ASC(compareBy<TicketDataModel> { it.sunsetDateTime }),
    SUNSET_DATE_DESC(compareByDescending<TicketDataModel> { it.sunsetDateTime }),
    VALID_TO_DATE_ASC(compareBy<TicketDataModel> { it.validToDateTime })
}
