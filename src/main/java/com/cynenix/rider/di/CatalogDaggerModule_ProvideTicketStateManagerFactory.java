/*
 * Supplies a TicketStateManager to the dependency graph by asking the module to build one from an
 * IsUnavailableTicketCalculator and a MeetsDependencyCalculator. Each get call draws both
 * calculators from their providers afresh and passes them to the static provideTicketStateManager,
 * which rejects a null result. The factory caches nothing, so whether the manager is reused
 * depends on how the graph scopes it.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideTicketStateManagerFactory implements Factory<TicketStateManager> {
  private final CatalogDaggerModule module;

  private final Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider;

  private final Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider;

  public CatalogDaggerModule_ProvideTicketStateManagerFactory(
      CatalogDaggerModule module,
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider) {
    this.module = module;
    this.isUnavailableTicketCalculatorProvider = isUnavailableTicketCalculatorProvider;
    this.meetsDependencyCalculatorProvider = meetsDependencyCalculatorProvider;
  }

  @Override
  public TicketStateManager get() {
    // The calculators are fetched in argument order, the unavailable-ticket calculator first, on
    // every call.
    return provideTicketStateManager(module, isUnavailableTicketCalculatorProvider.get(), meetsDependencyCalculatorProvider.get());
  }

  public static CatalogDaggerModule_ProvideTicketStateManagerFactory create(
      CatalogDaggerModule module,
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider) {
    return new CatalogDaggerModule_ProvideTicketStateManagerFactory(module, isUnavailableTicketCalculatorProvider, meetsDependencyCalculatorProvider);
  }

  public static TicketStateManager provideTicketStateManager(CatalogDaggerModule instance,
      IsUnavailableTicketCalculator isUnavailableTicketCalculator,
      MeetsDependencyCalculator meetsDependencyCalculator) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing manager fails here instead of later at its point of use.
    return Preconditions.checkNotNull(instance.provideTicketStateManager(isUnavailableTicketCalculator, meetsDependencyCalculator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
