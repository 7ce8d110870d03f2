/*
 * Creates TicketHubGetDataInteractor instances from five providers: a Context, order history,
 * catalog and ticket repositories, and a TicketDataLookup. The providers are fixed at
 * construction, by the constructor or by create, and are only read when get() runs. At that point
 * each provider yields its value and newInstance forwards the values in the same order to the
 * interactor's constructor.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;

import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, and so also a Provider, this class can be handed to other factories that need a
 * TicketHubGetDataInteractor.
 */
public final class TicketHubGetDataInteractor_Factory
    implements Factory<TicketHubGetDataInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  /**
   * This field is last in the argument order, so its provider is the final one asked for a value
   * during get().
   */
  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  public TicketHubGetDataInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    // The fields are final and assigned only here, so one factory keeps the same five providers
    // for its whole life.
    this.contextProvider = contextProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
  }

  @Override
  public TicketHubGetDataInteractor get() {
    // Each provider is asked once per call, left to right. Whether repeated calls share dependency
    // objects depends on what those providers return, but the interactor itself is always new.
    return newInstance(
        contextProvider.get(),
        orderHistoryRepositoryProvider.get(),
        catalogRepositoryProvider.get(),
        ticketRepositoryProvider.get(),
        ticketDataLookupProvider.get());
  }

  public static TicketHubGetDataInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    return new TicketHubGetDataInteractor_Factory(
        contextProvider,
        orderHistoryRepositoryProvider,
        catalogRepositoryProvider,
        ticketRepositoryProvider,
        ticketDataLookupProvider);
  }

  /**
   * Does no work beyond the constructor call. Callers must supply the arguments in this order,
   * because the constructor takes them positionally.
   */
  public static TicketHubGetDataInteractor newInstance(
      Context context,
      OrderHistoryRepository orderHistoryRepository,
      CatalogRepository catalogRepository,
      TicketRepository ticketRepository,
      TicketDataLookup ticketDataLookup) {
    return new TicketHubGetDataInteractor(
        context,
        orderHistoryRepository,
        catalogRepository,
        ticketRepository,
        ticketDataLookup);
  }
}
