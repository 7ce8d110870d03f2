/*
 * Produces TicketHubRefreshDataInteractor objects from eight providers, which is three more than
 * the get-data factory takes. The extra three are an AppIdManager, a ConfigurationManager and a
 * PhoneHomeRepository. The providers are captured once, through the constructor or create, and
 * each get() call queries all eight and passes the results to newInstance, which calls the
 * interactor's constructor with them in a fixed order. The static methods let callers build either
 * the factory or the interactor itself without going through an instance.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;

import com.cynenix.AppIdManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, this class is also a Provider of TicketHubRefreshDataInteractor and can
 * be supplied to code that expects one.
 */
public final class TicketHubRefreshDataInteractor_Factory
    implements Factory<TicketHubRefreshDataInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the AppIdManager, which sits second in every argument list here, directly after the
   * Context.
   */
  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  /**
   * The ConfigurationManager provider comes seventh. The presenter factory below also takes a
   * ConfigurationManager provider of its own.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  public TicketHubRefreshDataInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    // The eight assignments only store references. No provider is called until get(), so
    // constructing this factory creates no dependencies.
    this.contextProvider = contextProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
  }

  @Override
  public TicketHubRefreshDataInteractor get() {
    // All eight providers are called on every invocation, from contextProvider to
    // phoneHomeRepositoryProvider in that order. An exception from any of them propagates out of
    // get(), and no interactor is created.
    return newInstance(
        contextProvider.get(),
        appIdManagerProvider.get(),
        orderHistoryRepositoryProvider.get(),
        catalogRepositoryProvider.get(),
        ticketRepositoryProvider.get(),
        ticketDataLookupProvider.get(),
        configurationManagerProvider.get(),
        phoneHomeRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It keeps the same parameter order, so swapping two
   * providers of the same type here would swap them in the built interactor without any compile
   * error.
   */
  public static TicketHubRefreshDataInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    return new TicketHubRefreshDataInteractor_Factory(
        contextProvider,
        appIdManagerProvider,
        orderHistoryRepositoryProvider,
        catalogRepositoryProvider,
        ticketRepositoryProvider,
        ticketDataLookupProvider,
        configurationManagerProvider,
        phoneHomeRepositoryProvider);
  }

  /**
   * Takes the dependencies themselves instead of providers. Both get() and direct callers end up
   * here, so this is the only place the interactor's constructor is invoked within this class.
   */
  public static TicketHubRefreshDataInteractor newInstance(
      Context context,
      AppIdManager appIdManager,
      OrderHistoryRepository orderHistoryRepository,
      CatalogRepository catalogRepository,
      TicketRepository ticketRepository,
      TicketDataLookup ticketDataLookup,
      ConfigurationManager configurationManager,
      PhoneHomeRepository phoneHomeRepository) {
    return new TicketHubRefreshDataInteractor(
        context,
        appIdManager,
        orderHistoryRepository,
        catalogRepository,
        ticketRepository,
        ticketDataLookup,
        configurationManager,
        phoneHomeRepository);
  }
}
