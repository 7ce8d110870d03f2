/*
 * Contract a presenter uses to drive the ticket hub list screen: render list items, show loading,
 * buttons and errors, and open other ticketing screens.
 */
package com.cynenix.rider.tickethub.view

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.ticketing.model.TicketDataModel

interface TicketHubListView : CynenixBaseView {
    /**
     * The out projection accepts a list of any item subtype, which the view can read but cannot
     * add to.
     */
    fun updateData(ticketHubDataList: MutableList<out TicketHubListDataItem>)
    fun navigateToFlashPass(tickets: List<TicketDataModel>, displayAsMultiRider: Boolean)
    fun navigateToCheckout()
    fun navigateToTicketSelection()
    fun navigateToRetrieveTickets()
    fun applyStyle(style: Style)
    fun showNoNetworkError()
    fun toggleLoadingView(shouldDisplay: Boolean)
    fun showMoreHistory()
    fun showRefreshButton()
    fun showCancelButton()
    fun showActivationDialog()
    fun updateTicketsToActivate(totalTicketCount: Int)
    fun onError(message: String)
    fun onError(resId: Int)
}
