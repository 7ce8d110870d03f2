/*
 * Order line record whose fields are all read-only except id, which defaults to null; properties
 * and meta are optional string maps.
 */
package com.cynenix.payment.model

import org.threeten.bp.Instant

data class OrderLineItem(
    var id: String? = null,
    val productId: String,
    val dateTime: Instant,
    val quantity: Int,
    val amount: Int,
    val hideAmount: Boolean,
    val purchasable: Boolean,
    val currentPrice: Int?,
    val properties: Map<String, String>? = null,
    val meta: Map<String, String>? = null)
