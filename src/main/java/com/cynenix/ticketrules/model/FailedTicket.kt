/*
 * Records a product id together with the slug of its invalid message.
 */
package com.cynenix.ticketrules.model

data class FailedTicket(val productId : String, val invalidMessageSlug : String)
