/*
 * Declares the three calls the purchase call-to-action presenter makes: two navigations and
 * restyling.
 */
package com.cynenix.rider.ticketing

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * The "buy tickets" call to action shown in the ticket hub.
 */
interface PurchaseCtaView : CynenixBaseView {

    fun navigateToTicketSelection()

    fun navigateToTicketPurchase()

    fun applyStyle(style: Style)
}
