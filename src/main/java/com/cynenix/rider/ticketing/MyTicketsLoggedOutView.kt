/*
 * Calls the signed-out tickets presenter makes on its screen: navigation, the buy flow and
 * styling.
 */
package com.cynenix.rider.ticketing

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface MyTicketsLoggedOutView : CynenixBaseView {
    fun navigateToSignIn()
    fun navigateToCreateAccount()
    fun startBuyTicketsFlow()
    fun applyStyle(style: Style)
}
