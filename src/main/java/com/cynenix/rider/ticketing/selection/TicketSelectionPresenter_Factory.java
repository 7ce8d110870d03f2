/*
 * Produces TicketSelectionPresenter objects for Dagger from five providers: an Android Context,
 * network status, configuration, schedulers and the checkout module. get() resolves all five in
 * that order and passes them to newInstance, which calls the presenter constructor. create and the
 * constructor only store the providers, so nothing is resolved until get() is called.
 */
package com.cynenix.rider.ticketing.selection;

import android.content.Context;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSelectionPresenter_Factory
    implements Factory<TicketSelectionPresenter> {
  /**
   * This class does not choose which Context arrives here; whatever is bound to this provider is
   * passed straight to the presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  public TicketSelectionPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    this.contextProvider = contextProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
  }

  @Override
  public TicketSelectionPresenter get() {
    // Nothing here caches the result, so each get() call resolves all five providers again and
    // builds a distinct presenter.
    return newInstance(
        contextProvider.get(),
        networkStatusProvider.get(),
        configurationManagerProvider.get(),
        schedulerProvider.get(),
        checkoutModuleProvider.get());
  }

  public static TicketSelectionPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    return new TicketSelectionPresenter_Factory(
        contextProvider,
        networkStatusProvider,
        configurationManagerProvider,
        schedulerProvider,
        checkoutModuleProvider);
  }

  /**
   * Constructs the presenter directly from ready objects. The parameter order mirrors the
   * presenter constructor, so keep the two in step when a dependency is added or removed.
   */
  public static TicketSelectionPresenter newInstance(
      Context context,
      NetworkStatusProvider networkStatusProvider,
      ConfigurationManager configurationManager,
      SchedulerProvider schedulerProvider,
      CheckoutModule checkoutModule) {
    return new TicketSelectionPresenter(
        context, networkStatusProvider, configurationManager, schedulerProvider, checkoutModule);
  }
}
