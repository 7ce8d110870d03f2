/*
 * Assembles TicketHubListPresenter objects from ten providers. Three of them yield the activate,
 * get-data and refresh-data interactors, and the rest yield a scheduler source, network status,
 * configuration, phrases, a first-activation module, a checkout module and a ContactlessManager.
 * The constructor or create stores the providers without calling them. Each get() call then asks
 * all ten for a value and passes the values to newInstance, which calls the presenter's
 * constructor. Since every interactor factory above is also a Provider, instances of those classes
 * can serve as the first three arguments, so one presenter get() can build a whole new set of
 * interactors.
 */
package com.cynenix.rider.tickethub.presenter;

import com.cynenix.ContactlessManager;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this class can stand in wherever a Provider of
 * TicketHubListPresenter is required.
 */
public final class TicketHubListPresenter_Factory implements Factory<TicketHubListPresenter> {
  /**
   * Each get() call on this provider supplies the ActivateTicketInteractor passed first to the
   * presenter's constructor.
   */
  private final Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

  private final Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider;

  private final Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider;

  /**
   * This field's type is Provider<SchedulerProvider>, so calling get() on it yields a
   * SchedulerProvider object rather than a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * In the same way, get() on this provider returns a NetworkStatusProvider instance that the
   * presenter receives as its fifth argument.
   */
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FirstActivationModule> firstActivationModuleProvider;

  /**
   * The CheckoutModule and FirstActivationModule arrive as provided values, in ninth and eighth
   * position, and are not built by this class.
   */
  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<ContactlessManager> contactlessManagerProvider;

  public TicketHubListPresenter_Factory(
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider,
      Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<ContactlessManager> contactlessManagerProvider) {
    // These are plain reference assignments with no null checks. A missing provider surfaces later
    // as a NullPointerException inside get().
    this.activateTicketInteractorProvider = activateTicketInteractorProvider;
    this.ticketHubGetDataInteractorProvider = ticketHubGetDataInteractorProvider;
    this.ticketHubRefreshDataInteractorProvider = ticketHubRefreshDataInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.firstActivationModuleProvider = firstActivationModuleProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.contactlessManagerProvider = contactlessManagerProvider;
  }

  @Override
  public TicketHubListPresenter get() {
    // The ten providers are called left to right in field order. With interactor factories behind
    // the first three, those interactors and their own dependencies are created before the
    // scheduler, network and later providers are asked. A failure in any provider aborts the call
    // and builds no presenter.
    return newInstance(
        activateTicketInteractorProvider.get(),
        ticketHubGetDataInteractorProvider.get(),
        ticketHubRefreshDataInteractorProvider.get(),
        schedulerProvider.get(),
        networkStatusProvider.get(),
        configurationManagerProvider.get(),
        phraseManagerProvider.get(),
        firstActivationModuleProvider.get(),
        checkoutModuleProvider.get(),
        contactlessManagerProvider.get());
  }

  /**
   * Does the same as the constructor, taking the ten providers in identical order. Providers of
   * different types cannot be swapped here without a compile error.
   */
  public static TicketHubListPresenter_Factory create(
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider,
      Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<ContactlessManager> contactlessManagerProvider) {
    return new TicketHubListPresenter_Factory(
        activateTicketInteractorProvider,
        ticketHubGetDataInteractorProvider,
        ticketHubRefreshDataInteractorProvider,
        schedulerProvider,
        networkStatusProvider,
        configurationManagerProvider,
        phraseManagerProvider,
        firstActivationModuleProvider,
        checkoutModuleProvider,
        contactlessManagerProvider);
  }

  /**
   * Accepts already-built dependencies, for example in a test, and passes them unchanged to the
   * presenter's constructor in the same order that get() uses.
   */
  public static TicketHubListPresenter newInstance(
      ActivateTicketInteractor activateTicketInteractor,
      TicketHubGetDataInteractor ticketHubGetDataInteractor,
      TicketHubRefreshDataInteractor ticketHubRefreshDataInteractor,
      SchedulerProvider schedulerProvider,
      NetworkStatusProvider networkStatusProvider,
      ConfigurationManager configurationManager,
      PhraseManager phraseManager,
      FirstActivationModule firstActivationModule,
      CheckoutModule checkoutModule,
      ContactlessManager contactlessManager) {
    // Every call creates a new presenter, and nothing here caches or reuses an earlier one.
    return new TicketHubListPresenter(
        activateTicketInteractor,
        ticketHubGetDataInteractor,
        ticketHubRefreshDataInteractor,
        schedulerProvider,
        networkStatusProvider,
        configurationManager,
        phraseManager,
        firstActivationModule,
        checkoutModule,
        contactlessManager);
  }
}
