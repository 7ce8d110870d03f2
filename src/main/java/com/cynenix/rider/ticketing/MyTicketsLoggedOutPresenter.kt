/*
 * Handles the signed-out My Tickets screen. buyTicketsSelected tracks the event, then either tells
 * the view to start the buy flow at once or, if contactless onboarding was just launched, sets a
 * flag. onResume reapplies the configured style each time and uses that flag to start the buy flow
 * once the user returns.
 */
package com.cynenix.rider.ticketing

import androidx.fragment.app.Fragment

import com.cynenix.ContactlessManager
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.ui.font.FontProvider

import javax.inject.Inject

class MyTicketsLoggedOutPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val fontProvider: FontProvider,
    val contactlessManager: ContactlessManager
) : CynenixBasePresenter<MyTicketsLoggedOutView>(), DisposableHandler by DisposingDisposableHandler() {
    fun buyTicketsSelected() {
        MobilityAppEvents.TICKET_HUB_BUY.track()
        if (checkAndShowContactlessOnboarding()) {
            shouldStartBuyTicketsFlowOnResume = true
        } else {
            view?.startBuyTicketsFlow()
        }
    }

    /**
     * Set only when onboarding was launched. onResume clears it before starting the flow, so the
     * flow starts once.
     */
    internal var shouldStartBuyTicketsFlowOnResume = false

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)

        if (shouldStartBuyTicketsFlowOnResume) {
            shouldStartBuyTicketsFlowOnResume = false
            view?.startBuyTicketsFlow()
        }
    }
    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun signInRequested() {
        view?.navigateToSignIn()
    }

    fun createAccountRequested() {
        view?.navigateToCreateAccount()
    }

    /**
     * Returns true only when onboarding is due and the view is a Fragment with a context.
     * Otherwise it returns false and the buy flow starts immediately.
     */
    private fun checkAndShowContactlessOnboarding(): Boolean {
        if (contactlessManager.shouldShowOnboarding()) {
            (view as? Fragment)?.context?.let {
                contactlessManager.launchInstructions(it)
                return true
            }
        }
        return false
    }
}
