/*
 * Pairs a product id with a possibly null list of dependency strings.
 */
package com.cynenix.ticketrules.model

data class TicketsToVerify(val productId : String, val dependencies : List<String>?)
