/*
 * Activates each ticket passed to tickets(), using the catalog's business end of day and timezone,
 * then saves unsynced activations and refreshes stored actions after each one, and notifies the
 * contactless service once at the end. tickets() must be called before the work runs.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context

import com.cynenix.ContactlessManager
import com.cynenix.mvp.Interactor
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.repository.TicketRepository

import javax.inject.Inject

class ActivateTicketInteractor @Inject constructor(
  val context: Context,
  val ticketRepository: TicketRepository,
  private val catalogDao: CatalogDao,
  private val externalSecurityStorageRepository: ExternalSecurityStorageRepository,
  private val contactlessService: ContactlessManager
) : Interactor<Boolean>() {
  /**
   * Stays null until tickets() is called; in that case the work does nothing and still returns
   * true.
   */
  private var tickets: List<TicketDataModel>? = null

  fun tickets(tickets: List<TicketDataModel>) = apply { this.tickets = tickets }

  override fun observableWork(): Boolean {
    tickets?.let {
      for (ticket in it) {
        // Retrieve the business end of day
        val catalog = catalogDao.catalogMetaData()
        // A ticket is skipped silently when there is no catalog metadata.
        if(catalog != null) {
          ticketRepository.activateTicket(
            ticket.id.orEmpty(),
            catalog.businessEndOfDay,
            catalog.timezone.orEmpty()
          )
          // Store unsynced activations and update the stored actions
          externalSecurityStorageRepository.storeUnsyncedTicketActivations()
          externalSecurityStorageRepository.restoreAndUpdateStoredActions()
        }
      }
      // Runs even for an empty list, or when every ticket was skipped.
      notifyTicketActivated()
    }
    return true
  }

  private fun notifyTicketActivated() {
    contactlessService.notifyTicketActivated(context)
  }
}
