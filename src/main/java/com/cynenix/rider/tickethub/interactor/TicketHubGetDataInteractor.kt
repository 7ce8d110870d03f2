/*
 * Builds the ticket hub list in one pass from three local reads: catalog products, order history,
 * and tickets grouped by status. Each status gets its own sort order, and each group goes into
 * TicketHubListDataBuilder as a separate section. The order line items are paired with the
 * products to form the purchase history.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context

import com.cynenix.mvp.Interactor
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListDataBuilder
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketSorting.SUNSET_DATE_ASC
import com.cynenix.ticketing.model.TicketSorting.SUNSET_DATE_DESC
import com.cynenix.ticketing.model.TicketSorting.VALID_TO_DATE_ASC
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.TicketRepository

import javax.inject.Inject

/**
 * Builds the ticket hub data from the locally stored data, without syncing.
 */
class TicketHubGetDataInteractor
@Inject constructor(
  private val context: Context,
  private val orderHistoryRepository: OrderHistoryRepository,
  private val catalogRepository: CatalogRepository,
  private val ticketRepository: TicketRepository,
  private val ticketDataLookup: TicketDataLookup
) : Interactor<List<TicketHubListDataItem>>() {

  override fun observableWork(): List<TicketHubListDataItem> {
    val products = catalogRepository.getProducts()
    val orderHistory = orderHistoryRepository.orderHistory()
    // Keys are status names mapped to a sort order, and the result is looked up by the same
    // strings. STORED is sorted ascending by sunset date here but descending in the refresh
    // interactor.
    val ticketsByKey = ticketRepository.byStatusAndKey(mapOf(
      "STORED" to SUNSET_DATE_ASC,
      "UNAVAILABLE" to SUNSET_DATE_DESC,
      "ACTIVE" to VALID_TO_DATE_ASC,
      "EXPIRED" to VALID_TO_DATE_ASC,
      "RETRIEVABLE" to SUNSET_DATE_DESC)
    )

    val ticketHubListData = TicketHubListDataBuilder(ticketDataLookup)
                          .withStoredTicket(ticketsByKey["STORED"] ?: mapOf())
                          .withActiveTicket(ticketsByKey["ACTIVE"] ?: mapOf())
                          .withExpiredTicket(ticketsByKey["EXPIRED"] ?: mapOf())
                          .withUnavailableTicket(ticketsByKey["UNAVAILABLE"] ?: mapOf())
                          .withRetrievableTicket(ticketsByKey["RETRIEVABLE"] ?: mapOf())
                          .withPurchaseHistory(orderHistory.lineItems, products)
                          .build(context)
    return ticketHubListData
  }
}
