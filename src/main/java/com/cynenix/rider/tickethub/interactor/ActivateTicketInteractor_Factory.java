/*
 * Builds ActivateTicketInteractor objects for Dagger's object graph from five injected providers.
 * The constructor or the static create method stores the providers once. Each later get() call
 * takes a value from every provider and hands them to newInstance, which calls the interactor's
 * constructor. newInstance can also be called directly with ready-made dependencies, which skips
 * the providers entirely.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;

import com.cynenix.ContactlessManager;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory type is itself a Provider, so an instance of this class can be passed wherever
 * a Provider of ActivateTicketInteractor is expected.
 */
public final class ActivateTicketInteractor_Factory implements Factory<ActivateTicketInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<ExternalSecurityStorageRepository> 
      externalSecurityStorageRepositoryProvider;

  /**
   * Supplies the ContactlessManager that get() passes on as the fifth argument, named
   * contactlessService in newInstance.
   */
  private final Provider<ContactlessManager> contactlessServiceProvider;

  public ActivateTicketInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider,
      Provider<ContactlessManager> contactlessServiceProvider) {
    // Nothing here checks for null. A null provider is stored as is and only fails, with a
    // NullPointerException, when get() dereferences it.
    this.contextProvider = contextProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.externalSecurityStorageRepositoryProvider = externalSecurityStorageRepositoryProvider;
    this.contactlessServiceProvider = contactlessServiceProvider;
  }

  @Override
  public ActivateTicketInteractor get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // context first. If any provider throws, the build stops before the interactor's constructor
    // runs. Each call creates a new interactor.
    return newInstance(
        contextProvider.get(),
        ticketRepositoryProvider.get(),
        catalogDaoProvider.get(),
        externalSecurityStorageRepositoryProvider.get(),
        contactlessServiceProvider.get());
  }

  public static ActivateTicketInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider,
      Provider<ContactlessManager> contactlessServiceProvider) {
    return new ActivateTicketInteractor_Factory(
        contextProvider,
        ticketRepositoryProvider,
        catalogDaoProvider,
        externalSecurityStorageRepositoryProvider,
        contactlessServiceProvider);
  }

  public static ActivateTicketInteractor newInstance(
      Context context,
      TicketRepository ticketRepository,
      CatalogDao catalogDao,
      ExternalSecurityStorageRepository externalSecurityStorageRepository,
      ContactlessManager contactlessService) {
    return new ActivateTicketInteractor(
        context,
        ticketRepository,
        catalogDao,
        externalSecurityStorageRepository,
        contactlessService);
  }
}
