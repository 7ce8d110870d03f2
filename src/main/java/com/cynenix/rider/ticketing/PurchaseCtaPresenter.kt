/*
 * Handles the buy-tickets tap and restyles the view each time it resumes. A tap is tracked first.
 * It then opens ticket selection directly, or, when the contactless manager wants onboarding and
 * the view is an attached Fragment, it launches the onboarding instructions and sets a flag. The
 * next onResume clears that flag and opens ticket selection, so selection follows once the user
 * returns from onboarding.
 */
package com.cynenix.rider.ticketing

import androidx.fragment.app.Fragment

import com.cynenix.ContactlessManager
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents

import javax.inject.Inject

class PurchaseCtaPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val contactlessManager: ContactlessManager
) : CynenixBasePresenter<PurchaseCtaView>(),
    DisposableHandler by DisposingDisposableHandler() {

    /**
     * Set only by buyTicketsClicked after onboarding was launched; read and reset in onResume.
     */
    internal var shouldNavigateToTicketSelectionOnResume: Boolean = false

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
        if (shouldNavigateToTicketSelectionOnResume) {
            // Reset before navigating so later resumes do not open ticket selection again.
            shouldNavigateToTicketSelectionOnResume = false
            view?.navigateToTicketSelection()
        }
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun buyTicketsClicked() {
        MobilityAppEvents.TICKET_HUB_BUY.track()
        val launchedContactlessOnboarding = checkAndShowContactlessOnboarding()
        if (launchedContactlessOnboarding) {
            // ugly hack to support intermediate launching of contactless onboarding
            shouldNavigateToTicketSelectionOnResume = true
        } else {
            view?.navigateToTicketSelection()
        }
    }

    /**
     * Returns true only when onboarding is due and the view is a Fragment with a non-null context.
     * Otherwise nothing is launched and the caller navigates at once.
     */
    private fun checkAndShowContactlessOnboarding(): Boolean {
        if (contactlessManager.shouldShowOnboarding()) {
            with(view as? Fragment) {
                this?.context?.also {
                    contactlessManager.launchInstructions(it)
                    // Non-local return from the inline also block, so the function ends here and
                    // skips the false return.
                    return true
                }
            }
        }
        return false
    }
}
