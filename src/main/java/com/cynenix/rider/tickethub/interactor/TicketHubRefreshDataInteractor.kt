/*
 * Refreshes the ticket hub by syncing the catalog, then the order history, then the tickets along
 * with a phone-home. It emits a rebuilt list only if the order history hash or the ticket list
 * context hash changed. It replaces the base observable() so that it can finish without emitting
 * anything, and any failure is logged and forwarded as an error.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListDataBuilder
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketSorting.SUNSET_DATE_DESC
import com.cynenix.ticketing.model.TicketSorting.VALID_TO_DATE_ASC
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.TicketRepository

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

open class TicketHubRefreshDataInteractor
@Inject constructor(
  private val context: Context,
  private val appIdManager: AppIdManager,
  private val orderHistoryRepository: OrderHistoryRepository,
  private val catalogRepository: CatalogRepository,
  private val ticketRepository: TicketRepository,
  private val ticketDataLookup: TicketDataLookup,
  private val configurationManager: ConfigurationManager,
  private val phoneHomeRepository: PhoneHomeRepository
) : Interactor<List<TicketHubListDataItem>>() {

  override fun observableWork(): List<TicketHubListDataItem> {
    throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")
  }

  // Emits at most one list, then completes.
  @Suppress("NAME_SHADOWING")
  override fun observable() = Observable.create<List<TicketHubListDataItem>> { emitter ->
    fun onError(t: Throwable) {
      Timber.e(t, "Unable to fetch data for ticket hub")
      if (!emitter.isDisposed) {
        emitter.onError(t)
      }
    }
    try {
      // Both hashes are read before any sync so they can be compared afterwards. A null context
      // hash becomes an empty string on both reads.
      val currentOrderHistoryHash = orderHistoryRepository.orderHistory().hash
      val ticketListContextHash = ticketRepository.ticketListContextHash().orEmpty()
      // Sync the catalog before the order history
      var products = catalogRepository.syncCatalog(configurationManager.get().scope).blockingGet()
      //this syncs the order history and returns the new data

      var latestContext =  orderHistoryRepository.syncOrderHistory()
      // Must run before the grouping and the second hash read, so that both see the synced
      // tickets.
      syncTicketsAndPhoneHome(ticketRepository, appIdManager.appId, phoneHomeRepository)

      val ticketsByKey = ticketRepository.byStatusAndKey(mapOf(
        "STORED" to SUNSET_DATE_DESC,
        "UNAVAILABLE" to SUNSET_DATE_DESC,
        "ACTIVE" to VALID_TO_DATE_ASC,
        "EXPIRED" to VALID_TO_DATE_ASC,
        "RETRIEVABLE" to SUNSET_DATE_DESC
       )
      )

      // Only emit when the order history or the ticket list changed during the sync
      if (!emitter.isDisposed) {
        // If both hashes match their earlier values, no list is emitted and the subscriber only
        // receives onComplete.
        if (currentOrderHistoryHash != latestContext.hash ||
          ticketListContextHash != ticketRepository.ticketListContextHash().orEmpty()) {
          val ticketHubListData = TicketHubListDataBuilder(ticketDataLookup)
            .withStoredTicket(ticketsByKey["STORED"] ?: mapOf())
            .withActiveTicket(ticketsByKey["ACTIVE"] ?: mapOf())
            .withExpiredTicket(ticketsByKey["EXPIRED"] ?: mapOf())
            .withUnavailableTicket(ticketsByKey["UNAVAILABLE"] ?: mapOf())
            .withRetrievableTicket(ticketsByKey["RETRIEVABLE"] ?: mapOf())
            .withPurchaseHistory(latestContext.lineItems, products)
            .build(context)

          emitter.onNext(ticketHubListData)
        }
      }


      emitter.onComplete()
    } catch (t: Throwable) {
      // Catches failures from every sync step and from building the list.
      onError(t)
    }
  }
}
