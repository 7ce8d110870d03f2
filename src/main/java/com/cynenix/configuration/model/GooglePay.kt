package com.cynenix.configuration.model

/**
 * Google Pay settings of the remote configuration.
 */
data class GooglePay(
    val processor: String?,
    val currencyCode: String?,
    val countryCode: String?,
    val allowDebitCard: Boolean?,
    val allowPrepaidCard: Boolean?
)
