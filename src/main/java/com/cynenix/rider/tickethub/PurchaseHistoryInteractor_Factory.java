/*
 * Builds PurchaseHistoryInteractor objects from providers of a context, an order history
 * repository, a catalog repository and a ticket data lookup. get() resolves all four providers and
 * passes the values to newInstance, which calls the constructor directly. The constructor and
 * create only store the providers, so nothing is resolved until get() runs.
 */
package com.cynenix.rider.tickethub;

import android.content.Context;

import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.repository.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryInteractor_Factory implements Factory<PurchaseHistoryInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies an OrderHistoryRepository, and the constructor receives it as its second argument.
   */
  private final Provider<OrderHistoryRepository> purchaseHistoryRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  public PurchaseHistoryInteractor_Factory(Provider<Context> contextProvider,
      Provider<OrderHistoryRepository> purchaseHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    this.contextProvider = contextProvider;
    this.purchaseHistoryRepositoryProvider = purchaseHistoryRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
  }

  @Override
  public PurchaseHistoryInteractor get() {
    // Resolves the providers in constructor order on every call and caches nothing, so each get()
    // yields a new interactor. If any provider throws, no interactor is built.
    return newInstance(contextProvider.get(), purchaseHistoryRepositoryProvider.get(), catalogRepositoryProvider.get(), ticketDataLookupProvider.get());
  }

  public static PurchaseHistoryInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<OrderHistoryRepository> purchaseHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    return new PurchaseHistoryInteractor_Factory(contextProvider, purchaseHistoryRepositoryProvider, catalogRepositoryProvider, ticketDataLookupProvider);
  }

  public static PurchaseHistoryInteractor newInstance(Context context,
      OrderHistoryRepository purchaseHistoryRepository, CatalogRepository catalogRepository,
      TicketDataLookup ticketDataLookup) {
    // Passes the four values to the constructor in the order given, with no null check here.
    return new PurchaseHistoryInteractor(context, purchaseHistoryRepository, catalogRepository, ticketDataLookup);
  }
}
