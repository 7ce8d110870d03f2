package com.cynenix.ticketing.model

/**
 * A product the rider can buy; [price] in hundredths (cents), null when it has none. A
 * [disabled] product is shown but can't be chosen.
 */
data class MenuNodeProduct(
    override val key: String,
    override val displayItem: String?,
    val price: Int?,
    val disabled: Boolean?
) : MenuNode()
