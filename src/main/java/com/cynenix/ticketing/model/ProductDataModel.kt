package com.cynenix.ticketing.model

/**
 * A catalog product as tickets refer to it: the slugs of the activation and expiration rules it
 * follows, the products it depends on and the layout its tickets are drawn with.
 */
data class ProductDataModel(
    val id: String,
    val activations: List<String>? = null,
    val expirations: List<String>? = null,
    val dependencies: List<String>? = null,
    val ticketLayoutId: String? = null
)
